package app.config;

import android.text.TextUtils;

import json.JsonKey;

public class RadarConfig {
    @JsonKey("enableGiftIcon")
    private boolean enableGiftIcon = false;

    @JsonKey("enableRadar")
    private boolean enableRadar;

    @JsonKey("radarGraph")
    private String radarGraph;

    @JsonKey("radarUnlockDays")
    private int radarUnlockDays;

    @JsonKey("stormUnlockDays")
    private int stormUnlockDays;

    @JsonKey("radarDetailScript")
    private String radarDetailScript;

    @JsonKey("radarMainScript")
    private String radarMainScript;

    public int getRadarUnlockDays() { return radarUnlockDays; }
    public String getRadarGraph() { return radarGraph; }
    public int getStormUnlockDays() { return stormUnlockDays; }
    public boolean isEnableGiftIcon() { return enableGiftIcon; }
    public String getRadarMainScript() { return radarMainScript; }
    public boolean isRadarAvailable() { return enableRadar && !TextUtils.isEmpty(radarGraph); }
    public String getRadarDetailScript() { return radarDetailScript; }
}
