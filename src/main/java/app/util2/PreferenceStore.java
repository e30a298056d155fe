/*
 * Static wrapper over one SharedPreferences and its editor, both assigned by other code before
 * use. Reads go straight to preferences and fail if it is unset. Writes do nothing when editor is
 * null; otherwise they commit synchronously and ignore commit's result.
 */
package app.util2;

import android.content.SharedPreferences;

public class PreferenceStore {

    public static SharedPreferences preferences;
    /**
     * All the put methods share this editor, so each put also commits any edits made through it
     * elsewhere.
     */
    public static SharedPreferences.Editor editor;

    public static String getString(String key) {
        // Missing keys read as an empty string here, and getLong reads them as 0.
        return preferences.getString(key, "");
    }

    public static int getInt(String key, int i) {
        return preferences.getInt(key, i);
    }

    public static void putBoolean(String key, Boolean btype) {
        if (editor != null) {
            editor.putBoolean(key, btype);
            editor.commit();
        }
    }

    public static void putString(String key, String val) {
        if (editor != null) {
            editor.putString(key, val);
            editor.commit();
        }
    }

    /*putInt(int)*/
    public static void putInt(String key, int val) {
        if (editor != null) {
            editor.putInt(key, val);
            editor.commit();
        }
    }

    /*getLong(long)*/
    public static long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    /*putLong(long)*/
    public static void putLong(String key, long aLong) {
        if (editor != null) {
            editor.putLong(key, aLong);
            editor.commit();
        }
    }

    public static boolean getBoolean(String key, boolean i) {
        return preferences.getBoolean(key, i);
    }

}
