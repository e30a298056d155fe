package forecast;

import com.google.gson.annotations.SerializedName;

public class ForecastConfig {
    @SerializedName("cacheDays")
    private int cacheDays = 3;

    @SerializedName("limit")
    private int limit = 3;

    public int getCacheDays() { return cacheDays; }
    public int getLimit() { return limit; }
}
