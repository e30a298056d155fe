package app.consent.ui;

/**
 * Logs consent events.
 */
public class EventLogger {
}
