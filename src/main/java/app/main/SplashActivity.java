/*
 * Runs the launch screen. It logs the launch, turns intent extras into LaunchParams, and then
 * either shows a privacy dialog or, when PrefsStore is enabled, starts a background consent update
 * through requestAd. EventBus events received on the main thread (welcome loading, ad loading, ad
 * animation) drive loadAd and goToEntrance, which opens EntranceAct and finishes this activity.
 * The flags adRequested, adPresented and fromNewIntent are shared by the ad callback, onResume and
 * onNewIntent to decide when leaving is allowed. onDestroy clears pending handler work, the
 * dialog, the fragments, the subscription and the controller.
 */
package app.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.belvedex.max.R;
import com.belvedex.max.func.EntranceAct;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import app.adanim.AdAnimEvent;
import app.adloading.AdLoadingEvent;
import app.ads.AdCallback;
import app.ads.TimedAdController;
import app.ads2.AdapterLoader;
import app.ads.view.AddViewRunnable;
import app.ads.view.BannerHolder;
import app.ads.view.RemoveViewRunnable;
import app.ads2.AdManager;
import app.animation.LoadingDialogFragment;
import app.base.BaseActivity;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import app.binding.LoadingBinding;
import org.greenrobot.eventbus.Subscribe;
import strings.StringDecoder;
import app.config.BuildInfo;
import app.consent.ConsentFormLoader;
import app.consent.ConsentInfo;
import app.consent.ui.ConsentSdk;
import app.consent.ConsentTask;
import app.feedback.PrivacyDialog;
import reactive.Subscription;
import app.launch.LaunchParams;
import app.listener.FailureListener;
import app.params.ConsentParams;
import app.report.DataReporter;
import app.splashad.AdFragment;
import app.splashad.AdRequest;
import app.splashad.ConsentReadyCallback;
import app.events3.ActivityFinisher;
import app.events3.EventTracker;
import app.events3.PopupManager;
import app.events3.RemoteConfigManager;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.weather.WeatherAlert;
import app.welcome.WelcomeLoadingEvent;

public class SplashActivity extends BaseActivity implements PrivacyDialog.PrivacyDialogListener {
    /**
     * Keys of the intent extras that handleIntent reads.
     */
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("");
    public static final String EXTRA_TARGET_URL = StringDecoder.decode("");
    public static final String EXTRA_FORCE_LOAD = StringDecoder.decode("");
    public static final String EXTRA_ANIMATE = StringDecoder.decode("");
    public static final String EXTRA_SOURCE = StringDecoder.decode("");

    public LoadingDialogFragment loadingFragment;
    public AdFragment adFragment;

    /**
     * Created once per activity instance and started as the last step of initAppState.
     */
    public final BillingRepository subscriptions = BillingRepositoryFactory.create();

    public final String pushUrlKey = StringDecoder.decode("");
    /**
     * Ad controller rendered by loadAd. loadAd returns early while this is null, and onDestroy
     * sets it back to null.
     */
    public TimedAdController controller;
    public PrivacyDialog privacyDialog;
    /**
     * Disposed in onDestroy when it is set.
     */
    public Subscription disposable;

    /**
     * True from onNewIntent until the next onResume clears it. While it is true, neither
     * markAdDismissed nor onResume moves on to the entrance screen.
     */
    public boolean fromNewIntent;
    public String pushUrl;
    public String targetUrl;

    public AdManager adState;
    /**
     * Set only by loadAd and never cleared, so an ad is rendered at most once per activity
     * instance.
     */
    public boolean adRequested = false;
    /**
     * 广告是否已关闭
     */
    public boolean adPresented = false;
    /**
     * Cleared on launch and on each new intent, and set once the welcome loading event arrives.
     */
    public boolean welcomeShown = false;

    /**
     * Main-looper handler whose queued callbacks and messages are all removed in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds the view that the ad callback adds 100 ms after a result for non-AdapterLoader
     * controllers; onDestroy removes that view if one is present.
     */
    public final BannerHolder splashDelayer = new BannerHolder();

    public LaunchParams launchParams;

    /**
     * Receives the consent info in requestAd and is handed to ConsentReadyCallback.
     */
    public final AdRequest adRequest = new AdRequest();
    public final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Makes handleIntent run once per activity instance. Any later call, including the one from
     * onNewIntent, returns immediately.
     */
    public boolean intentHandled = false;
    public boolean waiting;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ViewBinding inflateBinding() {
        // Children are looked up in a fixed order. id always holds the id being looked up, so the
        // first missing view is the one named in the NullPointerException below.
        View view = LayoutInflater.from(this).inflate(R.layout.am, null, false);
        int id = R.id.ki;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ki);
        if (container != null) {
            id = R.id.mo;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.mo);
            if (image != null) {
                id = R.id.mr;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mr);
                if (firstLayout != null) {
                    id = R.id.nf;
                    LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nf);
                    if (secondLayout != null) {
                        id = R.id.wb;
                        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                                R.id.wb);
                        if (indicator != null) {
                            id = R.id.wd;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.wd);
                            if (progressBar != null) {
                                id = R.id.a2o;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.a2o);
                                if (textView != null) {
                                    return new LoadingBinding((ConstraintLayout) view, container, image, firstLayout,
                                            secondLayout, indicator, progressBar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void initAppState() {
        // Fails fast with NullPointerException if the tracker singleton is unavailable.
        Objects.requireNonNull(EventTracker.getInstance());
        String event = StringDecoder.decode("");
        DataReporter.getInstance().log(event, null, null, DataReporter.Category.LAUNCH);
        ActivityFinisher.getInstance().finishActivity();

        // pushUrl must be read before handleIntent, because handleIntent branches on it both for
        // logging and for building LaunchParams.
        pushUrl = getIntent().getStringExtra(pushUrlKey);

        if (!TextUtils.isEmpty(pushUrl)) {
            EventTracker.getInstance().logAction(StringDecoder.decode(""));
        }

        fromNewIntent = false;
        welcomeShown = false;

        adState = AdManager.Holder.INSTANCE;

        long currentTimeMillis = System.currentTimeMillis();
        // Stores the launch time; onNewIntent stores it again under the same key.
        PreferenceStore.putLong(StringDecoder.decode(""), currentTimeMillis);

        RemoteConfigManager.getInstance().fetchAndActivate(StringDecoder.decode(""));

        // intentHandled is still false at this point, so this is the call that actually processes
        // the launch intent.
        handleIntent(getIntent());

        StringDecoder.decode("");
        StringDecoder.decode("");

        DataReporter.getInstance().flush();

        // Billing starts only after the intent has been handled and reports have been flushed.
        subscriptions.start();
    }

    public void handleIntent(Intent intent) {
        if (intentHandled)
            return;
        intentHandled = true;

        boolean canShowAd = PrefsStore.isEnabled();

        if (intent != null) {
            intent.getBooleanExtra(EXTRA_SHOW_AD, !canShowAd);

            String targetUrl = intent.getStringExtra(EXTRA_TARGET_URL);
            this.targetUrl = targetUrl;
            boolean forceLoad = intent.getBooleanExtra(EXTRA_FORCE_LOAD, false);
            boolean shouldAnimate = intent.getBooleanExtra(EXTRA_ANIMATE, true);
            WeatherAlert.AlertType alertType = (WeatherAlert.AlertType) intent.getParcelableExtra(EXTRA_SOURCE);

            // 上报启动来源及类型
            if (StringDecoder.decode("").equals(targetUrl)) {
                EventTracker.getInstance().logAction(StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(targetUrl)) {
                EventTracker.getInstance().logAction(StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(targetUrl)) {
                EventTracker.getInstance().logWithValue(StringDecoder.decode(""), alertType == null ? "" : alertType.name());
            } else if (forceLoad) {
                EventTracker.getInstance().logWithValues(StringDecoder.decode(""), targetUrl, StringDecoder.decode(shouldAnimate ? "" : ""));

                if (StringDecoder.decode("").equals(targetUrl)) {
                    PopupManager.getInstance().markSlotShown();
                } else {
                    PopupManager.getInstance().activateCurrentSlot();
                }
            }

            TextUtils.isEmpty(pushUrl);
        }

        // A missing preference defaults to false, so a user without the stored flag counts as
        // first-time.
        boolean firstTimeUser = !PreferenceStore.getBoolean(StringDecoder.decode(""), false);
        ((LoadingBinding) binding).rootView.setVisibility(View.VISIBLE);
        // Clears any ad or loading fragment left from an earlier flow before the new one starts.
        removeFragments(StringDecoder.decode(""));

        // This first object is always replaced below. A push URL wins and sets urlPresent to true
        // with a fixed url. Otherwise targetUrl is used: for example, with pushUrl null and
        // targetUrl "x", url is "x" and urlPresent is true.
        launchParams = new LaunchParams();
        launchParams.url = "";
        launchParams.urlPresent = false;
        launchParams.flag = firstTimeUser;

        if (!TextUtils.isEmpty(pushUrl)) {
            launchParams = new LaunchParams();
            launchParams.url = StringDecoder.decode("");
            launchParams.urlPresent = !TextUtils.isEmpty(pushUrl);
            launchParams.flag = firstTimeUser;
        } else {
            launchParams = new LaunchParams();
            launchParams.url = targetUrl;
            launchParams.urlPresent = !TextUtils.isEmpty(targetUrl);
            launchParams.flag = firstTimeUser;
        }

        // Enabled: the ad flow starts directly. Disabled: the privacy dialog is created once, with
        // this activity as its listener, and is shown only if it is not already visible.
        if (PrefsStore.isEnabled()) {
            requestAd();
            return;
        }

        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this, this);
        }

        if (!privacyDialog.isShowing()) {
            privacyDialog.show();
        }
    }

    public final void requestAd() {
        // The start time travels in ElapsedTimeLogTask, which is shared by both the ready callback
        // and the failure listener.
        long timestamp = System.currentTimeMillis();

        // The spinner is shown before consent is checked. If consentInfo is null nothing further
        // happens here.
        setLoadingVisible(Boolean.TRUE);
        EventTracker.getInstance().logStep(StringDecoder.decode(""));

        AdRequest adRequest = this.adRequest;
        ElapsedTimeLogTask task = new ElapsedTimeLogTask(this, timestamp);

        StringDecoder.decode("");
        StringDecoder.decode("");

        ConsentParams.Builder builder = new ConsentParams.Builder();
        int level = BuildInfo.LEVEL;
        builder.settings = null;
        ConsentParams params = new ConsentParams(builder);

        ConsentInfo consentInfo = ConsentSdk.getInstance(this).getConsentInfo();
        adRequest.consentInfo = consentInfo;
        if (consentInfo != null) {
            ConsentReadyCallback readyCallback = new ConsentReadyCallback(this, adRequest, task);
            FailureListener failureListener = new FailureListener(task);
            // updating is set while holding consentInfo.lock, before the task is queued on the
            // loader's executor.
            synchronized (consentInfo.lock) {
                consentInfo.updating = true;
            }
            // 在后台线程更新同意信息
            ConsentFormLoader loader = consentInfo.loader;
            loader.executor.execute(new ConsentTask(loader, this, params, readyCallback, failureListener));
        }
    }

    // 显示/隐藏 加载动画
    public final void setLoadingVisible(Boolean visible) {
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        if (visible) {
            ((LoadingBinding) binding).progressIndicator.setVisibility(View.VISIBLE);
        } else {
            ((LoadingBinding) binding).progressIndicator.setVisibility(View.GONE);
        }
    }

    public final void loadAd(String reason) {
        // Both guards must pass: a controller has to exist, and no earlier loadAd call may have
        // run.
        if (controller == null) {
            return;
        }

        if (adRequested)
            return;

        adRequested = true;
        // adPresented is cleared so that only a dismissal of this render counts.
        adPresented = false;

        if (loadingFragment != null && loadingFragment.isAdded()) {
            EventTracker.getInstance().trackNow();
        }

        // The ad and loading fragments are removed before the controller renders.
        removeFragments(StringDecoder.decode(""));

        // Captured in a final local so the callback keeps the controller it was set up for, even
        // after onDestroy clears the field.
        final TimedAdController adController = controller;

        // 注册广告回调
        AdCallback callback = new AdCallback() {
            @Override
            public void onResult(boolean success) {
                if (!(adController instanceof AdapterLoader)) {
                    BannerHolder holder = splashDelayer;
                    // For controllers other than AdapterLoader, an AddViewRunnable is posted
                    // through splashDelayer's handler 100 ms later, whether or not the ad
                    // succeeded.
                    holder.handler.postDelayed(new AddViewRunnable(holder, SplashActivity.this, R.color.t7), 100L);
                }

                reportAdResult(SplashActivity.this, launchParams, success);
            }

            @Override
            public void onError(int errorCode, String msg) {}

            @Override
            public void onDismiss() {
                markAdDismissed(SplashActivity.this);
            }
        };
        // The callback is installed before renderInActivity so that results produced during
        // rendering reach it.
        adController.controller.setCallback(callback);

        adController.renderInActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdAnimEnd(AdAnimEvent event) {
        // Only code 1000 leads to the entrance; any other code is ignored.
        if (event.code == 1000) {
            // 广告动画结束信号，进入首页
            goToEntrance(StringDecoder.decode(""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyWelcomeLoadingEnd(WelcomeLoadingEvent event) {
        StringDecoder.decode("");

        welcomeShown = true;

        // If a controller is ready and no ad has been requested yet, the ad is loaded instead of
        // showing the loading fragment.
        if (controller != null && !adRequested) {
            loadAd(StringDecoder.decode(""));
            return;
        }

        EventTracker.getInstance().logPage(StringDecoder.decode(""));

        if (loadingFragment == null) {
            // Created once with 1000 and reused. It goes into the same R.id.ki container that
            // inflateBinding requires. commitAllowingStateLoss avoids the IllegalStateException a
            // plain commit throws after state is saved.
            loadingFragment = LoadingDialogFragment.newInstance(1000);
        }
        if (!loadingFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.ki, loadingFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingOverBuffer(AdLoadingEvent event) {
        // Code 1000 calls loadAd, which still returns early without a controller or if an ad was
        // already requested.
        if (event.code == 1000) {
            loadAd(StringDecoder.decode(""));
        }
    }

    public static boolean isWelcomeShowing(SplashActivity activity) {
        Fragment fragment = activity.loadingFragment;
        // True only when the loading fragment exists, is added and reports delayPassed.
        return fragment != null && fragment.isAdded() && activity.loadingFragment.delayPassed;
    }

    public static void reportAdResult(SplashActivity activity, LaunchParams params, boolean success) {
        // Only failures are logged. With a URL present the failure is logged with that url;
        // otherwise it is logged with a value chosen by the first-time flag.
        if (success) return;
        if (params == null) return;

        if (params.urlPresent) {
            EventTracker.getInstance().logEvent(StringDecoder.decode(""), params.url);
        } else {
            String flag = StringDecoder.decode(params.flag ? "" : "");
            EventTracker.getInstance().logEvent(StringDecoder.decode(""), flag);
        }
    }

    public static void markAdDismissed(SplashActivity activity) {
        // adPresented is set before the checks, so a dismissal that arrives while paused or after
        // a new intent is still seen by onResume.
        activity.adPresented = true;

        if (!activity.adRequested) return;
        if (activity.fromNewIntent) return;
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;

        activity.goToEntrance(StringDecoder.decode(""));
    }

    public final void removeFragments(String tag) {
        // Each fragment is released or removed only if currently added. commitAllowingStateLoss
        // lets this also run from onDestroy after state has been saved.
        if (adFragment != null && adFragment.isAdded()) {
            adFragment.release();

            StringDecoder.decode("");

            EventTracker.getInstance().logPage(StringDecoder.decode(""));

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(adFragment);
            transaction.commitAllowingStateLoss();
        }

        if (loadingFragment != null && loadingFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(loadingFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 跳转至首页
     */
    public final void goToEntrance(String message) {
        StringDecoder.decode("");

        String key = LoadState.EXTRA_LAUNCHED;

        Intent intent = new Intent(this, EntranceAct.class);
        // Starts EntranceAct with the launched flag set to true. finish removes the splash from
        // the back stack.
        intent.putExtra(LoadState.EXTRA_LAUNCHED, true);

        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        StringDecoder.decode("");

        StringDecoder.decode("");
        StringDecoder.decode("");

        // Example: the ad is dismissed while paused, so markAdDismissed stops at its lifecycle
        // check. On resume adRequested and adPresented are both true, and the app leaves here.
        if (adRequested && adPresented && !fromNewIntent) {
            goToEntrance(StringDecoder.decode(""));
            return;
        }

        fromNewIntent = false;

        // Entry logging below happens only when the intent carried no targetUrl.
        if (!TextUtils.isEmpty(targetUrl)) return;

        // False only until the first qualifying resume, which stores true, so later resumes log
        // the re-entry value. A push URL overrides both values with its own entry.
        boolean isReentry = PreferenceStore.getBoolean(StringDecoder.decode(""), false);
        if (!isReentry) {
            PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.TRUE);
        }

        if (!TextUtils.isEmpty(pushUrl)) {
            String entry = StringDecoder.decode("");
            EventTracker.getInstance().logEvent(StringDecoder.decode(""), entry);
            return;
        }

        String entry = StringDecoder.decode(!isReentry ? "" : "");
        EventTracker.getInstance().logEvent(StringDecoder.decode(""), entry);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityFinisher.getInstance().finishActivity();

        // Blocks both exits to the entrance until the next onResume. handleIntent returns early
        // because intentHandled is already true, so the new extras are not read.
        fromNewIntent = true;
        welcomeShown = false;

        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore.putLong(StringDecoder.decode(""), currentTimeMillis);

        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        dismissPrivacyDialog();

        removeFragments(StringDecoder.decode(""));

        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the controller makes any later loadAd call return early.
        controller = null;

        if (splashDelayer.view != null) {
            // The held view is removed through a posted RemoveViewRunnable only if one was added
            // earlier.
            splashDelayer.handler.post(new RemoveViewRunnable(splashDelayer, this));
        }
    }

    public final void dismissPrivacyDialog() {
        Dialog dialog = this.privacyDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
