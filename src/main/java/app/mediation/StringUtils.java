/*
 * Reports whether a string is null, empty, or only whitespace as judged by trim.
 */
package app.mediation;

import androidx.annotation.Nullable;

public class StringUtils {

    public static boolean isNullOrBlank(@Nullable String str) {
        return str == null || str.trim().isEmpty();
    }
}
