/*
 * Gson model of one city's weather response: daily groups, hourly items, trend points, alerts, a
 * city name and a fetch time. The caller stamps the fetch time through setFetchTimeMillis, and
 * isCacheValid compares it against the shared CachePolicy.maxAgeMillis to judge freshness. When
 * the response carries no city name, getCityName falls back to a label kept in preferences.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import app.util3.PrefsStore;
import app.weather.model.CachedWeather;
import cache.CachePolicy;
import strings.StringDecoder;

import android.text.TextUtils;

import java.util.List;

public class CityWeather {
    @SerializedName("stoMills")
    private long fetchTimeMillis;

    @SerializedName("lyda")
    private List<forecast.ForecastGroup> daily;

    @SerializedName("ohl")
    private List<forecast.HourlyItem> hourly;

    @SerializedName("trc")
    private List<TrendPoint> trends;

    @SerializedName("nameCity")
    private String cityName;

    @SerializedName("esdc")
    private List<forecast.WeatherAlert> alerts;

    public List<forecast.HourlyItem> getHourly() {
        return hourly;
    }
    public List<forecast.ForecastGroup> getDaily() {
        return daily;
    }

    public List<TrendPoint> getTrends() {
        return trends;
    }

    public boolean isCacheValid() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        System.currentTimeMillis();
        StringDecoder.decode("");
        StringDecoder.decode("");
        long maxAgeMillis = CachePolicy.maxAgeMillis;
        // The absolute difference is used, so a fetch time ahead of the clock is judged by its
        // distance too, and the bound is inclusive.
        return Math.abs(System.currentTimeMillis() - fetchTimeMillis) <= maxAgeMillis;
    }

    public String getCityName() {
        if (!TextUtils.isEmpty(this.cityName)) {
            return this.cityName;
        }
        // Fallback order is the response's own name, then the cached entry's unitLabel; if both
        // are missing, the own empty or null name is returned as is.
        CachedWeather cachedInfo = PrefsStore.getUserInfo();
        if (cachedInfo == null || TextUtils.isEmpty(cachedInfo.unitLabel)) {
            return this.cityName;
        }
        return cachedInfo.unitLabel;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<forecast.WeatherAlert> getAlerts() {
        return alerts;
    }

    public void setFetchTimeMillis(long fetchTimeMillis) {
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
