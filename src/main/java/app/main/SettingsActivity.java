/*
 * Runs a settings screen where each option is a group of views, one of them selected, backed by a
 * stored integer. initViews puts a click listener on every option view and paints the current
 * stored values through the select methods. onClick then writes the chosen value, repaints its
 * group, in some branches refreshes the notification and widgets, and posts an EventBus event for
 * subscribers. The notification switch is read again on every resume.
 */
package app.main;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvedex.max.R;

import app.base.BaseActivity;
import app.binding.TextGridBinding;
import coroutine.runtime.CoroutinesKt;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;
import app.util3.ToastHelper;
import app.events3.EventTracker;
import app.events3.PopupManager;
import app.events3.WidgetUpdater;
import app.events3.WeatherNotifier;
import forecast.ForecastConfig;
import strings.StringDecoder;
import org.greenrobot.eventbus.EventBus;
import app.events.ToggleEvent;
import app.events.ToggleOffEvent;
import setting.TempUnitChangeEvent;
import app.events.AlertChangedEvent;
import app.events.OptionChangedEvent;
import app.events.UnitChangedEvent;
import app.mode.ModeChangedEvent;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflates layout an without a parent and resolves each child through requireChild, so a
     * layout missing any of these ids fails here rather than later with a null field.
     * TextGridBinding takes the views by position, so reordering these arguments would bind views
     * to the wrong fields without any error.
     */
    @Override
    public ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.an, null, false);
        ImageView iconImage = (ImageView) requireChild(view, R.id.d7);
        TextView labelOne = (TextView) requireChild(view, R.id.h_);
        TextView labelTwo = (TextView) requireChild(view, R.id.ha);
        TextView labelThree = (TextView) requireChild(view, R.id.hb);
        TextView labelFour = (TextView) requireChild(view, R.id.hc);
        ImageView iconTwo = (ImageView) requireChild(view, R.id.lo);
        ImageView iconThree = (ImageView) requireChild(view, R.id.lp);
        ImageView iconFour = (ImageView) requireChild(view, R.id.lq);
        TextView valueOne = (TextView) requireChild(view, R.id.w2);
        TextView valueTwo = (TextView) requireChild(view, R.id.w3);
        TextView valueThree = (TextView) requireChild(view, R.id.w4);
        TextView valueFour = (TextView) requireChild(view, R.id.w5);
        TextView valueFive = (TextView) requireChild(view, R.id.w6);
        TextView textSix = (TextView) requireChild(view, R.id.xx);
        ImageView iconFive = (ImageView) requireChild(view, R.id.ze);
        ImageView iconSix = (ImageView) requireChild(view, R.id.zf);
        LinearLayout rowContainer = (LinearLayout) requireChild(view, R.id.zj);
        TextView textSeven = (TextView) requireChild(view, R.id.a10);
        TextView textEight = (TextView) requireChild(view, R.id.a11);
        LinearLayout contentContainer = (LinearLayout) requireChild(view, R.id.a15);
        TextView textNine = (TextView) requireChild(view, R.id.a1c);
        TextView textTen = (TextView) requireChild(view, R.id.a1d);
        TextView textEleven = (TextView) requireChild(view, R.id.a4b);
        TextView textTwelve = (TextView) requireChild(view, R.id.a4c);
        TextView textThirteen = (TextView) requireChild(view, R.id.a4d);
        return new TextGridBinding((ConstraintLayout) view,
                iconImage, labelOne, labelTwo, labelThree, labelFour,
                iconTwo, iconThree, iconFour, valueOne, valueTwo,
                valueThree, valueFour, valueFive, textSix, iconFive,
                iconSix, rowContainer, textSeven, textEight, contentContainer,
                textNine, textTen, textEleven, textTwelve, textThirteen);
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private static View requireChild(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
        return child;
    }

    @Override
    public void initViews() {
        TextGridBinding viewBinding = (TextGridBinding) binding;
        // Lists the twenty clickable views; each one's id has a matching branch in onClick. Views
        // left out here, such as iconFour, iconFive, iconSix, textSix and contentContainer, get no
        // listener.
        View[] views = {
        	viewBinding.iconImage, viewBinding.textNine, viewBinding.textTen, viewBinding.textTwelve, viewBinding.textThirteen, viewBinding.textEleven, viewBinding.valueTwo, viewBinding.valueThree, viewBinding.valueOne, viewBinding.labelFour, viewBinding.labelTwo, viewBinding.textSeven, viewBinding.textEight, viewBinding.labelThree, viewBinding.labelOne, viewBinding.valueFour, viewBinding.valueFive, viewBinding.iconTwo, viewBinding.iconThree, viewBinding.rowContainer
        };
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(new DelegatingClickListener(this, 0));
            }
        }
        // Paints the stored state into the UI: panel visibility and the switch first, then one
        // select call per option group, each reading its value from CoroutinesKt or, for the date
        // format, from PreferenceStore with default 0.
        refreshPanelVisibility();
        updateNotificationSwitch();
        selectRefreshMode(CoroutinesKt.resultState());
        selectSpeedUnit(CoroutinesKt.currentFlag());
        selectPressureUnit(CoroutinesKt.initialState());
        selectTempUnit(CoroutinesKt.currentUnit());
        selectAlertMode(CoroutinesKt.queryState());
        selectDateFormat(PreferenceStore.getInt(StringDecoder.decode(""), 0));
        selectTimeFormat(CoroutinesKt.currentMode());
    }

    /**
     * Selects textNine for 0 and textTen for 1; any other mode matches no case and leaves both
     * views' selection as it was. The other select methods follow the same pattern for values
     * outside their cases.
     */
    public final void selectRefreshMode(int mode) {
        switch (mode) {
            case 0:
                ((TextGridBinding) binding).textNine.setSelected(true);
                ((TextGridBinding) binding).textTen.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).textNine.setSelected(false);
                ((TextGridBinding) binding).textTen.setSelected(true);
                break;
        }
    }

    /**
     * Maps 0 to valueTwo, 1 to valueThree and 2 to valueOne, matching onClick, where w3 stores 0,
     * w4 stores 1 and w2 stores 2.
     */
    public final void selectPressureUnit(int unit) {
        switch (unit) {
            case 0:
                ((TextGridBinding) binding).valueTwo.setSelected(true);
                ((TextGridBinding) binding).valueThree.setSelected(false);
                ((TextGridBinding) binding).valueOne.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).valueTwo.setSelected(false);
                ((TextGridBinding) binding).valueThree.setSelected(true);
                ((TextGridBinding) binding).valueOne.setSelected(false);
                break;
            case 2:
                ((TextGridBinding) binding).valueTwo.setSelected(false);
                ((TextGridBinding) binding).valueThree.setSelected(false);
                ((TextGridBinding) binding).valueOne.setSelected(true);
                break;
        }
    }

    /**
     * Maps 0 to textTwelve, 1 to textThirteen and 2 to textEleven, the same mapping onClick uses
     * when a4c, a4d and a4b store 0, 1 and 2 through storeMode.
     */
    public final void selectSpeedUnit(int unit) {
        switch (unit) {
            case 0:
                ((TextGridBinding) binding).textTwelve.setSelected(true);
                ((TextGridBinding) binding).textThirteen.setSelected(false);
                ((TextGridBinding) binding).textEleven.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).textTwelve.setSelected(false);
                ((TextGridBinding) binding).textThirteen.setSelected(true);
                ((TextGridBinding) binding).textEleven.setSelected(false);
                break;
            case 2:
                ((TextGridBinding) binding).textTwelve.setSelected(false);
                ((TextGridBinding) binding).textThirteen.setSelected(false);
                ((TextGridBinding) binding).textEleven.setSelected(true);
                break;
        }
    }

    /**
     * 0 selects labelFour and 1 selects labelTwo, mirroring the hc and ha branches of onClick.
     */
    public final void selectTempUnit(int unit) {
        switch (unit) {
            case 0:
                ((TextGridBinding) binding).labelFour.setSelected(true);
                ((TextGridBinding) binding).labelTwo.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).labelFour.setSelected(false);
                ((TextGridBinding) binding).labelTwo.setSelected(true);
                break;
        }
    }

    /**
     * 0 selects textSeven and 1 selects textEight, matching the a10 and a11 branches.
     */
    public final void selectAlertMode(int mode) {
        switch (mode) {
            case 0:
                ((TextGridBinding) binding).textSeven.setSelected(true);
                ((TextGridBinding) binding).textEight.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).textSeven.setSelected(false);
                ((TextGridBinding) binding).textEight.setSelected(true);
                break;
        }
    }

    /**
     * 0 selects labelThree and 1 selects labelOne, matching hb and h_; when initViews finds no
     * stored int, the default 0 selects labelThree.
     */
    public final void selectDateFormat(int format) {
        switch (format) {
            case 0:
                ((TextGridBinding) binding).labelThree.setSelected(true);
                ((TextGridBinding) binding).labelOne.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).labelThree.setSelected(false);
                ((TextGridBinding) binding).labelOne.setSelected(true);
                break;
        }
    }

    /**
     * 0 selects valueFour and 1 selects valueFive, matching the w5 and w6 branches.
     */
    public final void selectTimeFormat(int format) {
        switch (format) {
            case 0:
                ((TextGridBinding) binding).valueFour.setSelected(true);
                ((TextGridBinding) binding).valueFive.setSelected(false);
                break;
            case 1:
                ((TextGridBinding) binding).valueFour.setSelected(false);
                ((TextGridBinding) binding).valueFive.setSelected(true);
                break;
        }
    }

	/**
	 * Refreshes the notification and then all widgets; the a1c branch of onClick makes the same
	 * two calls inline.
	 */
	public final void saveAndSync() {
        WeatherNotifier.getInstance().showNotification(this);
        WidgetUpdater.getInstance().updateAllWidgets();
    }

    /**
     * Copies PrefsStore.isExpired onto iconFour's selected state; the rowContainer branch calls
     * this right after setFlag, so the switch is repainted from a fresh read after the write.
     */
    public final void updateNotificationSwitch() {
        boolean enabled = PrefsStore.isExpired();
        ((TextGridBinding) binding).iconFour.setSelected(enabled);
    }

	/**
	 * Shows iconFive for 9000 and iconSix for 9001, hiding the other; any other value leaves both
	 * visibilities as they were, so the inflated layout's state stands.
	 */
	public final void refreshPanelVisibility() {
        int style = PrefsStore.getTimeoutMs();
        switch (style) {
            case 9000:
                ((TextGridBinding) binding).iconFive.setVisibility(View.VISIBLE);
                ((TextGridBinding) binding).iconSix.setVisibility(View.GONE);
                break;
            case 9001:
                ((TextGridBinding) binding).iconFive.setVisibility(View.GONE);
                ((TextGridBinding) binding).iconSix.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the switch state again each time the activity comes back to the foreground, not
        // only once in initViews.
        updateNotificationSwitch();
    }

    /**
     * Each option branch stores its value first and then repaints with the matching select method,
     * so the notification, widgets and EventBus subscribers all run after the new value is stored.
     * What gets refreshed differs by branch: refresh mode, speed and temperature also sync the
     * notification and widgets, alert mode updates widgets only, and pressure, date and time
     * formats only post their event.
     */
    @Override
    public void onClick(View v) {
    	int id = v.getId();
        // The back icon only closes the screen; nothing is stored.
        if (id == R.id.d7) {
            finish();
        } else if (id == R.id.a1c) {
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
            selectRefreshMode(0);
            WeatherNotifier.getInstance().showNotification(this);
            WidgetUpdater.getInstance().updateAllWidgets();
            EventBus.getDefault().post(new TempUnitChangeEvent());
        } else if (id == R.id.a1d) {
            PreferenceStore.putInt(StringDecoder.decode(""), 1);
            selectRefreshMode(1);
            saveAndSync();
            EventBus.getDefault().post(new TempUnitChangeEvent());
        } else if (id == R.id.a4d) {
            // Speed clicks store through storeMode rather than PreferenceStore, and the stored
            // number does not follow the view ids' order: a4d stores 1, a4b 2 and a4c 0.
            CoroutinesKt.storeMode(1);
            selectSpeedUnit(1);
            saveAndSync();
            EventBus.getDefault().post(new UnitChangedEvent());
        } else if (id == R.id.a4b) {
            CoroutinesKt.storeMode(2);
            selectSpeedUnit(2);
            saveAndSync();
            EventBus.getDefault().post(new UnitChangedEvent());
        } else if (id == R.id.a4c) {
            CoroutinesKt.storeMode(0);
            selectSpeedUnit(0);
            saveAndSync();
            EventBus.getDefault().post(new UnitChangedEvent());
        } else if (id == R.id.hc) {
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
            selectTempUnit(0);
            saveAndSync();
            EventBus.getDefault().post(new ToggleOffEvent());
        } else if (id == R.id.ha) {
            PreferenceStore.putInt(StringDecoder.decode(""), 1);
            selectTempUnit(1);
            saveAndSync();
            EventBus.getDefault().post(new ToggleOffEvent());
        } else if (id == R.id.w2) {
            // Pressure clicks store through storeState; w2 stores 2 even though it is the first of
            // the three value views.
            CoroutinesKt.storeState(2);
            selectPressureUnit(2);
            EventBus.getDefault().post(new OptionChangedEvent());
        } else if (id == R.id.w3) {
            CoroutinesKt.storeState(0);
            selectPressureUnit(0);
            EventBus.getDefault().post(new OptionChangedEvent());
        } else if (id == R.id.w4) {
            CoroutinesKt.storeState(1);
            selectPressureUnit(1);
            EventBus.getDefault().post(new OptionChangedEvent());
        } else if (id == R.id.a11) {
            PreferenceStore.putInt(StringDecoder.decode(""), 1);
            selectAlertMode(1);
            WidgetUpdater.getInstance().updateAllWidgets();
            EventBus.getDefault().post(new AlertChangedEvent());
        } else if (id == R.id.a10) {
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
            selectAlertMode(0);
            WidgetUpdater.getInstance().updateAllWidgets();
            EventBus.getDefault().post(new AlertChangedEvent());
        } else if (id == R.id.h_) {
            PreferenceStore.putInt(StringDecoder.decode(""), 1);
            selectDateFormat(1);
            EventBus.getDefault().post(new ToggleEvent());
        } else if (id == R.id.hb) {
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
            selectDateFormat(0);
            EventBus.getDefault().post(new ToggleEvent());
        } else if (id == R.id.w6) {
            PreferenceStore.putInt(StringDecoder.decode(""), 1);
            selectTimeFormat(1);
            EventBus.getDefault().post(new ModeChangedEvent());
        } else if (id == R.id.w5) {
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
            selectTimeFormat(0);
            EventBus.getDefault().post(new ModeChangedEvent());
        } else if (id == R.id.lo) {
            // Stores 9000 before refreshPanelVisibility, whose case 9000 then shows iconFive and
            // hides iconSix; this branch refreshes with showNotification.
            PreferenceStore.putInt(StringDecoder.decode(""), 9000);
            WeatherNotifier.getInstance().showNotification(this);
            refreshPanelVisibility();
        } else if (id == R.id.lp) {
            // Stores 9001 and refreshes with postDetailedNotification instead, then
            // refreshPanelVisibility shows iconSix.
            PreferenceStore.putInt(StringDecoder.decode(""), 9001);
            WeatherNotifier.getInstance().postDetailedNotification(this);
            refreshPanelVisibility();
        } else if (id == R.id.zj) {
            // Every rowContainer click is tracked before the toggle happens.
            EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
            // The new value is the inverse of the current switch state. Turning the switch off
            // (newValue false) shows a toast formatted with the forecast config's limit, or 3 when
            // PopupManager has no config; turning it on shows no toast.
            boolean newValue = !PrefsStore.isExpired();
            if (!newValue) {
                ForecastConfig cfg = PopupManager.getInstance().forecastConfig;
                ToastHelper.showToast(getString(R.string.fh, cfg != null ? cfg.getLimit() : 3), Gravity.CENTER);
            }
            // The toast comes before the write, and updateNotificationSwitch then repaints
            // iconFour from a fresh read.
            PrefsStore.setFlag(newValue);
            updateNotificationSwitch();
        }
    }
}
