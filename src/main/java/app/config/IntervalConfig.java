package app.config;

import json.JsonKey;

public class IntervalConfig {
    @JsonKey("minDetectInterval")
    private int minDetectInterval = 60;

    @JsonKey("hourFirstInterval")
    private int hourFirstInterval = 24;

    @JsonKey("hourWarnSnowRain")
    private int hourWarnSnowRain = 3;

    @JsonKey("hourWarnHot")
    private int hourWarnHot = 6;

    @JsonKey("hourWarnCold")
    private int hourWarnCold = 6;

    @JsonKey("hourRefreshHourlyInterval")
    private int hourRefreshHourlyInterval = 24;

    public int getMinDetectInterval() { return minDetectInterval; }
    public int getHourFirstInterval() { return hourFirstInterval; }
    public int getHourWarnSnowRain() { return hourWarnSnowRain; }
    public int getHourWarnHot() { return hourWarnHot; }
    public int getHourWarnCold() { return hourWarnCold; }
    public int getHourRefreshHourlyInterval() { return hourRefreshHourlyInterval; }
}
