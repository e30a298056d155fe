/*
 * Gson model of a top-level weather response: a timestamp, a settings object, a profile, a status,
 * a time range, a report bundle and a list of entries. Getters exist for the status, entries,
 * timestamp, report and profile. The settings and time range are parsed but not read through this
 * class.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import model.ResponseBundle;

import java.util.List;

public class WeatherData {
    @SerializedName("top")
    private long timestamp;
    @SerializedName("htn")
    private WeatherSettings config;
    @SerializedName("ba")
    private WeatherProfile profile;
    @SerializedName("ss")
    private records.WeatherStatus status;
    @SerializedName("tn")
    private TimeRange timing;
    @SerializedName("rpt")
    private ResponseBundle report;
    @SerializedName("enai")
    private List<records.WeatherEntry> entries;

    public records.WeatherStatus getStatus() {
        return this.status;
    }

    public List<records.WeatherEntry> getEntries() {
        return entries;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ResponseBundle getReport() {
        return report;
    }

    public WeatherProfile getProfile() {
        return profile;
    }
}
