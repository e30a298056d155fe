package app.di;

import contracts.Starter;

/**
 * The launcher for a notification config with no known channel type: it starts no service and posts
 * no notification.
 */
public final class FallbackLauncher implements Starter {
    public void start() {
    }

    public void startWithPermission() {
    }

    public void postNotification() {
    }
}
