package contracts;

/** Builds the keep-alive service notification. */
public interface NotificationBuilder {
}
