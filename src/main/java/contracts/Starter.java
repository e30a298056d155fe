package contracts;

/** Starts the keep-alive foreground service and posts its notification. */
public interface Starter {
    void start();

    void startWithPermission();

    void postNotification();
}
