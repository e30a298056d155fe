/*
 * Store thresholds read from JSON, defaulting to 1 and 10 when a key is absent. A nested pair of
 * flags is reused by UrlConfig as its per-user-group channel settings.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class StoreConfig {
    @SerializedName("minWthRefreshStore")
    private long minWthRefreshStore = 1L;

    @SerializedName("minWthSimpleStore")
    private long minWthSimpleStore = 10L;

    public static class ChannelFlags {
        @SerializedName("isUseAppOpenAd")
        private boolean isUseAppOpenAd = false;

        /**
         * Final, so in code only the constructor assigns it. There is no setter, and each instance
         * keeps the value it was built with.
         */
        @SerializedName("enableNotify")
        private final boolean enableNotify;

        public ChannelFlags(boolean isUseAppOpenAd, boolean enableNotify) {
            this.isUseAppOpenAd = isUseAppOpenAd;
            this.enableNotify = enableNotify;
        }

        public boolean isUseAppOpenAd() {
            return isUseAppOpenAd;
        }

        public boolean isEnableNotify() {
            return enableNotify;
        }
    }

    public long getMinWthSimpleStore() { return minWthSimpleStore; }
    public long getMinWthRefreshStore() { return minWthRefreshStore; }
}
