/*
 * Turns a preference name into a PreferencesManager holding a file name and a key, or returns null
 * when the name is empty or has the wrong shape.
 */
package app.consent.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.di.PreferencesManager;

public final class PreferenceNameParser {
    // Accepts "key" (default preferences file) or "file/key".
    @Nullable
    public static PreferencesManager fromPreferenceName(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "file/" splits into two entries and is then
        // rejected for its empty key.
        String[] split = str.split("/", -1);
        String fileName;
        String key;
        if (split.length == 1) {
            // A bare key maps to the app's default preferences file, e.g. package "a.b" gives
            // "a.b_preferences".
            fileName = String.valueOf(context.getPackageName()).concat("_preferences");
            key = split[0];
        } else if (split.length == 2) {
            fileName = split[0];
            key = split[1];
        } else {
            // More than one slash, as in "a/b/c", is not accepted.
            return null;
        }
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            return new PreferencesManager(fileName, key);
        }
        return null;
    }
}
