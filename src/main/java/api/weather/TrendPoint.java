/*
 * Gson model of one point in a city's trend list. It combines nested sky data, a day flag, an
 * astronomy icon, precipitation, wind and temperature with integer readings such as visibility and
 * humidity. Most getters return their field directly, but the condition code comes from the nested
 * sky entry. Pressure, the alert flag and the measurement time are parsed but have no getter.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import data.model.Report;
import data.model.Wrapper;
import model.SessionData;

public class TrendPoint {
    @SerializedName("syv")
    private ForecastEntry sky;
    @SerializedName("dyw")
    private boolean isDay;
    @SerializedName("urp")
    private Astronomy astronomy;
    @SerializedName("rpt")
    private Report precipitation;
    @SerializedName("pepp")
    private String precipitationChance;
    @SerializedName("iw")
    private SessionData wind;
    @SerializedName("tetf")
    private Wrapper temperature;
    @SerializedName("xu")
    private int pressure;
    @SerializedName("oWt")
    private int visibility;
    @SerializedName("dhm")
    private int humidity;
    @SerializedName("onhp")
    private boolean hasAlert;
    @SerializedName("me")
    private long measuredAt;
    @SerializedName("xtid")
    private String conditionText;
    @SerializedName("xtwa")
    private String iconCode;

    public ForecastEntry getSky() {
        return sky;
    }

    public boolean isDay() {
        return isDay;
    }

    public Wrapper getTemperature() {
        return temperature;
    }

    public Astronomy getAstronomy() {
        return astronomy;
    }

    public Report getPrecipitation() {
        return precipitation;
    }

    public int getVisibility() {
        return visibility;
    }

    public String getConditionText() {
        return conditionText;
    }

    public int getHumidity() {
        return humidity;
    }

    public String getIconCode() {
        return iconCode;
    }

    // the current condition code (the sky's "pett" value)
    public int getWindSpeed() {
        // Returns 0 when the response has no "syv" object, so a missing sky entry reads the same
        // as a code of 0.
        return sky != null ? sky.getVolume() : 0;
    }

    /**
     * Alias of getWindSpeed, so both names yield the same sky value.
     */
    public int getWeatherCode() {
        return getWindSpeed();
    }

    public SessionData getWind() {
        return wind;
    }
}
