package app.events3;

import android.content.Intent;

/** The extra key that marks where the app was opened from (widget, notification). */
public final class IntentExtras {
    public static String extraKey(String key, Intent intent, boolean replace, String value) {
        return key;
    }
}
