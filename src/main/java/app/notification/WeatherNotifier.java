/*
 * Supplies the data and the tap target for the weather notifications. createOpenIntent wraps an
 * OpeningAct launch in an activity PendingIntent keyed by the notification id. buildWeatherInfo
 * reads the active CityWeather from ResourceCache and builds a date line. When a current hourly
 * slot exists and PrefsStore holds cached weather, it also builds a temperature and wind line
 * whose trailing text is drawn smaller. The city name goes into subtitle.
 */
package app.notification;

import ID.HighlightUtils;

import app.consent.ui.AppUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.belvedex.max.func.OpeningAct;

import strings.StringDecoder;
import coroutine.runtime.CoroutinesKt;
import app.util2.DateUtils2;
import app.util3.PrefsStore;
import app.events3.ResourceCache;
import api.weather.CityWeather;
import api.weather.WeatherData;
import app.weather.model.CachedWeather;
import forecast.HourlyItem;
import model.ResponseBundle;
import data.model.Reading;
import response.ExceptionInfo;

import java.util.List;

public class WeatherNotifier {

    /**
     * Value holder for one notification; temperatureText may stay null when no hourly slot or
     * cached weather is found.
     */
    public static class WeatherInfo {
        public final String dateText;
        public CharSequence temperatureText;
        public String region;
        public String subtitle;
        public String summary;

        public WeatherInfo(String dateText, CharSequence temperatureText) {
            this.dateText = dateText;
            this.temperatureText = temperatureText;
        }
    }

    public PendingIntent createOpenIntent(Context context, int notificationId, int flags, String cityName, boolean widgetSource) {
        Intent intent = new Intent(context, OpeningAct.class);
        intent.putExtra(StringDecoder.decode(""), false);
        intent.putExtra(StringDecoder.decode(""), cityName);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), widgetSource);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, and setFlags overwrites the intent's flags
        // rather than adding to them.
        intent.setFlags(268435456);
        return PendingIntent.getActivity(context, notificationId, intent, flags);
    }

    public WeatherInfo buildWeatherInfo() {
        ResourceCache eventReporter = ResourceCache.getInstance();
        CityWeather cityWeather = eventReporter.getActiveResponse();
        List<HourlyItem> hourly = cityWeather != null ? cityWeather.getHourly() : null;
        // Returns null when no response is cached or the response has no hourly list; callers then
        // leave their data views untouched.
        if (cityWeather == null || hourly == null) {
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Slot before the first hour still ahead (0 if the first one is ahead), -1 once all have passed
        int hourIndex = -1;
        long hourlyTime = 0;
        for (int i = 0; i < hourly.size(); i++) {
            // Hour times are multiplied by 1000 to compare them with the millisecond clock. For
            // example, with hours at 10:00, 11:00, 12:00 and the time now 11:30, the loop stops at
            // 12:00 and hourIndex becomes 1.
            hourlyTime = hourly.get(i).getTime() * 1000L;
            if (currentTimeMillis < hourlyTime) {
                hourIndex = i > 0 ? i - 1 : 0;
                break;
            }
        }
        // temperatureText starts null and is only replaced below, so an empty or fully past hourly
        // list still yields a date and a subtitle.
        WeatherInfo weatherInfo = new WeatherInfo(DateUtils2.formatUtc(currentTimeMillis) + "  " + DateUtils2.formatZoned(currentTimeMillis, CoroutinesKt.describeEnabled()), null);
        if (hourIndex >= 0 && hourIndex < hourly.size()) {
            CachedWeather cachedWeather = PrefsStore.getUserInfo();
            if (cachedWeather != null) {
                // Cached values are fallbacks; a report for the cached city, when present,
                // overrides temperature and wind separately.
                float temperature = cachedWeather.maxTemp;
                String unit = cachedWeather.description;
                float speed = cachedWeather.pressure;
                String windUnit = cachedWeather.description;
                WeatherData weatherData = eventReporter.selectEntry(cityWeather, cachedWeather.cityId);
                if (weatherData != null && weatherData.getReport() != null) {
                    ResponseBundle bundle = weatherData.getReport();
                    Reading tempReading = bundle.getValueEncoder();
                    ExceptionInfo windData = bundle.getException();
                    if (tempReading != null) {
                        temperature = tempReading.getAmount();
                        unit = tempReading.getUnit();
                    }
                    if (windData != null) {
                        speed = windData.getSpeed();
                        windUnit = windData.getLabel();
                    }
                }
                // The casts truncate toward zero, so a converted 21.8 shows as 21 and -3.7 as -3.
                int temp = (int) AppUtils.convertTemperature(temperature, CoroutinesKt.matchesModeOne(unit));
                int wind = (int) AppUtils.convertSpeed(speed, CoroutinesKt.parseMode(windUnit));
                String text = new StringBuilder(String.valueOf(temp)).append(StringDecoder.decode("")).append(wind).toString();
                String metaText = CoroutinesKt.describeOutcome();
                text = HighlightUtils.join(text, metaText);
                SpannableString spannableString = new SpannableString(text);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.57f);
                // The span covers the first place metaText occurs in the joined text and scales it
                // to 0.57 of normal size; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                int indexOf = text.indexOf(metaText);
                spannableString.setSpan(relativeSizeSpan, indexOf, indexOf + metaText.length(), 33);
                weatherInfo.temperatureText = spannableString;
            }
        }
        weatherInfo.subtitle = cityWeather.getCityName();
        return weatherInfo;
    }
}
