package api.weather;

import Ai.BD1Hn4_2;
import model.ResponseBundle;

import java.util.List;

public class WeatherData {
    @BD1Hn4_2("top")
    private long timestamp;
    @BD1Hn4_2("htn")
    private WeatherSettings config;
    @BD1Hn4_2("ba")
    private WeatherProfile profile;
    @BD1Hn4_2("ss")
    private records.WeatherStatus status;
    @BD1Hn4_2("tn")
    private TimeRange timing;
    @BD1Hn4_2("rpt")
    private ResponseBundle report;
    @BD1Hn4_2("enai")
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
