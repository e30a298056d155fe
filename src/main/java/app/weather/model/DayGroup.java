/*
 * Holds a label, a current flag and a list of weather data entries that are shown as one group.
 */
package app.weather.model;

import java.util.List;

/**
 * Labeled group of daily weather entries.
 */
public class DayGroup {
    public String label;
    public boolean current;
    public List<api.weather.WeatherData> items;

    public DayGroup(String key, String label, boolean current, List<api.weather.WeatherData> items) {
        this.label = label;
        this.current = current;
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // here.
        this.items = items;
    }
}
