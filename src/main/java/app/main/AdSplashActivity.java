/*
 * Full-screen splash activity that hosts an ad content fragment and, unless the intent carries an
 * error text, places a loading fragment over it while an interstitial is requested. The request
 * result goes to AdLoadConsumer, which stores or shows the ad according to adState. EventBus
 * events carrying code 8000 then either show the stored ad or remove the loading overlay. The
 * subscription is kept in adRequest so onDestroy can cancel it, and back presses are ignored while
 * the loading fragment is attached.
 */
package app.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.adcontent.AdContentFragment;
import handlers.DigitStringBuilder;
import app.ads.TimedAdController;
import app.ads2.AdManager;
import app.animation.LoadingDialogFragment;
import io.reactivex.rxjava3.core.Single;
import app.base.BaseActivity;
import billing.BillingRepositoryFactory;
import app.binding.FrameBinding;
import reactive.Subscription;
import app.adloading.AdLoadingEvent;
import app.events3.EventTracker;
import app.adanim.AdAnimEvent;
import reactive.observers.CallbackObserver;
import io.reactivex.rxjava3.functions.Consumer;
import app.state.AdState;
import strings.StringDecoder;
import app.util3.ToastHelper;

import com.belvedex.max.R;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class AdSplashActivity extends BaseActivity {
    public static final String EXTRA_ARG = StringDecoder.decode("");
    public static final String EXTRA_ERROR = StringDecoder.decode("");
    public AdManager adProvider;
    /**
     * Starts as PENDING and is moved to SHOWN or SKIPPED by the EventBus handlers; AdLoadConsumer
     * reads its ordinal when the ad arrives.
     */
    public AdState adState = AdState.PENDING;
    public Subscription adRequest;
    /**
     * Set only when the ad arrives while adState is at ordinal 0; onIntAdAllowShow renders it if
     * present.
     */
    public TimedAdController interstitialAd;
    public LoadingDialogFragment loadingFragment;
    public EventTracker tracker;

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initViews() {
        this.adProvider = AdManager.Holder.INSTANCE;
        this.tracker = EventTracker.getInstance();
        // The 8000 given to the loading fragment is the same code both event handlers compare
        // against, so events with any other code are ignored.
        this.loadingFragment = LoadingDialogFragment.newInstance(8000);
        String stringExtra = getIntent().getStringExtra(EXTRA_ARG);
        String stringExtra2 = getIntent().getStringExtra(EXTRA_ERROR);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        String str = AdContentFragment.ARG_KEY;
        Bundle bundle = new Bundle();
        bundle.putString(AdContentFragment.ARG_KEY, stringExtra);
        Fragment adContentFragment = new AdContentFragment();
        adContentFragment.setArguments(bundle);
        FragmentTransaction replace = beginTransaction.replace(R.id.in, adContentFragment);
        // A non-empty error text shows a toast and skips both the loading overlay and the ad
        // request; the content fragment is still committed below.
        if (!TextUtils.isEmpty(stringExtra2)) {
            ToastHelper.showToast(stringExtra2, 80);
        } else {
            replace.add(R.id.in, this.loadingFragment);
            this.tracker.trackDeferred(StringDecoder.decode(""));
            // isAdsEnabled is passed to both createInterstitial and AdLoadConsumer; when it is
            // false, a deferred event is tracked here and another in the consumer.
            boolean isAdsEnabled = BillingRepositoryFactory.getInstance().isAdsEnabled();
            Single<TimedAdController> createInterstitial = this.adProvider.createInterstitial(this, StringDecoder.decode(""), isAdsEnabled);
            EventTracker eventTracker = this.tracker;
            Objects.requireNonNull(eventTracker);
            if (!isAdsEnabled) {
                eventTracker.trackDeferred(StringDecoder.decode(""));
            }
            AdLoadConsumer consumer = new AdLoadConsumer(this, isAdsEnabled);
            Consumer<Throwable> errorHandler = DigitStringBuilder.errorHandler;
            CallbackObserver<TimedAdController> resultSubscriber = new CallbackObserver<>(consumer, errorHandler);
            // The subscriber is kept as adRequest so onDestroy can unsubscribe a load still in
            // flight; failures go to the shared errorHandler.
            createInterstitial.subscribe(resultSubscriber);
            this.adRequest = resultSubscriber;
        }
        // commitAllowingStateLoss lets the transaction run even after state has been saved,
        // accepting that it is lost on restore.
        replace.commitAllowingStateLoss();
    }

    /**
     * Returns early when the loading fragment is not attached, so repeated end events track and
     * remove only once.
     */
    public final void removeLoadingFragment() {
        if (!this.loadingFragment.isAdded()) {
            return;
        }
        EventTracker eventTracker = this.tracker;
        Objects.requireNonNull(eventTracker);
        eventTracker.trackDeferred(StringDecoder.decode(""));
        getSupportFragmentManager().beginTransaction().remove(this.loadingFragment).commitAllowingStateLoss();
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.ag, null, false);
        if (inflate != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            return new FrameBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.loadingFragment;
        // While the loading fragment is attached, back does nothing, keeping the user on the
        // splash until the overlay is removed.
        if (fragment == null || !fragment.isAdded()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        Subscription subscription = this.adRequest;
        if (subscription != null && !subscription.isUnsubscribed()) {
            this.adRequest.unsubscribe();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntAdAllowShow(AdLoadingEvent intAdAllowEvent) {
        // If the ad has already arrived, it is shown now with a DialogListener. Otherwise adState
        // becomes SKIPPED, which changes how AdLoadConsumer treats an ad that arrives later.
        if (intAdAllowEvent.code == 8000) {
            TimedAdController timedAdController = this.interstitialAd;
            if (timedAdController != null) {
                DialogListener listener = new DialogListener(this);
                timedAdController.controller.addListener(listener);
                timedAdController.renderInActivity(this);
                this.adState = AdState.SHOWN;
            } else {
                this.adState = AdState.SKIPPED;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingAdAnimEnd(AdAnimEvent loadingAnimEndEvent) {
        // Marks the ad as shown, removes the overlay and then clears the tracker, in that order.
        if (loadingAnimEndEvent.code == 8000) {
            this.adState = AdState.SHOWN;
            removeLoadingFragment();
            this.tracker.trackClear();
        }
    }
}
