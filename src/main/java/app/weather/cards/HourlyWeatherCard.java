/*
 * Fills a forecast card with the hourly slot that contains the current time, a high/low
 * temperature line and two clock labels. createBinding inflates the layout and requires nine child
 * views, packing them into a CardListBinding that bind casts this.binding back to. bind takes the
 * active CityWeather from the ResourceCache singleton and its hourly list, then picks the slot. It
 * sets the icon from that slot and the temperatures from the cached weather in PrefsStore, then
 * sets the time labels. onClick routes taps by view id.
 */
package app.weather.cards;

import ID.HighlightUtils;

import app.binding.CardListBinding;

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

import java.util.List;
import java.util.Objects;

import app.events3.ResourceCache;
import app.events3.EventTracker;
import app.events3.PopupManager;
import org.greenrobot.eventbus.EventBus;
import app.weather.model.CachedWeather;
import app.util3.PrefsStore;
import app.consent.ui.AppUtils;
import app.util2.DateUtils2;
import coroutine.runtime.CoroutinesKt;
import api.weather.CityWeather;
import forecast.HourlyItem;
import app.base.BaseItemDelegate;
import events.ClickEvent;
import events.SecondaryActionEvent;
import icons.WeatherIcons;
import strings.StringDecoder;

/**
 * 24 小时预报
 */
public class HourlyWeatherCard extends BaseItemDelegate implements View.OnClickListener {
    /**
     * 创建 view
     */
    @Override
    public ViewBinding createBinding() {
        // A null parent with attachToRoot false returns the inflated root itself, which must be a
        // ConstraintLayout for the binding constructor's cast.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.gp, null, false);
        // i is updated before every lookup so the exception below can name whichever of the nine
        // ids was missing.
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
                                            return new CardListBinding((ConstraintLayout) inflate, imageView, textView, cardView, imageView2, textView2, textView3, textView4, textView5, imageView3);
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
        ((CardListBinding) this.binding).iconImage.setOnClickListener(this);
        ((CardListBinding) this.binding).titleText.setOnClickListener(this);

        // Listeners are attached before this check, so taps still work when no response or hourly
        // list is available; in that case the time labels are left unset as well.
        CityWeather sResponse = ResourceCache.getInstance().getActiveResponse();
        List<HourlyItem> hourlyItems = sResponse != null ? sResponse.getHourly() : null;
        if (sResponse == null || hourlyItems == null) {
            return;
        }

        // Timestamps are in seconds and multiplied by 1000L, so the comparison is done in long
        // milliseconds. The first item later than now ends the scan, and its predecessor is taken.
        // Example: with items at 1000 s, 4600 s and 8200 s and now at 5000 s, items 0 and 1 are
        // not later but item 2 is, so foundIndex is 1. If item 0 is already later, index 0 is
        // used. If the list is empty or no item is later, foundIndex stays -1 and the icon and
        // temperature block is skipped.
        long currentTimeMillis = System.currentTimeMillis();
        int foundIndex = -1; // 初始化为无效下标
        for (int i = 0; i < hourlyItems.size(); i++) {
            if (currentTimeMillis < hourlyItems.get(i).getTimestamp() * 1000L) {
                // 找到第一个大于当前时间的位置，取它的前一项
                foundIndex = i > 0 ? i - 1 : 0;
                break;
            }
        }

        // 确保找到的下标是有效的
        if (foundIndex >= 0 && foundIndex < hourlyItems.size()) {
            int next_index = foundIndex;
            if (next_index >= 0 && next_index < hourlyItems.size()) {
                HourlyItem sHourlyItem = hourlyItems.get(next_index);
                int icon2 = WeatherIcons.getIconRes(sHourlyItem.getCode(), sHourlyItem.getRain(), sHourlyItem.getSnow(),
                        sHourlyItem.getWind());
                ((CardListBinding) this.binding).actionIcon.setImageResource(icon2);

                // The high and low come from the cached weather in PrefsStore, not from the chosen
                // hourly item. If nothing is cached, the icon is still set but subtitleText and
                // valueText keep their old text.
                CachedWeather sCachedWeather = PrefsStore.getUserInfo();
                if (sCachedWeather != null) {
                    // Both values use the mode derived from the cached description and are
                    // truncated toward zero by the int cast; for example, 21.8 becomes 21.
                    int iMax = (int) AppUtils.convertTemperature(sCachedWeather.maxTemp, CoroutinesKt.matchesModeOne(sCachedWeather.description));
                    int iMin = (int) AppUtils.convertTemperature(sCachedWeather.minTemp, CoroutinesKt.matchesModeOne(sCachedWeather.description));
                    String temperatureRange = new StringBuilder(String.valueOf(iMax))
                            .append(StringDecoder.decode("")).append(iMin)
                            .toString();

                    String unitSuffix = CoroutinesKt.describeOutcome();

                    String highlighted = HighlightUtils.join(temperatureRange, unitSuffix);
                    SpannableString spannable = new SpannableString(highlighted);
                    // indexOf takes the first occurrence of the suffix; if the joined text lacks
                    // it, start is -1 and setSpan throws IndexOutOfBoundsException. The span draws
                    // the suffix at 47% of the text size, and flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    int start = highlighted.indexOf(unitSuffix);
                    spannable.setSpan(new RelativeSizeSpan(0.47f), start, start + unitSuffix.length(), 33);
                    ((CardListBinding) this.binding).subtitleText.setText(spannable);

                    float f1 = sHourlyItem.getWeather().getTemperature().getValue();
                    // requireNonNull throws NullPointerException on a null unit, which ends bind
                    // before valueText and the time labels are set.
                    Objects.requireNonNull(sHourlyItem.getWeather().getUnit());
                    String speedUnit = sHourlyItem.getWeather().getTemperature().getUnitCode(); //风速单位
                    float wind = AppUtils.convertSpeed(f1, CoroutinesKt.parseMode(speedUnit));
                    String.format(StringDecoder.decode(""), wind); // 风速
                    ((CardListBinding) this.binding).valueText.setText(sHourlyItem.getLabel());
                }
            }
        }
        // labelOne shows the zoned time in the current mode followed by the UTC form. labelTwo
        // shows UTC, the formatted value and a second zoned time, each separated by two spaces.
        String str = AppUtils.formatValue(currentTimeMillis, CoroutinesKt.queryState());
        ((CardListBinding) this.binding).labelOne.setText(
                DateUtils2.formatTimeWithZone(currentTimeMillis, CoroutinesKt.currentMode()) + " " + DateUtils2.formatUtc(currentTimeMillis));
        ((CardListBinding) this.binding).labelTwo.setText(DateUtils2.formatUtc(currentTimeMillis) + "  " + str + "  " + DateUtils2.formatTimeWithZone(currentTimeMillis, StringDecoder.decode("")));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the two ids below are handled; taps on any other view are ignored.
        if (id == R.id.dq) {
            EventTracker.getInstance().trackName(StringDecoder.decode(""));
            EventBus.getDefault().post(new ClickEvent());
        } else if (id == R.id.dr) {
            EventTracker.getInstance().trackRecord(StringDecoder.decode(""));
            PopupManager.getInstance().activateCurrentSlot();
            EventBus.getDefault().post(new SecondaryActionEvent(StringDecoder.decode("")));
        }
    }
}
