package app.config;

import json.JsonKey;

public class StoreConfig {
    @JsonKey("minWthRefreshStore")
    private long minWthRefreshStore = 1L;

    @JsonKey("minWthSimpleStore")
    private long minWthSimpleStore = 10L;

    public static class ChannelFlags {
        @JsonKey("isUseAppOpenAd")
        private boolean isUseAppOpenAd = false;

        @JsonKey("enableNotify")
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
