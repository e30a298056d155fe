package app.handle;

/** A running request that can be stopped. */
public interface Subscription {
    void dispose();
}
