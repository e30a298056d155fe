// Stand-in for a social SDK's logging categories (the SDK is not served).
package api;

public enum LogBehavior {
    APP_EVENTS
}
