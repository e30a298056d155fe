/*
 * Builds and posts one ongoing weather notification with custom RemoteViews. The views come from
 * the cached weather in PrefsStore, or, when that cache is not fresh, from the current hourly slot
 * of the active response in ResourceCache. showNotification picks the simple or detailed variant.
 * Each post method registers the channel on API 26+, builds collapsed and, on API 31+, expanded
 * views, and posts under id 1001, so the two variants replace one another. The build methods fall
 * back to placeholder layouts when no location is set or no usable data exists, and every layout
 * gets the same tap intent that opens OpeningAct.
 */
package app.events3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import forecast.ForecastGroup;
import forecast.HourlyItem;
import api.weather.CityWeather;
import api.weather.WeatherData;
import app.consent.ui.AppUtils;
import icons.WeatherIcons;
import app.events3.IntentExtras;
import model.Place;
import strings.StringDecoder;
import app.util2.AppInfo;
import app.util2.DateComparator;
import app.util2.DateUtils2;
import app.util3.PrefsStore;
import app.weather.model.CachedWeather;
import coroutine.runtime.CoroutinesKt;
import com.belvedex.max.R;
import com.belvedex.max.func.OpeningAct;

import java.util.List;

public class WeatherNotifier {

    /**
     * Published through getInstance; volatile so a thread that reads a non-null reference also
     * sees the fully constructed notifier.
     */
    public static volatile WeatherNotifier instance;
    /**
     * Flags for every PendingIntent this class creates, fixed at construction from the running SDK
     * level.
     */
    public final int pendingFlags;
    /**
     * Filled lazily by getManager and null until its first call, so other code reads it through
     * that method.
     */
    public NotificationManager manager;

    /**
     * Double-checked locking: the unsynchronized read keeps the common path lock-free, and the
     * second read inside the lock stops two threads that both saw null from creating two
     * notifiers.
     */
    public static WeatherNotifier getInstance() {
        WeatherNotifier local = instance;
        if (local == null) {
            synchronized (WeatherNotifier.class) {
                local = instance;
                if (local == null) {
                    instance = local = new WeatherNotifier();
                }
            }
        }
        return local;
    }

    public WeatherNotifier() {
        // FLAG_IMMUTABLE is only available from API 23
        pendingFlags = Build.VERSION.SDK_INT >= 23
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * A null context falls back to the application context, so callers without one can still post.
     */
    public void showNotification(Context ctx) {
        Context context = (ctx != null) ? ctx : AppUtils.appContext;
        // Only a getTimeoutMs() result of exactly 9000 posts the simple variant; any other value,
        // for example 8000, takes the detailed path.
        if (PrefsStore.getTimeoutMs() == 9000) {
            postNotification(context);
        } else {
            postDetailedNotification(context);
        }
    }

    /**
     * Fills a forecast layout from one hourly slot: temperature, city name, icon, description and
     * local date. If cached weather exists it also fills the high/low line and the same-day daily
     * entry from getAlerts. It returns without touching views when the hourly list is missing, the
     * index is out of range or the slot is null, so the caller then gets a layout with unset
     * fields.
     */
    public final void bindForecastItem(
            Context ctx,
            String locationId,
            RemoteViews views,
            CityWeather result,
            int hourIndex
    ) {

        List<HourlyItem> hourlyList = result.getHourly();
        if (hourlyList == null || hourIndex < 0 || hourIndex >= hourlyList.size()) return;

        HourlyItem target = hourlyList.get(hourIndex);
        if (target == null) return;

        // These four slot values together choose the drawable through WeatherIcons.mapIcon.
        int weatherCode = target.getWeatherCode();
        int windCode    = target.getWindCode();
        int clouds      = target.getCloudCover();
        int rain        = target.getPrecipitation();

        int iconRes = WeatherIcons.mapIcon(
                weatherCode,
                windCode,
                clouds,
                rain
        );

        AppUtils.formatValue(target.getTime() * 1000L, CoroutinesKt.queryState());

        float rawTemp = target.getTemperature().getValue();
        ctx.getString(R.string.x);

        // The temperature is converted by the unit reported with the slot and truncated to int,
        // then passed with the describeOutcome suffix to highlightPrefix.
        views.setTextViewText(
                R.id.a01,
                DateUtils2.highlightPrefix((int)
                        AppUtils.convertTemperature(
                                rawTemp,
                                CoroutinesKt.matchesModeOne(target.getTemperature().getUnit())
                        ), CoroutinesKt.describeOutcome())
        );

        views.setTextViewText(R.id.el, result.getCityName());
        views.setImageViewResource(R.id.a59, iconRes);
        views.setTextViewText(R.id.gh, target.getDescription());

        // The current time is shifted by the zone offset of locationId, so the date text and the
        // same-day alert match use the location's local day rather than the device's.
        long localMillis = DateUtils2.applyZoneOffset(locationId, System.currentTimeMillis());

        views.setTextViewText(
                R.id.hd,
                DateUtils2.formatLong(localMillis)
                        + DateUtils2.formatZone(localMillis, StringDecoder.decode(""))
                        + DateUtils2.formatDayName(localMillis)
        );

        // The high/low line and the alert lookup both need the cached weather; without it only the
        // slot fields are shown.
        CachedWeather cache = PrefsStore.getUserInfo();
        if (cache != null) {

            int hi = (int) AppUtils.convertTemperature(
                    cache.maxTemp,
                    CoroutinesKt.matchesModeOne(cache.description)
            );

            int lo = (int) AppUtils.convertTemperature(
                    cache.pressure,
                    CoroutinesKt.matchesModeOne(cache.description)
            );

            views.setTextViewText(
                    R.id.a00,
                    new StringBuilder(String.valueOf(hi))
                            .append(StringDecoder.decode(""))
                            .append(lo)
                            .append(CoroutinesKt.describeOutcome())
                            .append(StringDecoder.decode(""))
                            .append(cache.iconCode)
                            .toString()
            );

            // getAlerts returns null when the active response has no usable first daily group; in
            // that case the a00 text built above stays.
            List<WeatherData> alerts = getAlerts();
            if (alerts != null) {
                bindNearestAlert(views, localMillis, alerts, target.getDescription(), locationId);
            }
        }

        views.setTextViewText(R.id.gf, target.getDescription());
    }

    /**
     * Posts the simple variant. The channel is registered and set on the builder before build(),
     * since on API 26+ a notification must name its channel.
     */
    public void postNotification(Context ctx) {

        String channelId = StringDecoder.decode("");
        String body      = StringDecoder.decode("");

        NotificationManager nm = getManager();
        Notification.Builder nb = createBuilder(ctx);

        if (AppInfo.isSdkAtLeast(26)) {
            NotificationChannel ch = createChannel();
            if (ch != null) {
                nb.setChannelId(ch.getId());
                nm.createNotificationChannel(ch);
            }
        }

        RemoteViews small = buildSimpleViews(ctx, false);

        // API 31+ gets both collapsed and expanded custom views, API 24 to 30 only the collapsed
        // one, and older releases use the legacy setContent call.
        if (AppInfo.isSdkAtLeast(31)) {
            nb.setCustomContentView(small);
            nb.setCustomBigContentView(buildSimpleViews(ctx, true));
        } else if (AppInfo.isSdkAtLeast(24)) {
            nb.setCustomContentView(small);
        } else {
            nb.setContent(small);
        }

        Notification n = nb.build();
        if (nm != null) {
            // Id 1001 is shared with postDetailedNotification, so each post replaces the previous
            // notification instead of adding a second one.
            nm.notify(1001, n);
        }
    }


    /**
     * Returns null below API 26, where NotificationChannel does not exist, and callers check for
     * null before using it. Low importance keeps the ongoing notification quiet.
     */
    public final NotificationChannel createChannel() {
        if (AppInfo.isSdkAtLeast(26)) {
            String id   = StringDecoder.decode("");
            String name = StringDecoder.decode("");
            return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        }
        return null;
    }

    /**
     * Chooses one of three layouts. A placeholder (c3/c4) is used when no location or cache
     * exists, a cached layout (bc/bd) when the cache is fresh and has a non-negative icon, and
     * otherwise a forecast layout filled from the current hourly slot. isBig picks the expanded
     * member of each pair.
     */
    public RemoteViews buildSimpleViews(Context ctx, boolean isBig) {

        CachedWeather weather = PrefsStore.getUserInfo();
        RemoteViews views;

        // This early return still attaches the tap intent, so the placeholder opens OpeningAct
        // too.
        if (isNoLocationSet() || weather == null) {
            views = new RemoteViews(
                    ctx.getPackageName(),
                    isBig ? R.layout.c4 : R.layout.c3
            );

            Intent intent = new Intent(ctx, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));

            views.setOnClickPendingIntent(
                    R.id.ki,
                    PendingIntent.getActivity(ctx, 9901, intent, pendingFlags)
            );
            return views;
        }

        long now = System.currentTimeMillis();
        long localNow = DateUtils2.applyZoneOffset(weather.cityId, now);

        // A negative computeIcon result sends the code to the forecast path even when the cache is
        // fresh.
        if (weather.isFresh() && weather.computeIcon() >= 0) {
            views = new RemoteViews(
                    ctx.getPackageName(),
                    isBig ? R.layout.bd : R.layout.bc
            );
            views.setTextViewText(
                    R.id.a01,
                    DateUtils2.highlightPrefix(
                            (int) AppUtils.convertTemperature(
                                    weather.minTemp,
                                    CoroutinesKt.matchesModeOne(weather.description)
                            ),
                            CoroutinesKt.describeOutcome()
                    )
            );
            views.setTextViewText(R.id.el, weather.unitLabel);

            int iconRes = weather.computeIcon();
            String txt = weather.iconCode;
            views.setImageViewResource(R.id.a59, iconRes);
            views.setTextViewText(R.id.gh, txt);

        } else {

            // Here the cache is not usable, so the active response from ResourceCache is used
            // instead; a missing response or hourly list gives the placeholder.
            CityWeather result = ResourceCache.getInstance().getActiveResponse();
            List<HourlyItem> hourlyList =
                    (result != null) ? result.getHourly() : null;

            if (result == null || hourlyList == null) {
                views = new RemoteViews(
                        ctx.getPackageName(),
                        isBig ? R.layout.c4 : R.layout.c3
                );
            } else {

                int hourIndex = -1;

                // slot whose start time is the latest one not after now
                long currentMillis = System.currentTimeMillis();
                // Picks the slot just before the first one that starts after now. Example with
                // slot times 1000, 4600 and 8200 s and now at 5000 s: at i=2, 5000000 < 8200000,
                // so hourIndex = 1. If now precedes the first slot the index is 0. If every slot
                // has started, the loop never breaks and hourIndex stays -1.
                for (int i = 0; i < hourlyList.size(); i++) {
                    // Slot times are in seconds. The long literal makes the product long, so the
                    // multiplication by 1000 cannot overflow int.
                    long itemMillis = hourlyList.get(i).getTime() * 1000L;
                    if (currentMillis < itemMillis) {
                        hourIndex = (i <= 0) ? 0 : i - 1;
                        break;
                    }
                }

                // A -1 left by the loop fails this check and selects the placeholder layout.
                if (hourIndex >= 0 && hourIndex < hourlyList.size()) {

                    views = new RemoteViews(
                            ctx.getPackageName(),
                            isBig ? R.layout.bd : R.layout.bc
                    );

                    bindForecastItem(ctx, weather.cityId, views, result, hourIndex);
                } else {
                    views = new RemoteViews(
                            ctx.getPackageName(),
                            isBig ? R.layout.c4 : R.layout.c3
                    );
                }
            }
        }

        // Every path that did not return early shares this tap intent. Request code 9901 with
        // FLAG_UPDATE_CURRENT makes each rebuild update the same PendingIntent rather than add a
        // new one.
        Intent intent = new Intent(ctx, OpeningAct.class);
        intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));

        views.setOnClickPendingIntent(
                R.id.ki,
                PendingIntent.getActivity(ctx, 9901, intent, pendingFlags)
        );

        return views;
    }

    /**
     * Detailed counterpart of postNotification, identical except that its views come from
     * buildDetailedViews.
     */
    public void postDetailedNotification(Context ctx) {

        String channelId = StringDecoder.decode("");
        String desc      = StringDecoder.decode("");

        NotificationManager nm = getManager();
        Notification.Builder nb = createBuilder(ctx);

        if (AppInfo.isSdkAtLeast(26)) {
            NotificationChannel ch = createChannel();
            if (ch != null) {
                nb.setChannelId(ch.getId());
                nm.createNotificationChannel(ch);
            }
        }

        RemoteViews small = buildDetailedViews(ctx, false);

        if (AppInfo.isSdkAtLeast(31)) {
            nb.setCustomContentView(small);
            nb.setCustomBigContentView(buildDetailedViews(ctx, true));
        } else if (AppInfo.isSdkAtLeast(24)) {
            nb.setCustomContentView(small);
        } else {
            nb.setContent(small);
        }

        Notification n = nb.build();
        if (nm != null) {
            nm.notify(1001, n);
        }
    }

    /**
     * Makes the same three-way choice as buildSimpleViews, using layouts c5/c6 and be/bf. The
     * fresh-cache path additionally shows the high/low line and the same-day daily entry.
     */
    public RemoteViews buildDetailedViews(Context ctx, boolean isBig) {

        CachedWeather weather = PrefsStore.getUserInfo();
        RemoteViews views;

        if (isNoLocationSet() || weather == null) {
            views = new RemoteViews(
                    ctx.getPackageName(),
                    isBig ? R.layout.c6 : R.layout.c5
            );

            Intent intent = new Intent(ctx, OpeningAct.class);
            intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));

            views.setOnClickPendingIntent(
                    R.id.ki,
                    PendingIntent.getActivity(ctx, 9901, intent, pendingFlags)
            );
            return views;
        }

        long now = System.currentTimeMillis();
        String locationId = weather.cityId;
        long localNow = DateUtils2.applyZoneOffset(locationId, now);

        if (weather.isFresh() && weather.computeIcon() >= 0) {
            views = new RemoteViews(
                    ctx.getPackageName(),
                    isBig ? R.layout.bf : R.layout.be
            );

            views.setTextViewText(
                    R.id.a01,
                    DateUtils2.highlightPrefix(
                            (int) AppUtils.convertTemperature(
                                    weather.minTemp,
                                    CoroutinesKt.matchesModeOne(weather.description)
                            ),
                            CoroutinesKt.describeOutcome()
                    )
            );

            int hi = (int) AppUtils.convertTemperature(
                    weather.maxTemp,
                    CoroutinesKt.matchesModeOne(weather.description)
            );

            int lo = (int) AppUtils.convertTemperature(
                    weather.pressure,
                    CoroutinesKt.matchesModeOne(weather.description)
            );

            // Built as hi, separator, lo, the describeOutcome suffix, separator, icon code.
            // bindNearestAlert may overwrite it below with values from a same-day daily entry.
            views.setTextViewText(
                    R.id.a00,
                    new StringBuilder(String.valueOf(hi))
                            .append(StringDecoder.decode(""))
                            .append(lo)
                            .append(CoroutinesKt.describeOutcome())
                            .append(StringDecoder.decode(""))
                            .append(weather.iconCode)
                            .toString()
            );

            views.setTextViewText(R.id.el, weather.unitLabel);

            int iconRes = weather.computeIcon();
            String txt = weather.iconCode;
            views.setImageViewResource(R.id.a59, iconRes);
            views.setTextViewText(R.id.gf, txt);

            // The zone-shifted localNow is passed so that the day comparison uses the location's
            // date.
            List<WeatherData> alerts = getAlerts();
            if (alerts != null) {
                bindNearestAlert(views, localNow, alerts, txt, locationId);
            }

        } else {

            CityWeather result = ResourceCache.getInstance().getActiveResponse();
            List<HourlyItem> hourlyList =
                    (result != null) ? result.getHourly() : null;

            if (result == null || hourlyList == null) {
                views = new RemoteViews(
                        ctx.getPackageName(),
                        isBig ? R.layout.c6 : R.layout.c5
                );
            } else {

                int hourIndex = -1;

                // slot whose start time is the latest one not after now
                long currentMillis = System.currentTimeMillis();
                for (int i = 0; i < hourlyList.size(); i++) {
                    long itemMillis = hourlyList.get(i).getTime() * 1000L;
                    if (currentMillis < itemMillis) {
                        hourIndex = (i <= 0) ? 0 : i - 1;
                        break;
                    }
                }

                if (hourIndex >= 0 && hourIndex < hourlyList.size()) {

                    views = new RemoteViews(
                            ctx.getPackageName(),
                            isBig ? R.layout.bf : R.layout.be
                    );

                    bindForecastItem(ctx, weather.cityId, views, result, hourIndex);
                } else {
                    views = new RemoteViews(
                            ctx.getPackageName(),
                            isBig ? R.layout.c6 : R.layout.c5
                    );
                }
            }
        }

        Intent intent = new Intent(ctx, OpeningAct.class);
        intent.putExtra(IntentExtras.extraKey("", intent, false, ""), StringDecoder.decode(""));

        views.setOnClickPendingIntent(
                R.id.ki,
                PendingIntent.getActivity(ctx, 9901, intent, pendingFlags)
        );

        return views;
    }


    /**
     * Ongoing, so the user cannot swipe the notification away. Title and text are empty; the
     * custom views set by the callers carry the content.
     */
    public final Notification.Builder createBuilder(Context ctx) {

        String channel = StringDecoder.decode("");

        Notification.Builder b = new Notification.Builder(ctx)
                .setSmallIcon(R.drawable.t8)
                .setContentTitle("")
                .setContentText("")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setGroup(channel);

        return b;
    }

    /**
     * True when no usable location exists. More than one place returns false at once, an empty
     * list gives true, and a single place gives true only if its name is null or empty.
     */
    public final boolean isNoLocationSet() {
        List<Place> locations = AccountStore.getInstance().getAccounts();
        if (locations.size() > 1) return false;

        boolean emptyList = locations.isEmpty();
        if (!emptyList && locations.size() > 0) {
            emptyList = TextUtils.isEmpty(locations.get(0).name);
        }

        return emptyList;
    }

    /**
     * The manager is looked up once through the application context and cached, so later calls
     * return the same one.
     */
    public final NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager)
                    AppUtils.appContext.getSystemService(StringDecoder.decode(""));
        }
        return manager;
    }

    /**
     * Writes the first non-null entry whose timestamp falls on the same local day as localNow into
     * both a00 and ge, then stops. Entries on other days are skipped, and with no match the views
     * keep their earlier text. A null locationId leaves the entry timestamp unshifted.
     */
    public final void bindNearestAlert(
            RemoteViews views,
            long localNow,
            List<WeatherData> alerts,
            String rawText,
            String locationId
    ) {

        for (WeatherData item : alerts) {
            if (item == null) continue;

            long eventTime = item.getTimestamp() * 1000L;
            if (locationId != null) {
                eventTime = DateUtils2.applyZoneOffset(locationId, eventTime);
            }

            // Only an entry on the same day as localNow is used; both values are zone-shifted when
            // locationId is set.
            boolean sameDay = DateComparator.dayDifference(localNow, eventTime, null) == 0;
            if (!sameDay) continue;

            int hi = (int) AppUtils.convertTemperature(
                    item.getReport().getHigh().getValue(),
                    CoroutinesKt.matchesModeOne(item.getReport().getHigh().getUnit())
            );

            int lo = (int) AppUtils.convertTemperature(
                    item.getReport().getLow().getValue(),
                    CoroutinesKt.matchesModeOne(item.getReport().getLow().getUnit())
            );

            StringDecoder.decode("");
            CoroutinesKt.describeOutcome();

            // Same shape as the high/low line in the callers, but with the report's own high and
            // low, each converted by its unit, and rawText at the end.
            String merged = String.valueOf(hi)
                    + StringDecoder.decode("")
                    + lo
                    + CoroutinesKt.describeOutcome()
                    + StringDecoder.decode("")
                    + rawText;

            views.setTextViewText(R.id.a00, merged);
            views.setTextViewText(R.id.ge, merged);
            break;
        }
    }


    /**
     * Returns the items of the first daily group of the active response. It returns null when the
     * response, its daily list or its first entry is missing, and also for an empty daily list.
     */
    public List<WeatherData> getAlerts() {

        CityWeather result = ResourceCache.getInstance().getActiveResponse();
        if (result == null
                || result.getDaily() == null
                || result.getDaily().isEmpty()
                || result.getDaily().get(0) == null) {
            return null;
        }

        ForecastGroup firstDay = (ForecastGroup) result.getDaily().get(0);
        return firstDay.getItems();
    }
}
