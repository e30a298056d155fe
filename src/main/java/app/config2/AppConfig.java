/*
 * Holds app-wide static settings, each starting at 10, plus a shared helper reference.
 */
package app.config2;

import app.shared.SharedHelper;

public class AppConfig {

    public static int maxRetries = 10;

    public static int timeoutSeconds = 10;

    public static int pageSize = 10;

    public static int cacheDays = 10;

    // Shared helper instance
    public static SharedHelper sharedHelper;
}
