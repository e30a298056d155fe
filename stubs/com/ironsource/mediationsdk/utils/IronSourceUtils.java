// Stand-in for the ad mediation SDK's utilities (that SDK is not served here).
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
