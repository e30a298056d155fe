/*
 * Card that shows the current instant as one subtitle line and reports clicks on its icon and
 * title. createBinding inflates the six-view layout and checks each child; initViews casts the
 * binding field to WeatherCardBinding2, fills the subtitle and registers the listeners. onClick
 * then tracks the click and posts an EventBus event, with the title branch also activating the
 * current popup slot.
 */
package app.weather.cards;

import app.base.BaseItemDelegate;

import app.binding.WeatherCardBinding2;

import app.consent.ui.AppUtils;
import app.events3.EventTracker;
import app.events3.PopupManager;

import app.util2.DateUtils2;

import coroutine.runtime.CoroutinesKt;

import events.ClickEvent;
import events.SecondaryActionEvent;

import org.greenrobot.eventbus.EventBus;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

/**
 * Card showing the current date and time.
 */
public class ClockCardItem extends BaseItemDelegate implements View.OnClickListener {

    @Override
    public ViewBinding createBinding() {
        // No parent is given and nothing is attached, so the caller places the returned root.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.gk, null, false);
        // i always holds the id being looked up, so a failed lookup can be named in the exception;
        // later lookups run only after earlier ones succeed.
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
                        i = R.id.a4o;
                        TextView subtitle = ViewBindings.findChildViewById(inflate, R.id.a4o);
                        if (subtitle != null) {
                            // Needs all five children and a ConstraintLayout root; a different
                            // root type makes the cast throw.
                            return new WeatherCardBinding2((ConstraintLayout) inflate, icon, title, container, arrow, subtitle);
                        }
                    }
                }
            }
        }
        // Only the first missing child is reported, by its resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void initViews() {

        // One reading of the clock feeds all three parts of the subtitle, so they describe the
        // same instant.
        long timestamp = System.currentTimeMillis();

        // Zone text for that instant, placed between the UTC time and the formatted date with two
        // spaces on each side.
        String gmt = AppUtils.formatValue(timestamp, CoroutinesKt.queryState());

        ((WeatherCardBinding2) binding).subtitle.setText(
                DateUtils2.formatUtc(timestamp) + "  " + gmt + "  " + DateUtils2.format(timestamp, StringDecoder.decode(""))
        );

        ((WeatherCardBinding2) binding).icon.setOnClickListener(this);
        ((WeatherCardBinding2) binding).title.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Views other than the icon and title are ignored. Each branch tracks the click first,
        // then posts a new event on the default EventBus.
        switch (v.getId()) {
            case R.id.dq:
                EventTracker.getInstance().trackName(StringDecoder.decode(""));
                EventBus.getDefault().post(new ClickEvent());
                break;
            case R.id.dr:
                EventTracker.getInstance().trackRecord(StringDecoder.decode(""));
                // The title click activates the current popup slot before the SecondaryActionEvent
                // goes out.
                PopupManager.getInstance().activateCurrentSlot();
                EventBus.getDefault().post(new SecondaryActionEvent(StringDecoder.decode("")));
                break;
        }
    }
}
