/*
 * Chooses the random IntSource for the platform: NativeRandomSource when the SDK level is unknown
 * or at least Android N (24), otherwise ThreadLocalRandomSource. The level comes from SdkVersion,
 * which is read once by reflection.
 */
package app.compat;

import android.os.Build;

import java.lang.reflect.Field;

import platform.PlatformSupport;
import random.IntSource;
import random.ThreadLocalRandomSource;
import random.platform.NativeRandomSource;

public class AdapterFactory extends PlatformSupport {

    @Override
    public IntSource createImpl() {
        // Example: sdkInt 23 gives false and the thread-local source; a null sdkInt, as when
        // reflection fails, gives true.
        boolean nativeImplAvailable = SdkVersion.sdkInt == null || SdkVersion.sdkInt >= Build.VERSION_CODES.N;
        if (nativeImplAvailable) {
            return new NativeRandomSource();
        } else {
            return new ThreadLocalRandomSource();
        }
    }

    // SDK_INT read via reflection; null when unavailable or not positive
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                Class<?> versionClass   = Class.forName("android.os.Build$VERSION");
                Field   sdkIntField     = versionClass.getField("SDK_INT");
                Object  sdkIntValue     = sdkIntField.get(null);
                value                   = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
            } catch (Throwable ignored) {
                value = null;
            }
            // A zero or negative level is treated like a failed read.
            sdkInt = (value != null && value > 0) ? value : null;
        }
    }
}
