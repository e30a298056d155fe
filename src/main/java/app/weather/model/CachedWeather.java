/*
 * Plain cached weather record with public fields, a freshness test against a global maximum age,
 * and an icon lookup from the wind code, the daylight flag and precipitation.
 */
package app.weather.model;

import cache.CachePolicy;

import icons.WeatherIcons;

import data.model.Tally;

/**
 * Cached weather snapshot with a freshness check.
 */
public class CachedWeather{

    public String cityId;
    public long fetchedAt;
    public float minTemp;
    public float maxTemp;
    public float pressure;
    public String description;
    public String iconCode;
    public data.model.Measurement snow;
    public Tally rain;
    public int windCode;
    public boolean daylight = true;
    public String tempUnit;
    public String unitLabel;

    public boolean isFresh() {
        // Uses the absolute difference, so a fetch time up to the maximum age in the future also
        // counts as fresh; the limit itself is inclusive.
        return Math.abs(System.currentTimeMillis() - fetchedAt) <= CachePolicy.maxAgeMillis;
    }

    public int computeIcon() {
        // Returns -1 unless both rain and snow are present, because the icon lookup takes both.
        if (rain == null || snow == null) {
            return -1;
        }

        return WeatherIcons.resolve(daylight, windCode, rain, snow);
    }
}
