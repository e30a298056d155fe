/*
 * Simple holder that ties a visibility flag, a title and a subtitle to a list of hourly items.
 */
package app.weather.model;

import java.util.List;

/**
 * Hourly entries shown together under a title and a subtitle.
 */
public class WeatherGroup{

    public boolean visible;

    public List<forecast.HourlyItem> entries;

    public String title;

    public String subtitle;

    public WeatherGroup(boolean visible,
                        String title,
                        String subtitle,
                        List<forecast.HourlyItem> entries){

        this.visible = visible;
        // Keeps the caller's list reference directly. The constructor takes its arguments as
        // visible, title, subtitle, entries, which differs from the order of the fields.
        this.entries = entries;
        this.title = title;
        this.subtitle = subtitle;
    }
}
