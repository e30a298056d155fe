package api.weather;

import Ai.BD1Hn4_2;
import app.util3.PrefsStore;
import app.weather.model.CachedWeather;
import cache.CachePolicy;
import codec.StringDecoder;

import android.text.TextUtils;

import java.util.List;

public class CityWeather {
    @BD1Hn4_2("stoMills")
    private long fetchTimeMillis;

    @BD1Hn4_2("lyda")
    private List<forecast.ForecastGroup> daily;

    @BD1Hn4_2("ohl")
    private List<forecast.HourlyItem> hourly;

    @BD1Hn4_2("trc")
    private List<TrendPoint> trends;

    @BD1Hn4_2("nameCity")
    private String cityName;

    @BD1Hn4_2("esdc")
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
        return Math.abs(System.currentTimeMillis() - fetchTimeMillis) <= maxAgeMillis;
    }

    public String getCityName() {
        if (!TextUtils.isEmpty(this.cityName)) {
            return this.cityName;
        }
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
