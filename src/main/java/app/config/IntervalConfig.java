/*
 * Timing settings read from JSON by Gson, one int field per key. A key missing from the JSON keeps
 * the field initializer, for example 60 for the detect interval and 24 for the first and hourly
 * refresh intervals. Values are only read after parsing.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class IntervalConfig {
    @SerializedName("minDetectInterval")
    private int minDetectInterval = 60;

    @SerializedName("hourFirstInterval")
    private int hourFirstInterval = 24;

    @SerializedName("hourWarnSnowRain")
    private int hourWarnSnowRain = 3;

    @SerializedName("hourWarnHot")
    private int hourWarnHot = 6;

    @SerializedName("hourWarnCold")
    private int hourWarnCold = 6;

    @SerializedName("hourRefreshHourlyInterval")
    private int hourRefreshHourlyInterval = 24;

    public int getMinDetectInterval() { return minDetectInterval; }
    public int getHourFirstInterval() { return hourFirstInterval; }
    public int getHourWarnSnowRain() { return hourWarnSnowRain; }
    public int getHourWarnHot() { return hourWarnHot; }
    public int getHourWarnCold() { return hourWarnCold; }
    public int getHourRefreshHourlyInterval() { return hourRefreshHourlyInterval; }
}
