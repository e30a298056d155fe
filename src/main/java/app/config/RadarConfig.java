/*
 * Radar settings parsed from JSON by Gson: on/off switches, a graph string, unlock day counts and
 * two script strings, each read through a getter.
 */
package app.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RadarConfig {
    /**
     * Stays false when the JSON leaves out the key. The fields without initializers fall back to
     * false, 0 or null.
     */
    @SerializedName("enableGiftIcon")
    private boolean enableGiftIcon = false;

    @SerializedName("enableRadar")
    private boolean enableRadar;

    @SerializedName("radarGraph")
    private String radarGraph;

    @SerializedName("radarUnlockDays")
    private int radarUnlockDays;

    @SerializedName("stormUnlockDays")
    private int stormUnlockDays;

    @SerializedName("radarDetailScript")
    private String radarDetailScript;

    @SerializedName("radarMainScript")
    private String radarMainScript;

    public int getRadarUnlockDays() { return radarUnlockDays; }
    public String getRadarGraph() { return radarGraph; }
    public int getStormUnlockDays() { return stormUnlockDays; }
    public boolean isEnableGiftIcon() { return enableGiftIcon; }
    public String getRadarMainScript() { return radarMainScript; }
    /**
     * The radar is available only when the switch is on and the graph string is neither null nor
     * empty. An enabled switch with no graph still gives false.
     */
    public boolean isRadarAvailable() { return enableRadar && !TextUtils.isEmpty(radarGraph); }
    public String getRadarDetailScript() { return radarDetailScript; }
}
