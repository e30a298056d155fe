/*
 * Endpoint and notification-permission settings parsed from JSON: two base URLs with decoded
 * defaults, flag pairs for channel and non-channel users, and limits for permission prompts.
 */
package app.config;

import strings.StringDecoder;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class UrlConfig {
    /** API 서버 */
    @SerializedName("apiBaseUrl")
    private String apiBaseUrl = StringDecoder.decode("");

    /** 로그 서버 */
    @SerializedName("logBaseUrl")
    private String logBaseUrl = StringDecoder.decode("");

    /**
     * By default channel users get both app-open ads and notify enabled, while non-channel users
     * get ads but notify off.
     */
    @SerializedName("channelUser")
    private StoreConfig.ChannelFlags channelUser = new StoreConfig.ChannelFlags(true, true);

    @SerializedName("notChannelUser")
    private StoreConfig.ChannelFlags notChannelUser = new StoreConfig.ChannelFlags(true, false);

    @SerializedName("isNotifyPermissionTips")
    private boolean isNotifyPermissionTips = true;

    @SerializedName("newHomePermissionCloseLimit")
    private int newHomePermissionCloseLimit = 3;

    public int getNewHomePermissionCloseLimit() { return newHomePermissionCloseLimit; }
    /**
     * Marked nullable because JSON can replace the default objects with null, so callers should
     * check before reading the flags.
     */
    @Nullable public StoreConfig.ChannelFlags getChannelUser() { return channelUser; }
    @Nullable public StoreConfig.ChannelFlags getNotChannelUser() { return notChannelUser; }
    public boolean isNotifyPermissionTips() { return isNotifyPermissionTips; }
    public String getLogBaseUrl() { return logBaseUrl; }
    public String getApiBaseUrl() { return apiBaseUrl; }
}
