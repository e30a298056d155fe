/*
 * Finds tomorrow's entry in the first daily forecast group of the active CityWeather and shows its
 * icon, description, high/low temperatures and two date-time labels. Taps on two views are tracked
 * and posted to the default EventBus. createBinding requires nine child views and wraps them in a
 * SummaryCardBinding, which bind casts this.binding back to. bind walks the group's items, stops
 * at the first one on the same day as now plus one calendar day, and fills the views only from
 * that item.
 */
package app.weather.cards;

import ID.HighlightUtils;

import app.binding.SummaryCardBinding;

import android.text.SpannableString;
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

import java.util.Calendar;
import java.util.List;

import app.events3.ResourceCache;
import app.events3.PopupManager;
import app.events3.EventTracker;
import org.greenrobot.eventbus.EventBus;
import api.weather.CityWeather;
import api.weather.WeatherData;
import forecast.ForecastGroup;
import app.util2.DateUtils2;
import app.util2.DateComparator;
import app.consent.ui.AppUtils;
import coroutine.runtime.CoroutinesKt;
import app.base.BaseItemDelegate;
import events.ClickEvent;
import events.SecondaryActionEvent;
import icons.WeatherIcons;
import strings.StringDecoder;

public class TomorrowWeatherCard extends BaseItemDelegate implements View.OnClickListener {
    @Override
    public ViewBinding createBinding() {
        // The inflated root must be a ConstraintLayout, since the binding constructor receives it
        // through that cast.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.gq, null, false);
        // i tracks the id of the current lookup, so a missing view is reported by its resource
        // name in the NullPointerException.
        int i = R.id.dq;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dq);
        if (imageView != null) {
            i = R.id.dr;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dr);
            if (textView != null) {
                i = R.id.ki;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ki);
                if (cardView != null) {
                    i = R.id.lk;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lk);
                    if (imageView2 != null) {
                        i = R.id.zy;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.zy);
                        if (textView2 != null) {
                            i = R.id.a4_;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a4_);
                            if (textView3 != null) {
                                i = R.id.a4o;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a4o);
                                if (textView4 != null) {
                                    i = R.id.a58;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a58);
                                    if (textView5 != null) {
                                        i = R.id.a59;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.a59);
                                        if (imageView3 != null) {
                                            return new SummaryCardBinding((ConstraintLayout) inflate, imageView, textView, cardView, imageView2, textView2, textView3, textView4, textView5, imageView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(resourceName));
    }

    @Override
    public void bind() {
        List<WeatherData> list;
        ((SummaryCardBinding) this.binding).icon.setOnClickListener(this);
        ((SummaryCardBinding) this.binding).title.setOnClickListener(this);
        // Click listeners are set before any data is read, so taps work even when there is no
        // active response.
        CityWeather response = ResourceCache.getInstance().getActiveResponse();
        if (response != null) {
            // Only the first daily group is read, so when a response exists its daily list must
            // hold at least one ForecastGroup.
            list = ((ForecastGroup) response.getDaily().get(0)).getItems();
        } else {
            list = null;
        }
        if (response != null && list != null) {
            String str = DateUtils2.DEFAULT_FORMAT;
            // Field 5 is Calendar.DATE, so this moves to the same wall-clock time one day later.
            // The last day of a month rolls over to the first day of the next month, and likewise
            // for years.
            Calendar instance = Calendar.getInstance();
            instance.add(5, 1);
            long timeInMillis = instance.getTimeInMillis();
            // The day comparison is given the active token from ResourceCache along with both
            // millisecond times. Item timestamps are in seconds, hence the 1000L factor.
            String activeToken = ResourceCache.getInstance().getActiveToken();
            // 找到明天那一项
            for (WeatherData next : list) {
                // Only the first matching item is used because of the break. If none matches, the
                // views keep whatever an earlier bind put there.
                if (DateComparator.isSameDay(next.getTimestamp() * 1000L, timeInMillis, activeToken)) {
                    // High and low are each converted with the mode derived from their own unit
                    // and then truncated to int.
                    int iMax = (int) AppUtils.convertTemperature(next.getReport().getHigh().getValue(), CoroutinesKt.matchesModeOne(next.getReport().getHigh().getUnit()));
                    int iMin = (int) AppUtils.convertTemperature(next.getReport().getLow().getValue(), CoroutinesKt.matchesModeOne(next.getReport().getLow().getUnit()));
                    String temperatureRange = new StringBuilder(String.valueOf(iMax))
                            .append(StringDecoder.decode("")).append(iMin)
                            .toString();
                    String unitSuffix = CoroutinesKt.describeOutcome();

                    String highlighted = HighlightUtils.join(temperatureRange, unitSuffix);
                    SpannableString spannable = new SpannableString(highlighted);
                    // The suffix is drawn at 47% size from its first occurrence; a joined text
                    // without it gives start -1 and makes setSpan throw. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    int start = highlighted.indexOf(unitSuffix);
                    spannable.setSpan(new RelativeSizeSpan(0.47f), start, start + unitSuffix.length(), 33);
                    // instance.getTime().getTime() in the labels below equals timeInMillis, so
                    // both labels describe the moment one day from now. unit gets the tomorrow
                    // string then the zoned time, and value gets the zoned time in the current
                    // mode then the tomorrow string.
                    int icon = WeatherIcons.getIconRes(true, next.getProfile().getCode(), next.getProfile().getRain(), next.getProfile().getDaylight());
                    ((SummaryCardBinding) this.binding).unit.setText(DateUtils2.tomorrowString() + " " + DateUtils2.formatTimeWithZone(instance.getTime().getTime(), StringDecoder.decode("")));
                    ((SummaryCardBinding) this.binding).value.setText(DateUtils2.formatTimeWithZone(instance.getTime().getTime(), CoroutinesKt.currentMode()) + " " + DateUtils2.tomorrowString());
                    ((SummaryCardBinding) this.binding).temperature.setText(next.getProfile().getDescription());
                    ((SummaryCardBinding) this.binding).subtitle.setText(spannable);
                    ((SummaryCardBinding) this.binding).badge.setImageResource(icon);
                    break;
                }
            }
            System.currentTimeMillis();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The second branch calls markSlotShown on the popup manager before posting
        // SecondaryActionEvent; taps on other ids do nothing.
        if (id == R.id.dq) {
            EventTracker.getInstance().trackName(StringDecoder.decode(""));
            EventBus.getDefault().post(new ClickEvent());
        } else if (id == R.id.dr) {
            EventTracker.getInstance().trackRecord(StringDecoder.decode(""));
            PopupManager.getInstance().markSlotShown();
            EventBus.getDefault().post(new SecondaryActionEvent(StringDecoder.decode("")));
        }
    }

}
