package app.config;

import decoder.StringDecoder;

import androidx.annotation.Nullable;

import json.JsonKey;

public class UrlConfig {
    /** API 서버 */
    @JsonKey("apiBaseUrl")
    private String apiBaseUrl = StringDecoder.decode("");

    /** 로그 서버 */
    @JsonKey("logBaseUrl")
    private String logBaseUrl = StringDecoder.decode("");

    @JsonKey("channelUser")
    private StoreConfig.ChannelFlags channelUser = new StoreConfig.ChannelFlags(true, true);

    @JsonKey("notChannelUser")
    private StoreConfig.ChannelFlags notChannelUser = new StoreConfig.ChannelFlags(true, false);

    @JsonKey("isNotifyPermissionTips")
    private boolean isNotifyPermissionTips = true;

    @JsonKey("newHomePermissionCloseLimit")
    private int newHomePermissionCloseLimit = 3;

    public int getNewHomePermissionCloseLimit() { return newHomePermissionCloseLimit; }
    @Nullable public StoreConfig.ChannelFlags getChannelUser() { return channelUser; }
    @Nullable public StoreConfig.ChannelFlags getNotChannelUser() { return notChannelUser; }
    public boolean isNotifyPermissionTips() { return isNotifyPermissionTips; }
    public String getLogBaseUrl() { return logBaseUrl; }
    public String getApiBaseUrl() { return apiBaseUrl; }
}
