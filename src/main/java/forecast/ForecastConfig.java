package forecast;

import com.google.gson.annotations.SerializedName;

public class ForecastConfig {
    @SerializedName("cacheDays")
    private int cacheDays = 3;

    public int getCacheDays() { return cacheDays; }
    /** The days the settings toast names are the days the notification stays off (PrefsStore.isExpired). */
    public int getLimit() { return cacheDays; }
}
