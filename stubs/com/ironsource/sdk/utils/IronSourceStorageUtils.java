// Stand-in for the ad mediation SDK's storage helper (that SDK is not served here).
package com.ironsource.sdk.utils;

import java.io.File;

public final class IronSourceStorageUtils {
    /** Creates the directory if needed; its path, or null when it cannot be made. */
    public static String makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? dir.getPath() : null;
    }
}
