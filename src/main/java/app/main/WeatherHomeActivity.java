/*
 * Home screen that shows either a placeholder fragment or the city list, and loads a native ad
 * into a frame for non-subscribers. A posted locate action picks a delay from its type and asks
 * for the location permission if needed. It then shows a loading dialog fragment, runs a progress
 * animator and requests an interstitial ad. When the ad flow ends, the dialog is removed and one
 * location request is made, whose callback queues the weather fetch. The subscriptions, handler
 * and animator are shared fields that onDestroy tears down.
 */
package app.main;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belvedex.max.R;
import com.belvedex.max.func.CitySearchAct;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import app.delay.DelayElapsedEvent;
import app.adloading.AdLoadingEvent;
import app.ads.AdContainer;
import app.ads.TimedAdController;
import app.ads2.AdManager;
import app.animation.LoadingDialogFragment;
import app.base.BaseActivity;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import app.binding.ThreeFrameBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.app.ActivityCompat;
import app.events3.AccountStore;
import app.events3.CoroutineUtils;
import app.events3.EventTracker;
import app.events3.WeatherRepository;
import app.actions.ActionEvent;
import app.actions.CancelManageEvent;
import app.actions.ManageEvent;
import model.Place;
import app.navigation.LeaveEvent;
import reactive.Subscription;
import strings.StringDecoder;
import app.ui3.CityListFragment;
import app.ui3.SplashFragment;
import app.util2.LocationHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ads.loader2.NativeStrategy;

public class WeatherHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Told to hide when the activity is destroyed, if it has been set.
     */
    public AdContainer adListener;
    /**
     * Subscription for the native ad load into the second frame. It is disposed before each new
     * load and on destroy.
     */
    public Subscription adLoadTask;
    /**
     * Main-thread handler whose pending callbacks and messages are all dropped on destroy.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdManager adConfig;
    /**
     * Starts false and is set by finishAdAndLocate and never cleared here. The location request is
     * therefore made at most once per activity instance, even if both the ad dismissal and an
     * ad-loading event end the flow.
     */
    public boolean permissionRequested;
    public TimedAdController permissionHelper;
    /**
     * The most recent locate action. It is read again after the permission answer and when the ad
     * flow ends, so applyLocate must have set it before either path runs.
     */
    public ActionEvent locateEvent;
    public final BillingRepository networkMonitor = BillingRepositoryFactory.getRepository();
    /**
     * Subscription for the interstitial request started by startLocate. It is cancelled before
     * each new request, when the dialog is hidden and on destroy.
     */
    public Subscription loadingTask;
    public Fragment listFragment;
    public Fragment emptyFragment;
    /**
     * A new instance is made on each startLocate. While it is attached, back presses are ignored.
     */
    public LoadingDialogFragment weatherFragment;
    /**
     * Created on the first startLocate that has an ad manager, then reused. It is paused and
     * resumed along with the activity.
     */
    public ValueAnimator progressAnimator;
    /**
     * Reset to false each time the progress animation starts.
     */
    public boolean progressDone;
    public boolean destroyed = false;

    /**
     * Does nothing when no interstitial request has been started.
     */
    public final void cancelLoadingTask() {
        if (this.loadingTask != null) {
            this.loadingTask.dispose();
        }
    }


    @Override
    public ViewBinding createBinding() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.ac, null, false);
        int i = R.id.b9;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.b9);
        if (frameLayout != null) {
            i = R.id.d7;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.d7);
            if (imageView != null) {
                i = R.id.da;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.da);
                if (frameLayout2 != null) {
                    i = R.id.hh;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hh);
                    if (imageView2 != null) {
                        i = R.id.j5;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.j5);
                        if (frameLayout3 != null) {
                            i = R.id.xk;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.xk);
                            if (imageView3 != null) {
                                i = R.id.a1_;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a1_);
                                if (linearLayout != null) {
                                    return new ThreeFrameBinding((ConstraintLayout) rootView, frameLayout, imageView, frameLayout2, imageView2, frameLayout3, imageView3, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(i)));
    }


    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1901 && i2 == -1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.weatherFragment != null && this.weatherFragment.isAdded()) {
            return;
        }
        if (((ThreeFrameBinding) this.binding).firstIcon.isSelected()) {
            resetSearchState(true);
        } else {
            EventBus.getDefault().post(new LeaveEvent());
            super.onBackPressed();
        }
    }


    @Override
    public boolean shouldInterceptBack() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The first icon acts as exit normally and as cancel while manage mode is on,
            // depending on its selected state.
            case R.id.d7:
                if (view.isSelected()) {
                    resetSearchState(true);
                    break;
                } else {
                    EventBus.getDefault().post(new LeaveEvent());
                    finish();
                    break;
                }
            // Enters manage mode. The first icon is marked selected, the other two become
            // invisible (4 is View.INVISIBLE) and a manage event is posted.
            case R.id.hh:
                ((ThreeFrameBinding) this.binding).firstIcon.setSelected(true);
                ((ThreeFrameBinding) this.binding).thirdIcon.setVisibility(4);
                ((ThreeFrameBinding) this.binding).secondIcon.setVisibility(4);
                EventBus.getDefault().post(new ManageEvent());
                break;
            // Opens city search with tab value 7000 and expects a result on request 1901, which
            // onActivityResult handles.
            case R.id.xk:
                EventTracker.getInstance().logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                Intent intent = new Intent(this, CitySearchAct.class);
                intent.putExtra(SearchActivity.EXTRA_TAB, 7000);
                startActivityForResult(intent, 1901);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        if (this.adListener != null) {
            this.adListener.onHide();
        }
        cancelLoadingTask();
        if (this.adLoadTask != null) {
            this.adLoadTask.dispose();
        }
        ((ThreeFrameBinding) this.binding).secondFrame.removeAllViews();
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
        }
        WeatherRepository.getInstance().cancel(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            StringDecoder.decode("");
            this.progressAnimator.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Any answer to request 1900 that lists a permission continues the locate flow, using the
        // delay derived from the saved locate event. The grant results are not read.
        if (i == 1900 && strArr != null && strArr.length > 0) {
            String permission = strArr[0];
            startLocate(getDelayForEvent(this.locateEvent));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.progressAnimator != null && this.progressAnimator.isPaused()) {
            StringDecoder.decode("");
            this.progressAnimator.resume();
        }
    }

    @Override
    public void initViews() {
        this.destroyed = false;
        this.adConfig = AdManager.Holder.INSTANCE;
        ((ThreeFrameBinding) this.binding).firstIcon.setOnClickListener(this);
        ((ThreeFrameBinding) this.binding).secondIcon.setOnClickListener(this);
        ((ThreeFrameBinding) this.binding).thirdIcon.setOnClickListener(this);
        showFragment();
        if (this.networkMonitor.isSubscribed()) {
            return;
        }
        // Any earlier load is disposed and the frame is emptied first, so only one native ad fills
        // the second frame.
        if (this.adLoadTask != null) {
            this.adLoadTask.dispose();
        }
        ((ThreeFrameBinding) this.binding).secondFrame.removeAllViews();
        if (this.adConfig != null) {
            EventTracker.getInstance().trackAdRequest(StringDecoder.decode(""));
            this.adLoadTask = this.adConfig.loader.loadAd(StringDecoder.decode(""), new NativeStrategy(this.adConfig.loader, this, ((ThreeFrameBinding) this.binding).secondFrame))
                    .subscribeCallbacks(new LoadedHandler(this), new TraceLogConsumer(this));
        }
    }

    /**
     * Leaves manage mode by reversing the icon changes made by the manage click. The flag chooses
     * whether a cancel event is posted; both back paths pass true.
     */
    public final void resetSearchState(boolean z) {
        if (z) {
            EventBus.getDefault().post(new CancelManageEvent());
        }
        ((ThreeFrameBinding) this.binding).firstIcon.setSelected(false);
        ((ThreeFrameBinding) this.binding).thirdIcon.setVisibility(0);
        ((ThreeFrameBinding) this.binding).secondIcon.setVisibility(0);
    }

    /**
     * Shows the placeholder fragment when the store holds exactly one place with an empty name,
     * and the city list otherwise. For example, one unnamed place gives the placeholder, while two
     * places give the list. Each fragment is created once and reused, and replace is skipped when
     * it is already added, though the transaction is still committed. commitAllowingStateLoss lets
     * the commit go through even after state has been saved.
     */
    public final void showFragment() {
        FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
        List<Place> accounts = AccountStore.getInstance().getAccounts();
        if (accounts.size() == 1 && TextUtils.isEmpty(accounts.get(0).name)) {
            if (this.emptyFragment == null) {
                this.emptyFragment = new SplashFragment();
            }
            if (!this.emptyFragment.isAdded()) {
                fragmentTransactionBeginTransaction.replace(R.id.j5, this.emptyFragment);
            }
        } else {
            if (this.listFragment == null) {
                this.listFragment = new CityListFragment();
            }
            if (!this.listFragment.isAdded()) {
                fragmentTransactionBeginTransaction.replace(R.id.j5, this.listFragment);
            }
        }
        fragmentTransactionBeginTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocate(ActionEvent event) {
        this.locateEvent = event;
        if (CoroutineUtils.getInstance().hasPermission(this)) {
            startLocate(getDelayForEvent(this.locateEvent));
        } else {
            Objects.requireNonNull(CoroutineUtils.getInstance());
            ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("")}, 1900);
        }
    }

    /**
     * Type 901 gives 3000, type 902 gives 4000 and any other type gives 5000. The same value is
     * used as the dialog delay, as the key for getStatusText and as the codes accepted by
     * applyAdLoadingAd.
     */
    public final int getDelayForEvent(ActionEvent event) {
        if (event.type == 901) {
            return 3000;
        }
        return event.type == 902 ? 4000 : 5000;
    }

    /**
     * The values 4000 and 5000 each pick their own string, and any other value, 3000 included,
     * falls through to the last one.
     */
    public final String getStatusText(int i) {
        if (i == 4000) {
            return StringDecoder.decode("");
        }
        return i == 5000 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    /**
     * Places a new loading dialog for the given delay in the top frame. When an ad manager exists,
     * it then restarts a two-second 0-to-100 progress animation and requests an interstitial. The
     * request's result and error go to the two consumers, with the status text and subscription
     * state passed along.
     */
    public final void startLocate(int i) {
        this.weatherFragment = LoadingDialogFragment.newInstance(i);
        FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransactionBeginTransaction.replace(R.id.b9, this.weatherFragment);
        fragmentTransactionBeginTransaction.commitAllowingStateLoss();
        String statusText = getStatusText(i);
        boolean subscribed = this.networkMonitor.isSubscribed();
        // Cancelling first keeps at most one interstitial request alive when locate actions arrive
        // back to back.
        cancelLoadingTask();
        System.currentTimeMillis();
        if (this.adConfig != null) {
            if (this.progressAnimator == null) {
                this.progressAnimator = ValueAnimator.ofInt(0, 100);
                this.progressAnimator.setDuration(2000L);
                this.progressAnimator.addListener(new AnimationEndListener(this));
            }
            // A running or started animator is cancelled before start, so a repeated locate begins
            // again from 0.
            if (this.progressAnimator.isRunning() || this.progressAnimator.isStarted()) {
                this.progressAnimator.cancel();
            }
            this.progressDone = false;
            this.progressAnimator.start();
            EventTracker.getInstance().trackSkip(statusText, subscribed);
            this.loadingTask = this.adConfig.createInterstitial(this, StringDecoder.decode(""), subscribed)
                    .subscribeCallbacks(new ResultConsumer3(this, statusText, subscribed), new ErrorLogger2(this));
        }
    }

    /**
     * Removes the loading dialog only while it is attached, but cancels the interstitial request
     * in every case.
     */
    public final void hideWeatherFragment() {
        if (this.weatherFragment != null && this.weatherFragment.isAdded()) {
            FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransactionBeginTransaction.remove(this.weatherFragment);
            fragmentTransactionBeginTransaction.commitAllowingStateLoss();
        }
        cancelLoadingTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingAd(AdLoadingEvent event) {
        int i = event.code;
        // These three codes are exactly the values getDelayForEvent can return, so a loading event
        // carrying any of them ends the ad flow.
        if (i == 5000 || i == 4000 || i == 3000) {
            finishAdAndLocate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingOverBuffer(DelayElapsedEvent event) {
    }

    /**
     * The shared end of the ad flow, reached from the ad dismissal callback and from ad-loading
     * events. It hides the dialog, logs the status text for the saved locate event and requests
     * the location once. locateEvent must be non-null here because its type is read.
     */
    public final void finishAdAndLocate() {
        hideWeatherFragment();
        EventTracker.getInstance().logEvent(StringDecoder.decode(""), getStatusText(getDelayForEvent(this.locateEvent)));
        if (this.permissionRequested) {
            return;
        }
        this.permissionRequested = true;
        LocationHelper.requestLocation(this, new LocationResultCallback(this));
    }


}
