package com.facebook.appevents;

import app.consent.ui.EventLogger;

/**
 * The shared consent event logger.
 */
public final class EventLoggerHolder {
    public static final EventLogger INSTANCE = new EventLogger();
}
