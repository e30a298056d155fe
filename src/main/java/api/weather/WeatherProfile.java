/*
 * Gson model with the same eight keys as WeatherSettings, plus getters. Many getters are aliases
 * over four fields: displayMode backs getDisplayMode, getCode and getIconSet; separator backs
 * getSeparator, getLabel, getDescription and getName; unit backs getRain, getText and getDayStart;
 * source backs getSource, getSnow, getIconCode, getDaylight and getDayEnd. Changing one of these
 * fields changes every alias at once.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import data.model.Measurement;
import data.model.Tally;
import model.SessionData;

public class WeatherProfile {
    @SerializedName("onhp")
    private boolean enabled;
    @SerializedName("drw")
    private int displayMode;
    @SerializedName("wate")
    private Tally unit;
    @SerializedName("sep")
    private String separator;
    @SerializedName("iw")
    private SessionData wind;
    @SerializedName("was")
    private Measurement source;
    @SerializedName("bain")
    private records.WeatherDetail detail;
    @SerializedName("idto")
    private records.WeatherTarget target;

    public String getSeparator() {
        return separator;
    }

    /**
     * The only getter for "idto"; the "bain" detail has no getter.
     */
    public records.WeatherTarget getTarget() {
        return target;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public Measurement getSource() {
        return source;
    }

    public SessionData getWind() {
        return wind;
    }

    public Tally getRain() {
        return unit;
    }

    public Measurement getSnow() {
        return source;
    }

    // the day's condition code, text, and rain/snow values under the names the widgets and lists read
    public int getCode() {
        return displayMode;
    }

    public String getLabel() {
        return separator;
    }

    public Tally getText() {
        return unit;
    }

    public Tally getDayStart() {
        return unit;
    }

    public Measurement getIconCode() {
        return source;
    }

    public Measurement getDaylight() {
        return source;
    }

    public Measurement getDayEnd() {
        return source;
    }

    public String getDescription() {
        return separator;
    }

    // the icon set, variant and name that the daily screen reads
    public int getIconSet() {
        return displayMode;
    }

    /**
     * The only getter backed by the "onhp" boolean.
     */
    public boolean getIconVariant() {
        return enabled;
    }

    public String getName() {
        return separator;
    }
}
