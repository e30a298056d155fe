package com.facebook.appevents;

import app.consent.ui.EventLogger;

/**
 * The shared consent event logger.
 */
public final class CuZo1y_2 {
    public static final EventLogger h = new EventLogger();
}
