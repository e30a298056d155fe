package app.notification;

import text.HighlightUtils;
import builders.DigitStringBuilder;
import strings.StringDecoder;
import forecast.ForecastGroup;

import app.events3.EventTracker;
import events.WeatherStore;
import app.util2.DateComparator;
import app.util2.DateUtils2;
import app.widget.RemoteWidgetBuilder;

import compass.WindDirection;
import settings.UnitSettings;
import units.UnitConverter;
import weather.DailyForecast;
import weather.DayDetails;
import api.weather.WeatherData;
import weather.WindSpeed;
import wind.WindInfo;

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
  public final NotificationStyle style;
  public RemoteViews hasDataViews;

  public TomorrowHeadupNotification(
      Context context,
      int requestCode,
      NotificationStyle style,
      WeatherNotifier dataProvider) {
    super(
        context, style == NotificationStyle.COMMON_MEDIUM ? R.layout.notification_weather_headup_common_medium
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
    if (style == NotificationStyle.COMMON_MEDIUM) {
      views.setImageViewResource(R.id.mg, R.drawable.tp);
    }
    Objects.requireNonNull(dataProvider);
    WeatherData weatherData = WeatherStore.getInstance().getWeatherData();
    List<DailyForecast> days;
    if (weatherData != null) {
      days = ((ForecastGroup) weatherData.getForecasts().get(0)).getDays();
    } else {
      days = null;
    }
    WeatherNotifier.WeatherInfo weatherInfo = null;
    if (weatherData != null && days != null) {
      String dateFormat = DateUtils2.DEFAULT_FORMAT;
      Calendar tomorrow = Calendar.getInstance();
      tomorrow.add(Calendar.DATE, 1);
      long tomorrowMillis = tomorrow.getTimeInMillis();
      String timeZoneId = WeatherStore.getInstance().getTimeZoneId();
      // Use the first forecast day that falls on tomorrow's date
      for (DailyForecast day : days) {
        if (DateComparator.isSameDay(day.getTime() * 1000L, tomorrowMillis, timeZoneId)) {
          int low = (int) UnitConverter.convertTemperature(day.getTemperature().getMinimum().getValue(),
              UnitSettings.temperatureUnit(day.getTemperature().getMinimum().getUnit()));
          int high = (int) UnitConverter.convertTemperature(day.getTemperature().getMaximum().getValue(),
              UnitSettings.temperatureUnit(day.getTemperature().getMaximum().getUnit()));
          String range = DigitStringBuilder.startWith(low).append(StringDecoder.decode("")).append(high).toString();
          String symbol = UnitSettings.temperatureSymbol();
          String temperatureText = HighlightUtils.concat(range, symbol);
          SpannableString temperature = new SpannableString(temperatureText);
          RelativeSizeSpan span = new RelativeSizeSpan(0.55F);
          int symbolStart = temperatureText.indexOf(symbol);
          temperature.setSpan(span, symbolStart, symbol.length() + symbolStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          Calendar date = Calendar.getInstance();
          date.add(Calendar.DATE, 1);
          weatherInfo = new WeatherNotifier.WeatherInfo(DateUtils2.getDayLabel() + " "
              + DateUtils2.formatDate(date.getTime().getTime(), UnitSettings.datePattern()), temperature);
          DayDetails details = day.getDetails();
          if (details != null) {
            WindInfo wind = details.getWind();
            if (wind != null) {
              WindDirection direction = wind.getDirection();
              if (direction != null) {
                weatherInfo.region = direction.getName();
              }
              WindSpeed speed = wind.getSpeed();
              if (speed != null) {
                float value = speed.getValue();
                String unit = speed.getUnit();
                weatherInfo.summary = android.support.v4.media.nl.WF8(String.format(Locale.getDefault(),
                    StringDecoder.decode(""),
                    UnitConverter.convertMeasure(value, UnitSettings.measureUnit(unit))))
                    .append(UnitSettings.measureSymbol()).toString();
              }
            }
          }
          weatherInfo.subtitle = weatherData.getLocationName();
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
    if (style == NotificationStyle.OS12) {
      hasDataViews = new RemoteViews(views.getPackage(), R.layout.notification_weather_headup_hasdata_tomorrow_os12);
      hasDataViews.setTextViewText(R.id.a36, resolveString(R.string.ac));
      hasDataViews.setImageViewResource(R.id.mg, R.drawable.tp);
      if (weatherInfo != null) {
        hasDataViews.setTextViewText(R.id.a32, weatherInfo.temperatureText);
        hasDataViews.setTextViewText(R.id.a2e, weatherInfo.subtitle);
      }
    }
    views.setOnClickPendingIntent(R.id.m7,
        PendingIntent.getBroadcast(context, requestCode,
            new Intent(StringDecoder.decode(""))
                .putExtra(StringDecoder.decode(""), eventId),
            index));
    return dataProvider.createOpenIntent(context, requestCode, index, eventId, true);
  }

  @Nullable
  @Override
  public RemoteViews buildTertiaryViews(String title, int index) {
    return hasDataViews;
  }

}
