/*
 * Shows a card whose single text view holds the current time formatted three ways, and forwards
 * taps on two views to the tracker, the popup manager and the default EventBus. createBinding
 * inflates the layout, checks each of five child views in turn and packs them into a
 * WeatherCardBinding. bind casts this.binding back to that type and fills it, and onClick picks
 * its action by the tapped view's id.
 */
package app.weather.cards;

import app.binding.WeatherCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

import org.greenrobot.eventbus.EventBus;
import app.consent.ui.AppUtils;
import app.events3.EventTracker;
import app.events3.PopupManager;
import app.util2.DateUtils2;
import coroutine.runtime.CoroutinesKt;
import app.base.BaseItemDelegate;
import events.ClickEvent;
import events.SecondaryActionEvent;
import strings.StringDecoder;

public class SimpleWeatherCard extends BaseItemDelegate implements View.OnClickListener {
    @Override
    public ViewBinding createBinding() {
        // The root view is cast to ConstraintLayout when the binding is built, so the layout's
        // root must be one. No parent is given, so nothing is attached here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.gj, null, false);
        // Each lookup first stores its id in i. On the first null result the nested checks fall
        // through, and the thrown NullPointerException carries that id's resource name.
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
                        i = R.id.a4o;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a4o);
                        if (textView2 != null) {
                            return new WeatherCardBinding((ConstraintLayout) inflate, imageView, textView, cardView, imageView2, textView2);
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
        // Reading the time once keeps the UTC part, the middle value and the zoned time
        // consistent, even if the call spans a second boundary.
        long currentTimeMillis = System.currentTimeMillis();
        String str = AppUtils.formatValue(currentTimeMillis, CoroutinesKt.queryState());
        ((WeatherCardBinding) this.binding).valueText.setText(DateUtils2.formatUtc(currentTimeMillis) + "  " + str + "  " + DateUtils2.formatTimeWithZone(currentTimeMillis, StringDecoder.decode("")));
        ((WeatherCardBinding) this.binding).iconImage.setOnClickListener(this);
        ((WeatherCardBinding) this.binding).titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The second branch activates the popup manager's current slot before posting, so the
        // SecondaryActionEvent is posted only after that call returns.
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
