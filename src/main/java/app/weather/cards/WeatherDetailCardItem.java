/*
 * Condition card that finds the hourly entry in effect now in the cached active response. It shows
 * its badge and label, a temperature range from stored local weather, and date and time text.
 * createBinding must succeed first, because initViews casts the binding field to
 * ConditionCardBinding before filling it. Reads come from ResourceCache, PrefsStore and the system
 * clock. Without a cached response or hourly list, nothing beyond the click listeners is set.
 * onClick turns icon and title clicks into tracking calls and EventBus events.
 */
package app.weather.cards;

import app.base.BaseItemDelegate;

import ID.HighlightUtils;

import app.binding.ConditionCardBinding;

import app.consent.ui.AppUtils;
import app.events3.EventTracker;
import app.events3.PopupManager;
import app.events3.ResourceCache;

import app.util2.DateUtils2;
import app.util3.PrefsStore;
import app.weather.model.CachedWeather;

import api.weather.CityWeather;

import coroutine.runtime.CoroutinesKt;

import forecast.HourlyItem;

import icons.WeatherIcons;


import events.ClickEvent;
import events.SecondaryActionEvent;

import org.greenrobot.eventbus.EventBus;

import strings.StringDecoder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

import java.util.List;
import java.util.Objects;

/**
 * Card with the current hourly forecast entry, the temperature range
 * and the current date and time.
 */
public class WeatherDetailCardItem extends BaseItemDelegate implements View.OnClickListener {

    @Override
    public ViewBinding createBinding() {
        // Inflated detached from any parent; the inflated root itself is returned.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.go, null, false);
        // Before each lookup, i takes the id being searched, so a failure reports exactly which of
        // the nine views is missing; later lookups never run after a miss.
        int i = R.id.dq;
        ImageView icon = ViewBindings.findChildViewById(inflate, R.id.dq);
        if (icon != null) {
            i = R.id.dr;
            TextView title = ViewBindings.findChildViewById(inflate, R.id.dr);
            if (title != null) {
                i = R.id.ki;
                CardView container = ViewBindings.findChildViewById(inflate, R.id.ki);
                if (container != null) {
                    i = R.id.lk;
                    ImageView arrow = ViewBindings.findChildViewById(inflate, R.id.lk);
                    if (arrow != null) {
                        i = R.id.zy;
                        TextView value = ViewBindings.findChildViewById(inflate, R.id.zy);
                        if (value != null) {
                            i = R.id.a4_;
                            TextView unit = ViewBindings.findChildViewById(inflate, R.id.a4_);
                            if (unit != null) {
                                i = R.id.a4o;
                                TextView subtitle = ViewBindings.findChildViewById(inflate, R.id.a4o);
                                if (subtitle != null) {
                                    i = R.id.a58;
                                    TextView temperature = ViewBindings.findChildViewById(inflate, R.id.a58);
                                    if (temperature != null) {
                                        i = R.id.a59;
                                        ImageView badge = ViewBindings.findChildViewById(inflate, R.id.a59);
                                        if (badge != null) {
                                            // All nine children were found; the root must also be
                                            // a ConstraintLayout, or the cast fails.
                                            return new ConditionCardBinding(
                                                    (ConstraintLayout) inflate,
                                                    icon,
                                                    title,
                                                    container,
                                                    arrow,
                                                    value,
                                                    unit,
                                                    subtitle,
                                                    temperature,
                                                    badge);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, by resource name after the StringDecoder text.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Listeners go on before the data checks, so the icon and title respond even when the method
     * returns early.
     */
    @Override
    public void initViews() {

        ((ConditionCardBinding) binding).icon.setOnClickListener(this);
        ((ConditionCardBinding) binding).title.setOnClickListener(this);

        CityWeather cityWeather = ResourceCache.getInstance().getActiveResponse();
        List<HourlyItem> hours = cityWeather != null ? cityWeather.getHourly() : null;

        if (cityWeather == null || hours == null) {
            return;
        }

        // A single clock reading shared by the entry search and both date lines, so all the text
        // agrees.
        long resolveForecast = System.currentTimeMillis();

        // -1 means no entry was chosen, either because the list is empty or because every entry
        // has already started. The date lines are still filled in that case.
        int resolveIndex = -1;

        // Take the entry just before the first one that starts after now.
        // If no entry starts after now, none is taken.
        for (int i = 0; i < hours.size(); ) {

            // Times are scaled to milliseconds in long arithmetic. Example: entries at 1000 and
            // 4600 with now at 3,000,000 ms pass entry 0, stop at entry 1 and choose index 0.
            long timestamp = hours.get(i).getTime() * 1000L;
            if (resolveForecast >= timestamp) {
                i++;
            } else {
                // When even the first entry is in the future, nothing precedes it, so index 0 is
                // chosen.
                resolveIndex = i <= 0 ? 0 : i - 1;
                break;
            }
        }

        if (resolveIndex >= 0 && resolveIndex < hours.size() && resolveIndex >= 0 && resolveIndex < hours.size()) {
            HourlyItem currentItem = hours.get(resolveIndex);

            // Maps the entry's four condition fields to the drawable shown in the badge.
            int image = WeatherIcons.resolve(
                    currentItem.getConditionCode(),
                    currentItem.getConditionVariant(),
                    currentItem.getConditionFlag(),
                    currentItem.getConditionLevel()
            );
            ((ConditionCardBinding) binding).badge.setImageResource(image);

            // Without stored local weather, the range and label are skipped and only the badge
            // changes.
            CachedWeather localWeather = PrefsStore.getUserInfo();

            if (localWeather != null) {

                // Converted with the mode matched from the stored description, then truncated by
                // the int cast: 18.9 gives 18 and -0.5 gives 0.
                int tempCeilingAdjustment = (int) AppUtils.convertTemperature(
                        localWeather.maxTemp, CoroutinesKt.matchesModeOne(localWeather.description)
                );

                int tempFloorAdjustment = (int) AppUtils.convertTemperature(
                        localWeather.pressure, CoroutinesKt.matchesModeOne(localWeather.description)
                );

                // Upper value, then the StringDecoder separator, then the lower value.
                String diapason = new StringBuilder(String.valueOf(tempCeilingAdjustment))
                        .append(StringDecoder.decode(""))
                        .append(tempFloorAdjustment)
                        .toString();

                String degrees = CoroutinesKt.describeOutcome();

                String enhanceTempSubtitle = HighlightUtils.join(diapason, degrees);

                SpannableString spannableString = new SpannableString(enhanceTempSubtitle);

                // Sizes the first occurrence of degrees in the joined string at 47%. degrees must
                // occur in the join result, or setSpan receives -1 and throws.
                spannableString.setSpan(
                        new RelativeSizeSpan(0.47f),
                        enhanceTempSubtitle.indexOf(degrees),
                        enhanceTempSubtitle.indexOf(degrees) + degrees.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                ((ConditionCardBinding) binding).subtitle.setText(spannableString);

                ((ConditionCardBinding) binding).temperature.setText(currentItem.getLabel());

                // The label was set just above, so a null wind, speed or direction here throws
                // NullPointerException and leaves only the date lines unset, while WeatherCardItem
                // in that case also loses the label.
                float windSpeedFinal = currentItem.getWind().getSpeed().getValue();
                Objects.requireNonNull(currentItem.getWind().getDirection());

                String.format(
                        StringDecoder.decode(""),
                        AppUtils.convertSpeed(
                                windSpeedFinal,
                                CoroutinesKt.parseMode(currentItem.getWind()
                                        .getSpeed()
                                        .getUnit()
                                )
                        )
                );
            }
        }

        // Zone text for the same instant, placed between the UTC time and the date on the unit
        // line.
        String gmt = AppUtils.formatValue(resolveForecast, CoroutinesKt.queryState());

        StringBuilder forecast = new StringBuilder();

        // The value line is the date in the describeEnabled pattern, a space, then the UTC form.
        forecast
                .append(DateUtils2.format(resolveForecast, CoroutinesKt.describeEnabled()))
                .append(" ")
                .append(DateUtils2.formatUtc(resolveForecast));


        ((ConditionCardBinding) binding).value.setText(forecast.toString());

        ((ConditionCardBinding) binding).unit.setText(DateUtils2.formatUtc(resolveForecast) + "  " + gmt + "  " + DateUtils2.format(resolveForecast, StringDecoder.decode("")));
    }

    @Override
    public void onClick(View v) {
        // Other view ids do nothing. Each branch records the click before posting a new event on
        // the default EventBus.
        switch (v.getId()) {
            case R.id.dq:
                EventTracker.getInstance().trackName(StringDecoder.decode(""));
                EventBus.getDefault().post(new ClickEvent());
                break;
            case R.id.dr:
                EventTracker.getInstance().trackRecord(StringDecoder.decode(""));
                // The title click activates the current popup slot before the SecondaryActionEvent
                // is posted.
                PopupManager.getInstance().activateCurrentSlot();
                EventBus.getDefault().post(new SecondaryActionEvent(StringDecoder.decode("")));
                break;
        }
    }
}
