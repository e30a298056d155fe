/*
 * Builds the head-up notification for tomorrow's forecast. buildPendingIntent reads the active
 * cached city response and finds the first daily item dated tomorrow. From it, it formats a
 * low-high temperature with a smaller unit symbol, a date label, wind direction and speed, and the
 * city name. It fills the main views and, on the ANDROID_12 variant, also builds the extra layout
 * that buildSecondaryViews and buildTertiaryViews return. Those return null until
 * buildPendingIntent has run on that variant.
 */
package app.notification;

import ID.HighlightUtils;
import app.consent.ui.AppUtils;
import app.events3.ResourceCache;
import api.weather.CityWeather;
import coroutine.runtime.CoroutinesKt;
import response.ExceptionInfo;
import strings.StringDecoder;
import forecast.ForecastGroup;

import app.events3.EventTracker;
import app.util2.DateComparator;
import app.util2.DateUtils2;
import app.widget.RemoteWidgetBuilder;

import api.weather.WeatherData;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TomorrowHeadupNotification extends RemoteWidgetBuilder {

  public final int requestCode;
  public final WeatherNotifier dataProvider;
  public final ViewVariant style;
  /**
   * Set only by buildPendingIntent for ANDROID_12; for any other variant it stays null.
   */
  public RemoteViews hasDataViews;

  public TomorrowHeadupNotification(
      Context context,
      int requestCode,
      ViewVariant style,
      WeatherNotifier dataProvider) {
    // ANDROID_7 uses the common medium layout; every other variant uses the tomorrow layout.
    super(
        context, style == ViewVariant.ANDROID_7 ? R.layout.notification_weather_headup_common_medium
            : R.layout.notification_weather_headup_tomorrow);
    this.requestCode = requestCode;
    this.style = style;
    this.dataProvider = dataProvider;
  }

  @Nullable
  @Override
  public RemoteViews buildSecondaryViews(String title, int index) {
    return hasDataViews;
  }

  @Override
  public PendingIntent buildPendingIntent(@NonNull RemoteViews views, int index) {
    EventTracker widget = EventTracker.getInstance();
    String eventId = StringDecoder.decode("");
    widget.trackNameFlag(eventId, true);
    views.setTextViewText(R.id.a36, resolveString(R.string.ac));
    if (style == ViewVariant.ANDROID_7) {
      views.setImageViewResource(R.id.mg, R.drawable.tp);
    }
    Objects.requireNonNull(dataProvider);
    // Only the first element of the daily list is read, and its items serve as the day-by-day
    // forecast. Without a response, days and weatherInfo stay null, so only the label and icon are
    // set.
    CityWeather weatherData = ResourceCache.getInstance().getActiveResponse();
    List<WeatherData> days;
    if (weatherData != null) {
      days = ((ForecastGroup) weatherData.getDaily().get(0)).getItems();
    } else {
      days = null;
    }
    WeatherNotifier.WeatherInfo weatherInfo = null;
    if (weatherData != null && days != null) {
      String dateFormat = DateUtils2.DEFAULT_FORMAT;
      // Tomorrow is the current time plus one calendar day. Items are matched to it by day through
      // isSameDay, which also receives the value from getActiveToken.
      Calendar tomorrow = Calendar.getInstance();
      tomorrow.add(Calendar.DATE, 1);
      long tomorrowMillis = tomorrow.getTimeInMillis();
      String timeZoneId = ResourceCache.getInstance().getActiveToken();
      // Use the first forecast day that falls on tomorrow's date
      for (WeatherData day : days) {
        // Timestamps are multiplied by 1000 before comparison, so they are taken as seconds; days
        // without a report are skipped.
        if (day.getReport() != null && DateComparator.isSameDay(day.getTimestamp() * 1000L, tomorrowMillis, timeZoneId)) {
          // Each bound is converted according to its stated unit and then truncated to int, so
          // 12.7 becomes 12.
          int low = (int) AppUtils.convertTemperature(day.getReport().getLow().getValue(),
              CoroutinesKt.matchesModeOne(day.getReport().getLow().getUnit()));
          int high = (int) AppUtils.convertTemperature(day.getReport().getHigh().getValue(),
              CoroutinesKt.matchesModeOne(day.getReport().getHigh().getUnit()));
          String range = new StringBuilder(String.valueOf(low)).append(StringDecoder.decode("")).append(high).toString();
          String symbol = CoroutinesKt.describeOutcome();
          String temperatureText = HighlightUtils.join(range, symbol);
          // The unit symbol is drawn at 55% of the text size, starting where indexOf first finds
          // it in the joined text.
          SpannableString temperature = new SpannableString(temperatureText);
          RelativeSizeSpan span = new RelativeSizeSpan(0.55F);
          int symbolStart = temperatureText.indexOf(symbol);
          temperature.setSpan(span, symbolStart, symbol.length() + symbolStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          // A separate calendar supplies tomorrow's date for the label, which is formatted after
          // the day label.
          Calendar date = Calendar.getInstance();
          date.add(Calendar.DATE, 1);
          weatherInfo = new WeatherNotifier.WeatherInfo(DateUtils2.getDayLabel() + " "
              + DateUtils2.formatDate(date.getTime().getTime(), CoroutinesKt.describeEnabled()), temperature);
          if (day.getReport() != null) {
            ExceptionInfo wind = day.getReport().getException();
            // Wind direction and speed are filled only when the report carries wind data;
            // otherwise region and summary keep whatever the WeatherInfo constructor set.
            if (wind != null) {
              weatherInfo.region = wind.getDirection();
              {
                float value = wind.getSpeed();
                String unit = wind.getLabel();
                // Speed is converted according to its label's unit and formatted in the default
                // locale, then a unit suffix is appended.
                weatherInfo.summary = new StringBuilder(String.format(Locale.getDefault(),
                    StringDecoder.decode(""),
                    AppUtils.convertSpeed(value, CoroutinesKt.parseMode(unit))))
                    .append(CoroutinesKt.describeResult()).toString();
              }
            }
          }
          weatherInfo.subtitle = weatherData.getCityName();
          // Stops at the first matching day, so later items with the same date are ignored.
          break;
        }
      }
    }
    if (weatherInfo != null) {
      views.setTextViewText(R.id.a27, weatherInfo.dateText);
      views.setTextViewText(R.id.a32, weatherInfo.temperatureText);
      views.setTextViewText(R.id.a3a, weatherInfo.region + StringDecoder.decode("") + weatherInfo.summary);
      views.setTextViewText(R.id.a2e, weatherInfo.subtitle);
    }
    // Only ANDROID_12 gets the extra layout: the same label and icon, plus temperature and city
    // when data was found.
    if (style == ViewVariant.ANDROID_12) {
      hasDataViews = new RemoteViews(views.getPackage(), R.layout.notification_weather_headup_hasdata_tomorrow_os12);
      hasDataViews.setTextViewText(R.id.a36, resolveString(R.string.ac));
      hasDataViews.setImageViewResource(R.id.mg, R.drawable.tp);
      if (weatherInfo != null) {
        hasDataViews.setTextViewText(R.id.a32, weatherInfo.temperatureText);
        hasDataViews.setTextViewText(R.id.a2e, weatherInfo.subtitle);
      }
    }
    // A click on this view sends a broadcast carrying eventId, keyed by the request code, with
    // index as the PendingIntent flags.
    views.setOnClickPendingIntent(R.id.m7,
        PendingIntent.getBroadcast(context, requestCode,
            new Intent(StringDecoder.decode(""))
                .putExtra(StringDecoder.decode(""), eventId),
            index));
    // Passes true, as the today notification does; the empty notification passes false.
    return dataProvider.createOpenIntent(context, requestCode, index, eventId, true);
  }

  @Nullable
  @Override
  public RemoteViews buildTertiaryViews(String title, int index) {
    return hasDataViews;
  }

}
