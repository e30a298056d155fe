package app.di;

/**
 * The launcher for a notification config with no known channel type: it starts no service and posts
 * no notification.
 */
public final class FallbackLauncher {
    public void start() {
    }
}
