// Stand-in for the Google Mobile Ads SDK (not served here): its flag store holds no values.
package com.google.android.gms.ads.internal.client;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    public static zzay zzc() {
        return INSTANCE;
    }

    /** The value of a flag: none is set, so every flag answers null. */
    public Object nl(Object flag) {
        return null;
    }
}
