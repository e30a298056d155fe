/*
 * Hosts one popup card fragment, chosen by an int intent extra, and closes when it receives either
 * of two event bus events. setupContent registers the activity in ActivityHolder, maps the page
 * type to a card and tracks it, saves a timestamp and increments the popup slot count, then
 * commits the card into R.id.ki. inflateBinding must supply that container. A secondary action
 * event closes this screen and opens OpeningAct with the event's url and the ad flag off.
 */
package app.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.base.BaseItemDelegate;
import app.binding.FrameContainerBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.Subscribe;
import app.events3.ActivityHolder;
import app.events3.EventTracker;
import app.events3.PopupManager;
import events.ClickEvent;
import events.SecondaryActionEvent;
import app.util3.PrefsStore;
import strings.StringDecoder;
import app.weather.cards.ActionRowItem;
import app.weather.cards.ClockCardItem;
import app.weather.cards.ClockWeatherCard;
import app.weather.cards.HourlyWeatherCard;
import app.weather.cards.SimpleWeatherCard;
import app.weather.cards.TomorrowWeatherCard;
import app.weather.cards.WeatherCardItem;
import app.weather.cards.WeatherDetailCardItem;

import com.belvedex.max.R;
import com.belvedex.max.func.OpeningAct;

import org.greenrobot.eventbus.ThreadMode;

public class HostActivity extends BaseActivity {
    public static final String EXTRA_TYPE = StringDecoder.decode("");

    @Override
    public void setupContent() {
        // Portrait is requested below API 26 and from API 28 up, so on API 26 and 27 the activity
        // keeps its declared orientation.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ActivityHolder.getInstance().activity = this;

        Intent intent = getIntent();
        // Without an intent, pageType keeps its default of 0. Like the -1 returned for a missing
        // extra, 0 falls through to the default card.
        if (intent != null) {
            pageType = intent.getIntExtra(EXTRA_TYPE, -1);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        // Picks the popup card for the requested page type
        BaseItemDelegate fragment = null;
        switch (pageType) {
            case 101:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new ClockCardItem();
                break;
            case 200:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new HourlyWeatherCard();
                break;
            case 201:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new ClockWeatherCard();
                break;
            case 300:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new WeatherCardItem();
                break;
            case 301:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new SimpleWeatherCard();
                break;
            case 400:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new TomorrowWeatherCard();
                break;
            case 401:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new ActionRowItem();
                break;
            // Any type not listed above, including 0 and -1, shows WeatherDetailCardItem.
            default:
                EventTracker.getInstance().trackQuiet(StringDecoder.decode(""));
                fragment = new WeatherDetailCardItem();
                break;
        }

        // Each opened popup, whatever its type, saves the current time and increments the slot
        // count before the card is committed.
        PrefsStore.saveTimestampNow();
        PopupManager.getInstance().incrementSlotCount();
        beginTransaction.replace(R.id.ki, fragment);
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * Runs on the main thread, and any ClickEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyClosePop(ClickEvent subscribe) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMoreDetails(SecondaryActionEvent second) {
        // finish does not end this method, so the new activity is still started after it.
        finish();
        String url = second.url;
        String showAdKey = SplashActivity.EXTRA_SHOW_AD;
        Intent intent = new Intent(this, OpeningAct.class);
        // This launch passes the event's url as the target url extra and sets the show-ad flag to
        // false.
        intent.putExtra(SplashActivity.EXTRA_SHOW_AD, false);
        intent.putExtra(SplashActivity.EXTRA_TARGET_URL, url);
        startActivity(intent);
    }

    @Override
    public boolean shouldShowTitle() {
        return false;
    }

    /**
     * The empty body ignores the back key, so the screen closes only through the events above or
     * swipe-back, which is enabled below.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public ViewBinding inflateBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.ae, null, false);
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ki);
        // If the layout lacks the R.id.ki container, this throws NullPointerException with that
        // resource's name appended.
        if (layout == null) {
            String resourceName = view.getResources().getResourceName(R.id.ki);
            throw new NullPointerException(StringDecoder.decode("")
                    .concat(resourceName));
        }
        return new FrameContainerBinding((ConstraintLayout) view, layout);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Set to -1 when the extra is absent, and stays 0 when there is no intent.
     */
    public int pageType;
}
