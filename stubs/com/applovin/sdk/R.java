// Stand-in for an ad SDK's resource ids (the SDK is not served): its elevation attr is the platform's.
package com.applovin.sdk;

public final class R {
    public static final class attr {
        public static final int elevation = android.R.attr.elevation;
    }
}
