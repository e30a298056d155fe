package controller;

import contracts.Notifier;
import contracts.Starter;
import notification.NotificationConfig;

/** The notification helper's settings: config, service launcher and heads-up strategy. */
public final class NotificationController {
    public NotificationConfig config;
    public Starter launcher;
    public Notifier strategy;

    public static final class Holder {
        public static final NotificationController INSTANCE = new NotificationController();
    }
}
