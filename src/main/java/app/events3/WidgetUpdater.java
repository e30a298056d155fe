package app.events3;

import strings.StringDecoder;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;
import com.belvedex.max.func.DesktopTable1;
import com.belvedex.max.func.DesktopTable2;
import com.belvedex.max.func.DesktopTable3;
import com.belvedex.max.func.DesktopTable4;
import com.belvedex.max.func.DesktopTable5;
import com.belvedex.max.func.DesktopTable6;
import com.belvedex.max.func.OpeningAct;

import coroutine.runtime.CoroutinesKt;
import api.weather.CityWeather;
import api.weather.ForecastEntry;
import api.weather.ForecastSummary;
import api.weather.TrendPoint;
import api.weather.WeatherData;
import app.consent.ui.AppUtils;
import app.util2.DateComparator;
import app.util2.DateUtils2;
import app.util3.PrefsStore;
import app.weather.model.CachedWeather;
import data.model.Metadata;
import data.model.Report;
import model.SessionData;
import forecast.ForecastGroup;
import forecast.HourlyItem;
import icons.WeatherIcons;
import records.WeatherEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lazily created singleton. Apart from the manager and the PendingIntent flags it holds no state,
 * so every build call reads fresh data from ResourceCache and PrefsStore, and the result depends
 * only on that shared data and the current clock.
 */
public class WidgetUpdater {
    /**
     * Declared volatile so that a thread reading it outside the synchronized block in getInstance
     * sees a fully constructed object and not one that another thread has only partly built.
     */
    public static volatile WidgetUpdater instance;

    /**
     * Double-checked locking. The outer null check skips locking once the instance exists. The
     * inner check, made while holding the class lock, stops two threads that both passed the outer
     * check from each creating an instance.
     */
    public static WidgetUpdater getInstance() {
        if (instance == null) {
            synchronized (WidgetUpdater.class) {
                if (instance == null) instance = new WidgetUpdater();
            }
        }
        return instance;
    }

    /**
     * Looked up once in the constructor from AppUtils.appContext, so that static context must
     * already be set before the first getInstance call. updateAllWidgets checks it for null and
     * does nothing if the lookup gave no manager.
     */
    public AppWidgetManager appWidgetManager;
    /**
     * Computed once and shared by every PendingIntent built here. FLAG_UPDATE_CURRENT makes a
     * repeat request with the same request code and an equal intent reuse the existing
     * PendingIntent and replace its extras. FLAG_IMMUTABLE is added only on API 23 (M) and higher,
     * because the flag does not exist below that level.
     */
    public final int pendingIntentFlags;

    public WidgetUpdater() {
        appWidgetManager = (AppWidgetManager) AppUtils.appContext.getSystemService(StringDecoder.decode(""));
        // Example: on an API 31 device the value is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; on API
        // 22 it is FLAG_UPDATE_CURRENT alone.
        pendingIntentFlags = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Rebuilds all six providers in turn. Each updateAppWidget call applies one RemoteViews to
     * every placed instance of that provider class, and the builder runs even when no instance is
     * placed. An exception thrown by any builder leaves the providers after it in the sequence
     * without an update.
     */
    public void updateAllWidgets() {
        if (appWidgetManager != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A ComponentName pairs the app package from the context with the provider class.
            // AppWidgetManager uses it to find every widget instance bound to that provider.
            ComponentName table1 = new ComponentName(AppUtils.appContext, DesktopTable1.class);
            ComponentName table2 = new ComponentName(AppUtils.appContext, DesktopTable2.class);
            ComponentName table3 = new ComponentName(AppUtils.appContext, DesktopTable3.class);
            ComponentName table4 = new ComponentName(AppUtils.appContext, DesktopTable4.class);
            ComponentName table5 = new ComponentName(AppUtils.appContext, DesktopTable5.class);
            ComponentName table6 = new ComponentName(AppUtils.appContext, DesktopTable6.class);

            // The order matters for the forecast-driven paths. Those builders overwrite the active
            // response's city name with setCityName before they read it back, so a later builder
            // can see a name that an earlier builder wrote.
            appWidgetManager.updateAppWidget(table1, buildTable1Views(AppUtils.appContext));
            appWidgetManager.updateAppWidget(table2, buildTable2Views(AppUtils.appContext));
            appWidgetManager.updateAppWidget(table3, buildTable3Views(AppUtils.appContext));
            appWidgetManager.updateAppWidget(table4, buildTable4Views(AppUtils.appContext));
            appWidgetManager.updateAppWidget(table5, buildTable5Views(AppUtils.appContext));
            appWidgetManager.updateAppWidget(table6, buildTable6Views(AppUtils.appContext));
        }
    }

    /**
     * Plain holder filled by buildWidgetData and read by buildTable5Views and buildTable6Views. A
     * field whose source object is missing keeps its Java default, null for the strings and 0f for
     * the floats, and the builders then write that default into the view.
     */
    public static class WidgetData {
        public String description;
        public float temperature;
        public String temperatureUnit;
        public String uvIndex;
        public float windSpeed;
        public String windSpeedUnit;
        public String humidity;
    }

    /**
     * Finds the hourly entry that covers the current time in the active response. The loop stops
     * at the first entry whose start lies in the future and steps back one. Example: entries at
     * 10:00, 11:00 and 12:00 with now at 11:30 give a first future index of 2, so the 11:00 entry
     * is returned. Returns null when there is no active response, the hourly list is null or
     * empty, or every non-null entry lies in the past. Null entries are skipped rather than
     * counted as future.
     */
    public HourlyItem getCurrentItem() {
        CityWeather response = ResourceCache.getInstance().getActiveResponse();
        HourlyItem currentItem = null;
        int index = -1;
        if (response != null) {
            List<HourlyItem> hourly = response.getHourly();
            long now = System.currentTimeMillis();
            if (hourly != null && !hourly.isEmpty()) {
                // the current slot is the one before the first entry that lies in the future
                for (int i = 0; i < hourly.size(); i++) {
                    HourlyItem item = hourly.get(i);
                    if (item != null) {
                        // getTime is in seconds, so it is multiplied by 1000 to compare with the
                        // millisecond clock. The long literal makes the multiplication run in long
                        // arithmetic and not overflow int. A negative difference means the entry
                        // starts after now.
                        long nowDiff = now - item.getTime() * 1000L;
                        if (nowDiff < 0) {
                            // When the very first entry is already in the future, i is 0 and the
                            // first entry is used instead of stepping back to -1.
                            index = (i <= 0) ? 0 : i - 1;
                            break;
                        }
                    }
                }
                // The index is still -1 when no future entry was found, so this range check is
                // what makes the method return null in that case.
                if (index < hourly.size() && index >= 0) {
                    currentItem = hourly.get(index);
                }
            }
        }
        return currentItem;
    }

    /**
     * Converts the item's temperature with AppUtils.convertTemperature, using the flag that
     * CoroutinesKt.matchesModeOne returns for the item's unit. The (int) cast truncates toward
     * zero: 21.7 becomes "21" and -3.6 becomes "-3". The string carries no suffix, and callers
     * append one.
     */
    public final String formatTemperature(HourlyItem currentItem) {
        return String.valueOf((int) AppUtils.convertTemperature(currentItem.getTemp().getValue(), CoroutinesKt.matchesModeOne(currentItem.getTemp().getUnit())));
    }

    /**
     * The isDay argument only chooses between WeatherIcons.resolveDay and resolveNight. The item's
     * own isDay flag is still passed to whichever one runs. Every caller in this class passes
     * true.
     */
    public final int getIconResource(boolean isDay, HourlyItem currentItem) {
        return isDay ?
                WeatherIcons.resolveDay(currentItem.getCode(), currentItem.getText(), currentItem.isDay(), currentItem.getIconCode())
                : WeatherIcons.resolveNight(currentItem.getCode(), currentItem.getText(), currentItem.isDay(), currentItem.getIconCode());
    }

    public final String getItemDescription(HourlyItem currentItem) {
        return currentItem.getDescription();
    }

    /**
     * Writes the day and night temperatures of the first daily entry that falls on the same day as
     * now into R.id.ge, then stops scanning. Each entry timestamp goes from seconds to
     * milliseconds and, when cityId is not null, through the city's zone offset. Callers pass a
     * now that has already been shifted the same way, so both sides of the same-day comparison use
     * one zone. When no entry matches, R.id.ge keeps whatever text the caller wrote before.
     */
    public final void updateWarningText(RemoteViews updateRemoteViews, long now, List<WeatherData> forecastResponses, String cityId) {
        for (WeatherData entry : forecastResponses) {
            if (entry == null) continue;
            long time = entry.getTimestamp() * 1000L;
            if (cityId != null) {
                time = DateUtils2.applyZoneOffset(cityId, time);
            }
            // Passing null as the third argument leaves the comparison to the default that
            // DateComparator.dayDifference uses for it. A result of 0 means both instants are on
            // the same calendar day.
            boolean isSameDay = DateComparator.dayDifference(now, time, null) == 0;

            if (isSameDay) {
                // Both values are converted with the flag for their own unit and then truncated.
                // Example: day 25.4 and night 14.9 become 25 and 14, and the view text is "25",
                // then the decoded separator, then "14", then the describeOutcome suffix.
                int dayTemptransfer = (int) AppUtils.convertTemperature(entry.getReport().getDay().getTempValue(), CoroutinesKt.matchesModeOne(entry.getReport().getDay().getTempUnit()));
                int nightTemptransfer = (int) AppUtils.convertTemperature(entry.getReport().getNight().getTempValue(), CoroutinesKt.matchesModeOne(entry.getReport().getNight().getTempUnit()));
                updateRemoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(dayTemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).toString() + CoroutinesKt.describeOutcome());
                // The break stops later same-day entries from overwriting the text, so only the
                // earliest matching entry in list order is shown.
                break;
            }
        }
    }

    /**
     * Collects the detail values for tables five and six from three sources: the hourly item, its
     * SessionData (settings give a ForecastSummary, record gives a Metadata) and the daily entry
     * that ResourceCache.selectEntry picks for the city. The mapping follows the code and not the
     * field names: temperature and temperatureUnit come from the ForecastEntry's getUvIndex and
     * getDescription, windSpeed and windSpeedUnit come from the ForecastSummary's getUvIndex and
     * getDescription, uvIndex is the Metadata key, humidity is the item's humidity, and
     * description is the label of the daily entry's first WeatherEntry. Each assignment happens
     * only when its source is not null.
     */
    @NonNull
    public final WidgetData buildWidgetData(@NonNull CityWeather data, @NonNull HourlyItem alert, @Nullable String cityId) {
        WeatherData forecast = ResourceCache.getInstance().selectEntry(data, cityId);
        ForecastSummary daily = null;
        Metadata airQuality = null;

        WidgetData widgetData = new WidgetData();
        SessionData astronomy = alert.getSession();
        if (astronomy != null) {
            daily = astronomy.getSettings();
            airQuality = astronomy.getRecord();
        }

        ForecastEntry current = alert.getForecast();
        // Humidity is copied unconditionally, so a null humidity on the item stays null here and
        // is later written as-is into R.id.a3o.
        widgetData.humidity = alert.getHumidity();
        if (current != null) {
            widgetData.temperature = current.getUvIndex();
            widgetData.temperatureUnit = current.getDescription();
        }

        if (daily != null) {
            widgetData.windSpeed = daily.getUvIndex();
            widgetData.windSpeedUnit = daily.getDescription();
        }

        if (airQuality != null) {
            widgetData.uvIndex = airQuality.getKey();
        }

        if (forecast != null) {
            // Only the first WeatherEntry of the selected daily entry supplies the description. A
            // null or empty list leaves description null.
            List<WeatherEntry> condition = forecast.getEntries();
            if (condition != null && !condition.isEmpty()) {
                WeatherEntry entry = condition.get(0);
                widgetData.description = entry.getLabel();
            }
        }
        return widgetData;
    }

    /**
     * Fills the main temperature, description, icon, city name and time fields, either from one
     * hourly entry or from today's daily entry. With a non-null hourly list and a non-negative
     * index it uses hourly[index], and it writes nothing if the index is past the end. With a null
     * list or a negative index it searches the first daily group instead. isNeedHandleTime chooses
     * between the spannable text from DateUtils2.highlightPrefix and a plain number plus a decoded
     * suffix for R.id.a01. Every caller here first checks that the index is in range.
     */
    public final void fillDetailView(boolean isNeedHandleTime, String cityId, Context mContext, RemoteViews remoteViews, CityWeather activeCityForecastResponse, int index) {
        List<HourlyItem> hourly = activeCityForecastResponse.getHourly();
        System.currentTimeMillis();

        // An index at or past the end makes the inner check fail with no else, so nothing is
        // written. This does not fall through to the daily branch, because that else belongs to
        // the outer condition.
        if (hourly != null && index >= 0) {
            if (index < hourly.size()) {
                HourlyItem currentItem = hourly.get(index);

                // The detail icon always comes from resolveDay, whatever isDay flag the item
                // carries. The hourly row in fillHourlyItems uses resolveNight.
                int imgResId = WeatherIcons.resolveDay(currentItem.getCode(), currentItem.getText(), currentItem.isDay(), currentItem.getIconCode());
                AppUtils.formatValue(currentItem.getTime() * 1000L, CoroutinesKt.queryState());

                float temperature = currentItem.getTemp().getValue();
                mContext.getString(R.string.x);
                // Example: a value of 18.9 in a unit for which matchesModeOne gives the flag
                // expected by convertTemperature is converted and then truncated. A converted 18.9
                // shows as 18, not 19.
                int temperatureInt = (int) AppUtils.convertTemperature(temperature, CoroutinesKt.matchesModeOne(currentItem.getTemp().getUnit()));

                SpannableString spannableString = DateUtils2.highlightPrefix(temperatureInt, CoroutinesKt.describeOutcome());
                // With isNeedHandleTime true, R.id.a01 gets the spannable from highlightPrefix
                // with the describeOutcome suffix. With false it gets the bare truncated number
                // followed by a decoded string.
                if (isNeedHandleTime) {
                    remoteViews.setTextViewText(R.id.a01, spannableString);
                } else {
                    remoteViews.setTextViewText(R.id.a01, new StringBuilder(String.valueOf(temperatureInt)).append(StringDecoder.decode("")).toString());
                }
                // The same description is written to both R.id.gf and R.id.gi.
                remoteViews.setTextViewText(R.id.gf, currentItem.getDescription());
                remoteViews.setTextViewText(R.id.gi, currentItem.getDescription());
                remoteViews.setImageViewResource(R.id.a59, imgResId);
                // The city name shown is whatever the response holds now. Every caller sets it to
                // userInfo.unitLabel just before this call.
                remoteViews.setTextViewText(R.id.el, activeCityForecastResponse.getCityName());

                // The header text joins formatLong, formatTime with a decoded pattern, and
                // formatDayName, all applied to the current time shifted by the city's zone
                // offset.
                long timeOffset = DateUtils2.applyZoneOffset(cityId, System.currentTimeMillis());
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String nowString = new StringBuilder().append(DateUtils2.formatLong(timeOffset)).append(DateUtils2.formatTime(timeOffset, StringDecoder.decode(""))).append(DateUtils2.formatDayName(timeOffset)).toString();
                remoteViews.setTextViewText(R.id.hd, nowString);
            }
        } else {
            List<WeatherData> forecastResponses;
            // This branch matches days by comparing formatted date strings: DateUtils2.now()
            // against each entry's timestamp run through formatTime with the decoded pattern. The
            // entry timestamp is formatted without the city zone offset.
            String nowString = DateUtils2.now();

            // A missing, empty or null-headed daily list leaves the views untouched.
            if (activeCityForecastResponse.getDaily() == null || activeCityForecastResponse.getDaily().isEmpty() || activeCityForecastResponse.getDaily().get(0) == null) {
                return;
            }
            // The explicit cast means a first daily element that is not a ForecastGroup throws
            // ClassCastException out of this method.
            ForecastGroup alertList = (ForecastGroup) activeCityForecastResponse.getDaily().get(0);
            forecastResponses = alertList.getItems();
            if (forecastResponses == null) {
                return;
            }
            for (WeatherData entry : forecastResponses) {

                String entryDate = DateUtils2.formatTime(entry.getTimestamp() * 1000L, StringDecoder.decode(""));
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (TextUtils.equals(nowString, entryDate)) {
                    float dayTemp = entry.getReport().getDay().getTempValue();
                    float nightTemp = entry.getReport().getNight().getTempValue();
                    String description = entry.getProfile().getLabel();
                    // This call uses the resolveDay overload that takes the day flag first and
                    // passes true, so the daily icon is the day variant.
                    int imgResId = WeatherIcons.resolveDay(true, entry.getProfile().getCode(), entry.getProfile().getText(), entry.getProfile().getIconCode());

                    int dayTemptransfer = (int) AppUtils.convertTemperature(dayTemp, CoroutinesKt.matchesModeOne(entry.getReport().getDay().getTempUnit()));
                    int nightTemptransfer = (int) AppUtils.convertTemperature(nightTemp, CoroutinesKt.matchesModeOne(entry.getReport().getNight().getTempUnit()));
                    // Integer average with truncation. Example: day 25 and night 14 give 39 / 2 =
                    // 19, and day -3 with night -8 give -11 / 2 = -5 because Java division rounds
                    // toward zero.
                    int diffTemp = (dayTemptransfer + nightTemptransfer) / 2;

                    // The suffix given to highlightPrefix here is the night temperature's unit
                    // string, not the describeOutcome text used in the hourly branch.
                    SpannableString spannableString = DateUtils2.highlightPrefix(diffTemp, entry.getReport().getNight().getTempUnit());

                    if (isNeedHandleTime) {
                        remoteViews.setTextViewText(R.id.a01, spannableString);
                    } else {
                        remoteViews.setTextViewText(R.id.a01, new StringBuilder(String.valueOf(diffTemp)).append(StringDecoder.decode("")).toString());
                    }
                    remoteViews.setTextViewText(R.id.gf, description);
                    remoteViews.setTextViewText(R.id.gi, description);
                    remoteViews.setImageViewResource(R.id.a59, imgResId);
                    remoteViews.setTextViewText(R.id.el, activeCityForecastResponse.getCityName());

                    long timeOffset = DateUtils2.applyZoneOffset(cityId, System.currentTimeMillis());
                    // nowString is reused here for the header. The loop breaks straight after, so
                    // the comparison string it held is no longer needed.
                    nowString = new StringBuilder().append(DateUtils2.formatLong(timeOffset)).append(DateUtils2.formatTime(timeOffset, StringDecoder.decode(""))).append(DateUtils2.formatDayName(timeOffset)).toString();
                    remoteViews.setTextViewText(R.id.hd, nowString);

                    // Only the first daily entry whose date string matches today is shown.
                    break;
                }
            }
        }
    }

    /**
     * Builds the table two widget. Layout b8 is used when a current hourly slot exists and a
     * cached record is present. Layout c7 is used when there is no record, no slot, or no forecast
     * with hourly data. Unlike tables three to six, it needs only a valid index and not four
     * further entries. It has no hourly row and no updateWarningText call.
     */
    public RemoteViews buildTable2Views(Context context) {
        CachedWeather userInfo = PrefsStore.getUserInfo();
        CityWeather activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
        int index = -1;
        List<HourlyItem> hourly = null;

        if (activeCityForecastResponse != null) {
            hourly = activeCityForecastResponse.getHourly();
        }
        if (activeCityForecastResponse != null && hourly != null) {
            long now = System.currentTimeMillis();
            // Same current-slot search as getCurrentItem, except that entries are read without a
            // null check. Example: six entries with now between the third and fourth start times
            // give index 2.
            for (int i = 0; i < hourly.size(); i++) {
                HourlyItem currentItem = hourly.get(i);
                long nowDiff = now - currentItem.getTime() * 1000L;
                if (nowDiff < 0) {
                    index = (i <= 0) ? 0 : i - 1;
                    break;
                }
            }
            // An index of -1 means the list was empty or every entry had already started, and this
            // case falls to the c7 layout below.
            if (index < hourly.size() && index >= 0) {
                RemoteViews remoteViews;
                if (userInfo != null) {
                    // A record that is not fresh, or whose computeIcon is negative, is replaced by
                    // the live forecast through fillDetailView. Otherwise the cached record drives
                    // the view. computeIcon is called again inside the else branch, and a negative
                    // result there falls back to getCurrentItem.
                    if (!userInfo.isFresh() || userInfo.computeIcon() < 0) {

                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        // setCityName writes into the CityWeather that ResourceCache returned, so
                        // fillDetailView shows userInfo.unitLabel as the city name. The change
                        // also persists for every later reader of the active response.
                        activeCityForecastResponse.setCityName(userInfo.unitLabel);
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b8);

                        // false selects the plain-text form of the R.id.a01 temperature inside
                        // fillDetailView.
                        fillDetailView(false, userInfo.cityId, context, remoteViews, activeCityForecastResponse, index);
                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b8);

                        int mintemptransfer = (int) AppUtils.convertTemperature(userInfo.minTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        DateUtils2.highlightPrefix(mintemptransfer, CoroutinesKt.describeOutcome());

                        // In the cached path R.id.a01 shows the record's minimum temperature,
                        // converted and truncated, with a decoded suffix and no span.
                        remoteViews.setTextViewText(R.id.a01, mintemptransfer + StringDecoder.decode(""));

                        AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));

                        String description = userInfo.description;
                        int imgResId = userInfo.computeIcon();
                        // When no icon resource comes from the record, the icon, description and
                        // R.id.a01 temperature are replaced from the current hourly entry if
                        // getCurrentItem finds one. A blank description from that entry keeps the
                        // cached one.
                        if (imgResId < 0) {
                            HourlyItem currentItem = getCurrentItem();
                            if (currentItem != null) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                                imgResId = getIconResource(true, currentItem);
                                String currentDescription = getItemDescription(currentItem);
                                if (!TextUtils.isEmpty(currentDescription)) {
                                    description = currentDescription;
                                }
                                String dayStr = formatTemperature(currentItem);
                                if (!TextUtils.isEmpty(dayStr)) {
                                    // This overwrites the min-temperature text set above with the
                                    // current hourly temperature.
                                    remoteViews.setTextViewText(R.id.a01, new StringBuilder(dayStr).append(StringDecoder.decode("")).toString());
                                }

                            } else {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");

                        }
                        remoteViews.setTextViewText(R.id.gi, description);
                        remoteViews.setImageViewResource(R.id.a59, imgResId);
                        // In the cached path the city label comes straight from
                        // userInfo.unitLabel, and the shared response is not modified.
                        remoteViews.setTextViewText(R.id.el, userInfo.unitLabel);

                        long nowForecast = System.currentTimeMillis();
                        // The header time is the current clock shifted by the record city's zone
                        // offset, then formatted as in fillDetailView.
                        long nowForecastOffset = DateUtils2.applyZoneOffset(userInfo.cityId, nowForecast);
                        String nowForecastStr = new StringBuilder().append(DateUtils2.formatLong(nowForecastOffset)).append(DateUtils2.formatTime(nowForecastOffset, StringDecoder.decode(""))).append(DateUtils2.formatDayName(nowForecastOffset)).toString();
                        remoteViews.setTextViewText(R.id.hd, nowForecastStr);
                    }
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    // Each table uses its own request code from 1501 to 1506. Intent equality
                    // ignores extras and all these intents target OpeningAct, so the request code
                    // is what keeps one widget's PendingIntent from replacing another's under
                    // FLAG_UPDATE_CURRENT.
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));

                }
                return remoteViews;

            } else {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
                Intent intent = new Intent(context, OpeningAct.class);
                intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
                return remoteViews;
            }
        } else {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
            Intent intent = new Intent(context, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
            // The outermost fallback uses request code 1501, the same code used by every branch of
            // buildTable1Views, so both resolve to the same PendingIntent.
            remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1501, intent, pendingIntentFlags));
            return remoteViews;
        }
    }

    /**
     * Returns the item list of the first daily ForecastGroup of the active response. It returns
     * null when there is no active response, the daily list is null or empty, or its first element
     * is null. The list comes from getItems as-is and may itself be empty or null.
     */
    public List<WeatherData> getEntriesList() {
        List<WeatherData> forecastResponses;
        CityWeather data;
        data = ResourceCache.getInstance().getActiveResponse();
        if (data == null || data.getDaily() == null || data.getDaily().isEmpty() || data.getDaily().get(0) == null) {

            return null;
        }
        forecastResponses = ((ForecastGroup) data.getDaily().get(0)).getItems();
        return forecastResponses;
    }

    /**
     * Builds the table one widget with layout b7 when a current slot and a cached record exist,
     * and with c7 otherwise. All of its PendingIntents use request code 1501. Unlike table two, it
     * writes the record's maximum and second temperature into R.id.ge, and it lets
     * updateWarningText replace that text with today's daily values when a same-day entry exists.
     */
    public RemoteViews buildTable1Views(Context context) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        CachedWeather userInfo = PrefsStore.getUserInfo();
        CityWeather activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
        int index = -1;
        List<HourlyItem> hourly = null;

        if (activeCityForecastResponse != null) {
            hourly = activeCityForecastResponse.getHourly();
        }

        if (activeCityForecastResponse != null && hourly != null) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < hourly.size(); i++) {
                HourlyItem currentItem = hourly.get(i);
                long nowDiff = now - currentItem.getTime() * 1000L;
                if (nowDiff < 0) {
                    index = (i <= 0) ? 0 : i - 1;
                    break;
                }
            }
            if (index < hourly.size() && index >= 0) {
                RemoteViews remoteViews;
                if (userInfo != null) {
                    long nowForecast = System.currentTimeMillis();
                    // Computed before the branch because updateWarningText, which runs after both
                    // branches, needs the zone-shifted now.
                    long nowForecastOffset = DateUtils2.applyZoneOffset(userInfo.cityId, nowForecast);

                    if (!userInfo.isFresh() || userInfo.computeIcon() < 0) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b7);

                        int maxtemptransfer = (int) AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        // The second number in R.id.ge is userInfo.pressure passed through the
                        // same temperature conversion as maxTemp. Example: a max of 24.6 and a
                        // value of 15.2 give "24", the decoded separator, "15", then the
                        // describeOutcome suffix.
                        int nightTemptransfer = (int) AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));

                        // fillDetailView does not write R.id.ge, so this text survives the call
                        // below unless updateWarningText replaces it.
                        remoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(maxtemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).append(CoroutinesKt.describeOutcome()).toString());

                        activeCityForecastResponse.setCityName(userInfo.unitLabel);
                        // true selects the spannable form for R.id.a01.
                        fillDetailView(true, userInfo.cityId, context, remoteViews, activeCityForecastResponse, index);
                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b7);

                        int mintemptransfer = (int) AppUtils.convertTemperature(userInfo.minTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        SpannableString spannableString = DateUtils2.highlightPrefix(mintemptransfer, CoroutinesKt.describeOutcome());
                        remoteViews.setTextViewText(R.id.a01, spannableString);

                        int maxtemptransfer = (int) AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        int nightTemptransfer = (int) AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        remoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(maxtemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).append(CoroutinesKt.describeOutcome()).toString());

                        String description = userInfo.description;
                        int imgResId = userInfo.computeIcon();
                        if (imgResId < 0) {

                            HourlyItem currentItem = getCurrentItem();
                            if (currentItem != null) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                                imgResId = getIconResource(true, currentItem);
                                String currentDescription = getItemDescription(currentItem);
                                if (!TextUtils.isEmpty(currentDescription)) {
                                    description = currentDescription;
                                }
                                String dayStr = formatTemperature(currentItem);
                                if (!TextUtils.isEmpty(dayStr)) {
                                    // highlightSuffix takes the already formatted temperature
                                    // string and the describeOutcome text, unlike the other
                                    // branch, which passes an int to highlightPrefix.
                                    remoteViews.setTextViewText(R.id.a01, DateUtils2.highlightSuffix(dayStr, CoroutinesKt.describeOutcome()));
                                }

                            } else {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");

                        }
                        remoteViews.setTextViewText(R.id.gf, description);
                        remoteViews.setImageViewResource(R.id.a59, imgResId);
                        remoteViews.setTextViewText(R.id.el, userInfo.unitLabel);

                        String nowForecastStr = new StringBuilder().append(DateUtils2.formatLong(nowForecastOffset)).append(DateUtils2.formatTime(nowForecastOffset, StringDecoder.decode(""))).append(DateUtils2.formatDayName(nowForecastOffset)).toString();
                        remoteViews.setTextViewText(R.id.hd, nowForecastStr);
                    }
                    // This runs after both branches, so a matching daily entry for today
                    // overwrites R.id.ge whichever way the main block was filled. A null list
                    // skips it and keeps the record's values.
                    List<WeatherData> forecastResponses = getEntriesList();
                    if (forecastResponses != null) {
                        updateWarningText(remoteViews, nowForecastOffset, forecastResponses, userInfo.cityId);
                    }

                    StringDecoder.decode("");
                    StringDecoder.decode("");

                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1501, intent, pendingIntentFlags));

                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");

                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1501, intent, pendingIntentFlags));

                }
                return remoteViews;
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");

                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
                Intent intent = new Intent(context, OpeningAct.class);
                intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1501, intent, pendingIntentFlags));
                return remoteViews;

            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
            Intent intent = new Intent(context, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
            remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1501, intent, pendingIntentFlags));
            return remoteViews;

        }
    }

    /**
     * Builds the table three widget with layout b9 and an hourly row, falling back to c8. Every
     * PendingIntent here uses request code 1503. It combines the cached or forecast-driven main
     * block, updateWarningText, and fillHourlyItems.
     */
    public RemoteViews buildTable3Views(Context context) {
        CityWeather activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
        RemoteViews remoteViews;
        CachedWeather userInfo = PrefsStore.getUserInfo();
        int index = -1;
        List<HourlyItem> hourly = null;

        if (activeCityForecastResponse != null) {
            hourly = activeCityForecastResponse.getHourly();
        }
        if (activeCityForecastResponse != null && hourly != null) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < hourly.size(); i++) {
                HourlyItem currentItem = hourly.get(i);
                long nowDiff = now - currentItem.getTime() * 1000L;
                if (nowDiff < 0) {
                    index = (i <= 0) ? 0 : i - 1;
                    break;
                }
            }
            // Requires at least four entries after the current one, so all five hourly cells can
            // come from the list. Example: with six entries only index 0 or 1 passes, because 2 <
            // 6 - 4 is false. With four or fewer entries size - 4 is at most 0 and no index
            // passes, so the c8 layout is used.
            if (index >= 0 && index < hourly.size() - 4) {
                long nowForecast;
                long nowForecastOffset;
                if (userInfo != null) {
                    nowForecast = System.currentTimeMillis();
                    nowForecastOffset = DateUtils2.applyZoneOffset(userInfo.cityId, nowForecast);
                    if (!userInfo.isFresh() || userInfo.computeIcon() < 0) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        activeCityForecastResponse.setCityName(userInfo.unitLabel);
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b9);
                        fillDetailView(true, userInfo.cityId, context, remoteViews, activeCityForecastResponse, index);
                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b9);
                        int mintemptransfer = (int) AppUtils.convertTemperature(userInfo.minTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        SpannableString spannableString = DateUtils2.highlightPrefix(mintemptransfer, CoroutinesKt.describeOutcome());
                        remoteViews.setTextViewText(R.id.a01, spannableString);

                        String description = userInfo.description;
                        int imgResId = userInfo.computeIcon();
                        if (imgResId < 0) {
                            HourlyItem currentItem = getCurrentItem();
                            if (currentItem != null) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                                imgResId = getIconResource(true, currentItem);
                                String currentDescription = getItemDescription(currentItem);
                                if (!TextUtils.isEmpty(currentDescription)) {
                                    description = currentDescription;
                                }
                                String dayStr = formatTemperature(currentItem);
                                if (!TextUtils.isEmpty(dayStr)) {
                                    remoteViews.setTextViewText(R.id.a01, DateUtils2.highlightSuffix(dayStr, CoroutinesKt.describeOutcome()));
                                }

                            } else {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");

                        }
                        remoteViews.setTextViewText(R.id.gf, description);
                        remoteViews.setImageViewResource(R.id.a59, imgResId);
                        remoteViews.setTextViewText(R.id.el, userInfo.unitLabel);

                        int maxtemptransfer = (int) AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        int nightTemptransfer = (int) AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        remoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(maxtemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).append(CoroutinesKt.describeOutcome()).toString());

                        DateUtils2.formatLong(nowForecastOffset);
                        DateUtils2.formatTime(nowForecastOffset, StringDecoder.decode(""));
                        DateUtils2.formatDayName(nowForecastOffset);
                        // In this layout R.id.hd receives the same max and second temperature text
                        // as R.id.ge, not a date string.
                        remoteViews.setTextViewText(R.id.hd, maxtemptransfer + StringDecoder.decode("") + nightTemptransfer + CoroutinesKt.describeOutcome());

                    }
                    List<WeatherData> forecastResponses = getEntriesList();
                    if (forecastResponses != null) {
                        // userInfo is known to be non-null here because this code sits inside its
                        // null check.
                        updateWarningText(remoteViews, nowForecastOffset, forecastResponses, userInfo.cityId);
                    }
                    // Receives the same index that passed the range check. fillHourlyItems
                    // re-reads the active response itself rather than taking the list checked
                    // here.
                    fillHourlyItems(context, remoteViews, index);

                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1503, intent, pendingIntentFlags));

                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1503, intent, pendingIntentFlags));

                }

            } else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
                Intent intent = new Intent(context, OpeningAct.class);
                intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1503, intent, pendingIntentFlags));

            }
            return remoteViews;
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
            Intent intent = new Intent(context, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
            remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1503, intent, pendingIntentFlags));

            return remoteViews;
        }
    }

    /**
     * Fills five hourly cells, current slot first, from a copy of the active response's hourly
     * list. When index is 0 and the first entry has not started yet, a synthetic entry built from
     * the first trend point and the first daily entry is put in front. After that insertion cell
     * one shows the synthetic entry and cells two to five show the first four real entries. A cell
     * whose position is past the end of the list gets the w7 drawable, a time label of now plus
     * that cell's hour offset, and a decoded text in place of the temperature.
     */
    public final void fillHourlyItems(Context context, RemoteViews remoteViews, int index) {
        CityWeather data = ResourceCache.getInstance().getActiveResponse();
        if (data != null) {
            String nowActiveToken = ResourceCache.getInstance().getActiveToken();
            List<HourlyItem> hourly = data.getHourly();
            List<HourlyItem> hourlyDiff = new ArrayList<>();
            // The copy lets add(0, ...) below change only this local list, so the cached hourly
            // list that getCurrentItem and the builders read keeps its order.
            hourlyDiff.addAll(hourly);
            long now = System.currentTimeMillis();
            // Read once here for the second and third cells. The first, fourth and fifth cells
            // call queryState again.
            int mode = CoroutinesKt.queryState();
            // before the first hourly entry starts, a synthetic entry built from the trend and daily data is put in front
            if (index == 0 && index < hourlyDiff.size()) {
                HourlyItem currentItem1 = hourlyDiff.get(0);
                if (currentItem1 != null) {
                    long nowDiff = now - currentItem1.getTime() * 1000L;
                    // Index 0 can mean either that now lies inside the first slot or that now is
                    // before it. Only the second case, a negative difference, triggers the
                    // synthetic entry.
                    if (nowDiff < 0) {
                        CityWeather activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
                        TrendPoint forecastCondition = null;
                        WeatherData entry = null;

                        if (activeCityForecastResponse != null && activeCityForecastResponse.getTrends() != null && !activeCityForecastResponse.getTrends().isEmpty() && activeCityForecastResponse.getTrends().get(0) != null) {
                            forecastCondition = (TrendPoint) activeCityForecastResponse.getTrends().get(0);
                        }
                        List<WeatherData> forecastResponses = getEntriesList();
                        if (forecastResponses != null && !forecastResponses.isEmpty()) {
                            entry = forecastResponses.get(0);
                        }
                        // The synthetic entry is added only when both a trend point and a daily
                        // entry exist. Otherwise the list stays as copied.
                        if (forecastCondition != null && entry != null) {
                            HourlyItem destItem = new HourlyItem();

                            destItem.setDayFlag(forecastCondition.isDay());
                            if (entry.getProfile() != null) {
                                // The daily profile's text goes to setUvIndex and its icon code
                                // goes to setDescription.
                                destItem.setUvIndex(entry.getProfile().getText());
                                destItem.setDescription(entry.getProfile().getIconCode());
                            }

                            destItem.setWindDirection(forecastCondition.getWind());

                            Report dayItem = new Report();
                            // The precipitation day report is copied only when both the
                            // precipitation and its day part are present. Otherwise the synthetic
                            // item gets an empty Report.
                            if (forecastCondition.getPrecipitation() != null && forecastCondition.getPrecipitation().getDay() != null) {
                                dayItem.setTitle(forecastCondition.getPrecipitation().getDay().getTitle());
                                dayItem.setWeight(forecastCondition.getPrecipitation().getDay().getWeight());
                            }

                            destItem.setReport(dayItem);

                            StringDecoder.decode("");
                            StringDecoder.decode("");

                            // Objects.requireNonNull throws NullPointerException when the trend
                            // point has no precipitation. In that case the exception propagates
                            // out of fillHourlyItems before the synthetic item is added.
                            Objects.requireNonNull(forecastCondition.getPrecipitation());
                            StringDecoder.decode("");

                            Objects.requireNonNull(forecastCondition.getPrecipitation());
                            hourlyDiff.add(0, destItem);
                        }
                    }
                }
            }

            if (index < hourlyDiff.size() && index >= 0) {
                HourlyItem item = hourlyDiff.get(index);
                int imgResId = WeatherIcons.resolveNight(item.getCode(), item.getText(), item.isDay(), item.getIconCode());
                // The first cell's label is the R.string.x text, not a formatted time.
                AppUtils.formatValueWithPrefix(item.getTime() * 1000L, CoroutinesKt.queryState(), nowActiveToken, true);

                float temperature = item.getTemp().getValue();
                String xString = context.getString(R.string.x);
                // Same conversion and truncation as the detail temperature. The cell text is the
                // int followed by the describeOutcome suffix.
                int temperatureInt = (int) AppUtils.convertTemperature(temperature, CoroutinesKt.matchesModeOne(item.getTemp().getUnit()));

                remoteViews.setImageViewResource(R.id.a4s, imgResId);
                remoteViews.setTextViewText(R.id.a4t, xString);
                remoteViews.setTextViewText(R.id.a4u, temperatureInt + CoroutinesKt.describeOutcome());
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                Objects.requireNonNull(item.getTemp());
            } else {
                // Placeholder cell: the time shown is now, formatted with the decoded pattern, and
                // the temperature text is a decoded string.
                remoteViews.setImageViewResource(R.id.a4s, R.drawable.w7);
                remoteViews.setTextViewText(R.id.a4t, DateUtils2.formatTime(now, StringDecoder.decode("")));
                remoteViews.setTextViewText(R.id.a4u, StringDecoder.decode(""));
            }

            if (index + 1 < hourlyDiff.size() && index >= 0) {
                HourlyItem item = hourlyDiff.get(index + 1);
                int imgResId = WeatherIcons.resolveNight(item.getCode(), item.getText(), item.isDay(), item.getIconCode());
                String timeStr = AppUtils.formatValueWithPrefix(item.getTime() * 1000L, mode, nowActiveToken, true);

                int temperatureInt = (int) AppUtils.convertTemperature(item.getTemp().getValue(), CoroutinesKt.matchesModeOne(item.getTemp().getUnit()));

                remoteViews.setImageViewResource(R.id.a4v, imgResId);
                remoteViews.setTextViewText(R.id.a4w, timeStr);
                remoteViews.setTextViewText(R.id.a4x, temperatureInt + CoroutinesKt.describeOutcome());
            } else {
                remoteViews.setImageViewResource(R.id.a4v, R.drawable.w7);
                // The offsets are whole hours in milliseconds: 3600000 for one hour, 7200000 for
                // two, 10800000 for three and 14400000 for four. Each placeholder cell therefore
                // shows a time one hour later than the cell before it.
                remoteViews.setTextViewText(R.id.a4w, DateUtils2.formatTime(now + 3600000L, StringDecoder.decode("")));
                remoteViews.setTextViewText(R.id.a4x, StringDecoder.decode(""));
            }

            if (index + 2 < hourlyDiff.size() && index >= 0) {
                HourlyItem item = hourlyDiff.get(index + 2);
                int imgResId = WeatherIcons.resolveNight(item.getCode(), item.getText(), item.isDay(), item.getIconCode());
                String timeStr = AppUtils.formatValueWithPrefix(item.getTime() * 1000L, mode, nowActiveToken, true);

                int temperatureInt = (int) AppUtils.convertTemperature(item.getTemp().getValue(), CoroutinesKt.matchesModeOne(item.getTemp().getUnit()));

                remoteViews.setImageViewResource(R.id.a4y, imgResId);
                remoteViews.setTextViewText(R.id.a4z, timeStr);
                remoteViews.setTextViewText(R.id.a50, temperatureInt + CoroutinesKt.describeOutcome());
            } else {
                remoteViews.setImageViewResource(R.id.a4y, R.drawable.w7);
                remoteViews.setTextViewText(R.id.a4z, DateUtils2.formatTime(now + 7200000L, StringDecoder.decode("")));
                remoteViews.setTextViewText(R.id.a50, StringDecoder.decode(""));
            }

            // The builders allow an index only when index + 4 is inside the hourly list, and the
            // copy is never shorter than that list, so the placeholders are used only when another
            // caller passes a larger index.
            if (index + 3 < hourlyDiff.size() && index >= 0) {
                HourlyItem item = hourlyDiff.get(index + 3);
                int imgResId = WeatherIcons.resolveNight(item.getCode(), item.getText(), item.isDay(), item.getIconCode());
                String timeStr = AppUtils.formatValueWithPrefix(item.getTime() * 1000L, CoroutinesKt.queryState(), nowActiveToken, true);

                int temperatureInt = (int) AppUtils.convertTemperature(item.getTemp().getValue(), CoroutinesKt.matchesModeOne(item.getTemp().getUnit()));

                remoteViews.setImageViewResource(R.id.a51, imgResId);
                remoteViews.setTextViewText(R.id.a52, timeStr);
                remoteViews.setTextViewText(R.id.a53, temperatureInt + CoroutinesKt.describeOutcome());
            } else {
                remoteViews.setImageViewResource(R.id.a51, R.drawable.w7);
                remoteViews.setTextViewText(R.id.a52, DateUtils2.formatTime(now + 10800000L, StringDecoder.decode("")));
                remoteViews.setTextViewText(R.id.a53, StringDecoder.decode(""));
            }

            if (index + 4 < hourlyDiff.size() && index >= 0) {
                HourlyItem item = hourlyDiff.get(index + 4);
                int imgResId = WeatherIcons.resolveNight(item.getCode(), item.getText(), item.isDay(), item.getIconCode());

                String timeStr = AppUtils.formatValueWithPrefix(item.getTime() * 1000L, CoroutinesKt.queryState(), nowActiveToken, true);

                int temperatureInt = (int) AppUtils.convertTemperature(item.getTemp().getValue(), CoroutinesKt.matchesModeOne(item.getTemp().getUnit()));

                remoteViews.setImageViewResource(R.id.a54, imgResId);
                remoteViews.setTextViewText(R.id.a55, timeStr);
                remoteViews.setTextViewText(R.id.a56, temperatureInt + CoroutinesKt.describeOutcome());
            } else {
                remoteViews.setImageViewResource(R.id.a54, R.drawable.w7);
                remoteViews.setTextViewText(R.id.a55, DateUtils2.formatTime(now + 14400000L, StringDecoder.decode("")));
                remoteViews.setTextViewText(R.id.a56, StringDecoder.decode(""));
            }
        }
    }

    /**
     * Builds the table four widget with layout b_ and an hourly row, falling back to c8, with
     * request code 1504. It follows table two's main block, with plain-text temperatures and the
     * description in R.id.gi. It adds fillHourlyItems and makes no updateWarningText call.
     */
    public RemoteViews buildTable4Views(Context context) {
        CityWeather activeCityForecastResponse;
        RemoteViews remoteViews;
        CachedWeather userInfo = PrefsStore.getUserInfo();
        int index = -1;
        List<HourlyItem> hourly = null;
        activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
        if (activeCityForecastResponse != null) {
            hourly = activeCityForecastResponse.getHourly();
        }
        if (activeCityForecastResponse != null && hourly != null) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < hourly.size(); i++) {
                HourlyItem currentItem = hourly.get(i);
                long nowDiff = now - currentItem.getTime() * 1000L;
                if (nowDiff < 0) {
                    index = (i <= 0) ? 0 : i - 1;
                    break;
                }
            }
            // Same four-entries-ahead rule as table three. Example: with eight entries index can
            // be 0 to 3.
            if (index >= 0 && index < hourly.size() - 4) {

                if (userInfo != null) {
                    if (!userInfo.isFresh() || userInfo.computeIcon() < 0) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        activeCityForecastResponse.setCityName(userInfo.unitLabel);
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b_);
                        fillDetailView(false, userInfo.cityId, context, remoteViews, activeCityForecastResponse, index);

                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.b_);

                        int mintemptransfer = (int) AppUtils.convertTemperature(userInfo.minTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        DateUtils2.highlightPrefix(mintemptransfer, CoroutinesKt.describeOutcome());
                        // Plain text here, so the highlightPrefix result computed on the line
                        // above is not what the view shows.
                        remoteViews.setTextViewText(R.id.a01, mintemptransfer + StringDecoder.decode(""));

                        int maxtemptransfer = (int) AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        int nightTemptransfer = (int) AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));

                        remoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(maxtemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).append(CoroutinesKt.describeOutcome()).toString());

                        String description = userInfo.description;
                        int imgResId = userInfo.computeIcon();
                        if (imgResId < 0) {

                            HourlyItem currentItem = getCurrentItem();
                            if (currentItem != null) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                                imgResId = getIconResource(true, currentItem);
                                String currentDescription = getItemDescription(currentItem);
                                if (!TextUtils.isEmpty(currentDescription)) {
                                    description = currentDescription;
                                }
                                String dayStr = formatTemperature(currentItem);
                                if (!TextUtils.isEmpty(dayStr)) {
                                    remoteViews.setTextViewText(R.id.a01, new StringBuilder(dayStr).append(StringDecoder.decode("")).toString());
                                }

                            } else {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");

                        }
                        remoteViews.setTextViewText(R.id.gi, description);
                        remoteViews.setImageViewResource(R.id.a59, imgResId);
                        remoteViews.setTextViewText(R.id.el, userInfo.unitLabel);

                        long nowForecast = System.currentTimeMillis();
                        long nowForecastOffset = DateUtils2.applyZoneOffset(userInfo.cityId, nowForecast);
                        String nowForecastStr = new StringBuilder().append(DateUtils2.formatLong(nowForecastOffset)).append(DateUtils2.formatTime(nowForecastOffset, StringDecoder.decode(""))).append(DateUtils2.formatDayName(nowForecastOffset)).toString();
                        remoteViews.setTextViewText(R.id.hd, nowForecastStr);
                    }

                    // Runs for both the cached and the forecast-driven branch, so the hourly row
                    // is present whenever the b_ layout is used.
                    fillHourlyItems(context, remoteViews, index);

                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));

                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));

                }
            } else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
                Intent intent = new Intent(context, OpeningAct.class);
                intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));

            }
            return remoteViews;
        } else {
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.c8);
            Intent intent = new Intent(context, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
            remoteViews2.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));

            return remoteViews2;

        }
    }

    /**
     * Builds the table five widget with layout ba, falling back to c9, with request code 1505.
     * After the main block it adds detail values from buildWidgetData and the first trend point,
     * then the hourly row, then updateWarningText. Since updateWarningText runs last, a same-day
     * daily entry sets the final R.id.ge text.
     */
    public RemoteViews buildTable5Views(Context context) {
        CityWeather activeCityForecastResponse;
        RemoteViews remoteViews;
        CachedWeather userInfo = PrefsStore.getUserInfo();
        int index = -1;
        List<HourlyItem> hourly = null;
        activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
        if (activeCityForecastResponse != null) {
            hourly = activeCityForecastResponse.getHourly();
        }
        if (activeCityForecastResponse != null && hourly != null) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < hourly.size(); i++) {
                HourlyItem currentItem = hourly.get(i);
                long nowDiff = now - currentItem.getTime() * 1000L;
                if (nowDiff < 0) {
                    index = (i <= 0) ? 0 : i - 1;
                    break;
                }
            }
            if (index >= 0 && index < hourly.size() - 4) {

                if (userInfo != null) {
                    long nowForecast = System.currentTimeMillis();
                    // Computed before the branch because updateWarningText near the end of this
                    // block needs it in both paths.
                    long nowForecastOffset = DateUtils2.applyZoneOffset(userInfo.cityId, nowForecast);
                    if (!userInfo.isFresh() || userInfo.computeIcon() < 0) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        activeCityForecastResponse.setCityName(userInfo.unitLabel);
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.ba);
                        fillDetailView(true, userInfo.cityId, context, remoteViews, activeCityForecastResponse, index);

                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.ba);
                        int mintemptransfer = (int) AppUtils.convertTemperature(userInfo.minTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));

                        SpannableString spannableString = DateUtils2.highlightPrefix(mintemptransfer, CoroutinesKt.describeOutcome());
                        remoteViews.setTextViewText(R.id.a01, spannableString);

                        String description = userInfo.description;
                        int imgResId = userInfo.computeIcon();
                        if (imgResId < 0) {

                            HourlyItem currentItem = getCurrentItem();
                            if (currentItem != null) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                                imgResId = getIconResource(true, currentItem);
                                String currentDescription = currentItem.getDescription();
                                if (!TextUtils.isEmpty(currentDescription)) {
                                    description = currentDescription;
                                }
                                String dayStr = formatTemperature(currentItem);
                                if (!TextUtils.isEmpty(dayStr)) {
                                    remoteViews.setTextViewText(R.id.a01, DateUtils2.highlightSuffix(dayStr, CoroutinesKt.describeOutcome()));
                                }

                            } else {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");

                        }
                        remoteViews.setTextViewText(R.id.gf, description);
                        remoteViews.setImageViewResource(R.id.a59, imgResId);
                        remoteViews.setTextViewText(R.id.el, userInfo.unitLabel);

                        DateUtils2.formatLong(nowForecastOffset);
                        DateUtils2.formatTime(nowForecastOffset, StringDecoder.decode(""));
                        DateUtils2.formatDayName(nowForecastOffset);

                        int maxtemptransfer = (int) AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        int nightTemptransfer = (int) AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        remoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(maxtemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).append(CoroutinesKt.describeOutcome()).toString());
                        // R.id.hd repeats the R.id.ge text here, and the date parts computed above
                        // are not shown.
                        remoteViews.setTextViewText(R.id.hd, maxtemptransfer + StringDecoder.decode("") + nightTemptransfer + CoroutinesKt.describeOutcome());
                    }

                    // The detail block is skipped without a first trend point. R.id.a3z, R.id.bi,
                    // R.id.a4a, R.id.a4f, R.id.a3o and R.id.kw then keep whatever the layout
                    // defines.
                    if (activeCityForecastResponse.getTrends() != null && !activeCityForecastResponse.getTrends().isEmpty() && activeCityForecastResponse.getTrends().get(0) != null) {

                        TrendPoint forecastCondition = (TrendPoint) activeCityForecastResponse.getTrends().get(0);
                        // hourly.get(index) cannot go out of range here, because index passed the
                        // index < size - 4 check. userInfo is non-null inside this block.
                        WidgetData widgetData = buildWidgetData(activeCityForecastResponse, hourly.get(index), userInfo.cityId);

                        // The WidgetData temperature value is converted with
                        // AppUtils.convertDistance and the flag from matchesDistanceMode for its
                        // unit, then truncated and given the describeEnabled suffix. Example: a
                        // converted 9.8 shows as "9" followed by that suffix.
                        int temperatureTransfer = (int) AppUtils.convertDistance(widgetData.temperature, CoroutinesKt.matchesDistanceMode(widgetData.temperatureUnit));

                        String dayStr = new StringBuilder(String.valueOf(temperatureTransfer)).append(CoroutinesKt.describeEnabled()).toString();

                        // Wind speed keeps its fraction. It is formatted with the decoded pattern,
                        // and the describeResult suffix is appended when it is written to
                        // R.id.a4f.
                        float windSpeed = AppUtils.convertSpeed(widgetData.windSpeed, CoroutinesKt.parseMode(widgetData.windSpeedUnit));
                        String windSpeedStr = String.format(StringDecoder.decode(""), windSpeed);
                        remoteViews.setTextViewText(R.id.a3z, dayStr);
                        remoteViews.setTextViewText(R.id.bi, widgetData.description);
                        remoteViews.setTextViewText(R.id.a4a, widgetData.uvIndex);
                        remoteViews.setTextViewText(R.id.a4f, windSpeedStr + CoroutinesKt.describeResult());
                        remoteViews.setTextViewText(R.id.a3o, widgetData.humidity);

                        // The humidity written here comes from the trend point, while R.id.a3o
                        // above receives the hourly item's humidity through WidgetData.
                        remoteViews.setTextViewText(R.id.kw, forecastCondition.getHumidity() + StringDecoder.decode(""));

                    }
                    // The hourly row is filled before updateWarningText. The two write different
                    // views, so only R.id.ge depends on what updateWarningText finds.
                    fillHourlyItems(context, remoteViews, index);

                    List<WeatherData> forecastResponses = getEntriesList();
                    if (forecastResponses != null) {
                        updateWarningText(remoteViews, nowForecastOffset, forecastResponses, userInfo.cityId);
                    }

                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1505, intent, pendingIntentFlags));

                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.c9);
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1505, intent, pendingIntentFlags));

                }
            } else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.c9);
                Intent intent = new Intent(context, OpeningAct.class);
                intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1505, intent, pendingIntentFlags));

            }
            return remoteViews;
        } else {
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.c9);
            Intent intent = new Intent(context, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
            remoteViews2.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1505, intent, pendingIntentFlags));

            return remoteViews2;

        }
    }

    /**
     * Builds the table six widget with layout bb, falling back to c9, with request code 1506. It
     * matches table five's detail block and hourly row, with table four's plain-text temperatures
     * and no updateWarningText call.
     */
    public RemoteViews buildTable6Views(Context context) {
        CityWeather activeCityForecastResponse = ResourceCache.getInstance().getActiveResponse();
        CachedWeather userInfo = PrefsStore.getUserInfo();
        List<HourlyItem> hourly = null;
        int index = -1;
        if (activeCityForecastResponse != null) {
            hourly = activeCityForecastResponse.getHourly();
        }
        if (activeCityForecastResponse != null && hourly != null) {

            long now = System.currentTimeMillis();
            for (int i = 0; i < hourly.size(); i++) {
                HourlyItem currentItem = hourly.get(i);
                long nowDiff = now - currentItem.getTime() * 1000L;
                if (nowDiff < 0) {
                    index = (i <= 0) ? 0 : i - 1;
                    break;
                }
            }
            RemoteViews remoteViews;
            if (index >= 0 && index < hourly.size() - 4) {

                if (userInfo != null) {
                    if (!userInfo.isFresh() || userInfo.computeIcon() < 0) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        activeCityForecastResponse.setCityName(userInfo.unitLabel);
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.bb);
                        fillDetailView(false, userInfo.cityId, context, remoteViews, activeCityForecastResponse, index);

                    } else {
                        remoteViews = new RemoteViews(context.getPackageName(), R.layout.bb);
                        int mintemptransfer = (int) AppUtils.convertTemperature(userInfo.minTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));

                        DateUtils2.highlightPrefix(mintemptransfer, CoroutinesKt.describeOutcome());
                        remoteViews.setTextViewText(R.id.a01, mintemptransfer + StringDecoder.decode(""));

                        int maxtemptransfer = (int) AppUtils.convertTemperature(userInfo.maxTemp, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        int nightTemptransfer = (int) AppUtils.convertTemperature(userInfo.pressure, CoroutinesKt.matchesModeOne(userInfo.unitLabel));
                        remoteViews.setTextViewText(R.id.ge, new StringBuilder(String.valueOf(maxtemptransfer)).append(StringDecoder.decode("")).append(nightTemptransfer).append(CoroutinesKt.describeOutcome()).toString());

                        // R.id.gf always shows the cached description here. R.id.gi below receives
                        // the description that may have been replaced by the current hourly
                        // entry's text.
                        remoteViews.setTextViewText(R.id.gf, userInfo.description);

                        String description = userInfo.description;
                        int imgResId = userInfo.computeIcon();
                        if (imgResId < 0) {

                            HourlyItem currentItem = getCurrentItem();
                            if (currentItem != null) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                                imgResId = getIconResource(true, currentItem);
                                String currentDescription = currentItem.getDescription();
                                if (!TextUtils.isEmpty(currentDescription)) {
                                    description = currentDescription;
                                }
                                String dayStr = formatTemperature(currentItem);
                                if (!TextUtils.isEmpty(dayStr)) {
                                    remoteViews.setTextViewText(R.id.a01, new StringBuilder(dayStr).append(StringDecoder.decode("")).toString());
                                }

                            } else {
                                StringDecoder.decode("");
                                StringDecoder.decode("");

                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");

                        }

                        remoteViews.setTextViewText(R.id.gi, description);
                        remoteViews.setImageViewResource(R.id.a59, imgResId);

                        remoteViews.setTextViewText(R.id.el, userInfo.unitLabel);
                        long nowForecast = System.currentTimeMillis();
                        long nowForecastOffset = DateUtils2.applyZoneOffset(userInfo.cityId, nowForecast);
                        String nowForecastStr = new StringBuilder().append(DateUtils2.formatLong(nowForecastOffset)).append(DateUtils2.formatTime(nowForecastOffset, StringDecoder.decode(""))).append(DateUtils2.formatDayName(nowForecastOffset)).toString();
                        remoteViews.setTextViewText(R.id.hd, nowForecastStr);
                    }
                    // Same trend-point guard as table five. The detail views are filled only when
                    // the first trend entry exists.
                    if (activeCityForecastResponse.getTrends() != null && !activeCityForecastResponse.getTrends().isEmpty() && activeCityForecastResponse.getTrends().get(0) != null) {

                        TrendPoint forecastCondition = (TrendPoint) activeCityForecastResponse.getTrends().get(0);
                        WidgetData widgetData = buildWidgetData(activeCityForecastResponse, hourly.get(index), userInfo.cityId);

                        int temperatureTransfer = (int) AppUtils.convertDistance(widgetData.temperature, CoroutinesKt.matchesDistanceMode(widgetData.temperatureUnit));

                        String dayStr = new StringBuilder(String.valueOf(temperatureTransfer)).append(CoroutinesKt.describeEnabled()).toString();

                        float windSpeed = AppUtils.convertSpeed(widgetData.windSpeed, CoroutinesKt.parseMode(widgetData.windSpeedUnit));
                        String windSpeedStr = String.format(StringDecoder.decode(""), windSpeed);
                        remoteViews.setTextViewText(R.id.a3z, dayStr);
                        remoteViews.setTextViewText(R.id.bi, widgetData.description);
                        remoteViews.setTextViewText(R.id.a4a, widgetData.uvIndex);
                        remoteViews.setTextViewText(R.id.a4f, windSpeedStr + CoroutinesKt.describeResult());
                        remoteViews.setTextViewText(R.id.a3o, widgetData.humidity);

                        remoteViews.setTextViewText(R.id.kw, forecastCondition.getHumidity() + StringDecoder.decode(""));

                    }
                    // As in table four, the hourly row is filled for both the cached and the
                    // forecast-driven branch, once the index has passed the four-ahead check.
                    fillHourlyItems(context, remoteViews, index);

                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));

                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.c9);
                    Intent intent = new Intent(context, OpeningAct.class);
                    intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                    remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));

                }
            } else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.c9);
                Intent intent = new Intent(context, OpeningAct.class);
                intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
                remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));

            }
            return remoteViews;
        } else {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c9);
            Intent intent = new Intent(context, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));
            remoteViews.setOnClickPendingIntent(R.id.ki, PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));

            return remoteViews;

        }
    }
}
