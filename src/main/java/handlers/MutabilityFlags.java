package handlers;

import android.app.PendingIntent;
import android.os.Build;

/**
 * {@link PendingIntent#FLAG_MUTABLE} on Android 12 and later, including its preview builds,
 * otherwise 0.
 */
public final class MutabilityFlags {

    public static final int FLAGS;

    static {
        int sdk = Build.VERSION.SDK_INT;
        int flags = PendingIntent.FLAG_MUTABLE;
        if (sdk < 31) {
            if (sdk >= 30) {
                // Preview builds report a single-letter codename
                String codename = Build.VERSION.CODENAME;
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flags = 0;
                }
            } else {
                flags = 0;
            }
        }
        FLAGS = flags;
    }
}
