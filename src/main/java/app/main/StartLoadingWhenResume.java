/*
 * Restarts the splash-screen ad flow on a SplashActivity each time the coroutine runs. It cancels
 * any earlier ad subscription and resets the activity's ad flags. When ad state and launch
 * parameters exist, it logs a launch event and picks an ad source from cached remote config: an
 * app-open ad through AdLoader, or an interstitial from AdManager. The resulting single is
 * subscribed with ResultHandler and StackTraceConsumer, and its subscription is kept in the
 * activity. Last, it hides the loading logo and attaches AdFragment.
 */
package app.main;

import androidx.fragment.app.FragmentTransaction;

import app.splashad.AdFragment;
import app.binding.LoadingBinding;
import app.config.StoreConfig;
import app.config.UrlConfig;
import kotlin.ResultKt;
import app.events3.EventTracker;
import app.events3.RemoteConfigManager;
import app.ads2.AdManager;
import app.ads2.AdapterLoader;
import app.util3.PrefsStore;
import ads.loader2.AdLoader;
import ads.loader2.PopupStrategy;
import reactive.single.ContentLoadCallback;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutine.internal.LambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.launch.LaunchParams;
import reactive.Subscription;
import reactive.operators.SingleJust;
import ads.stub.StubAd;

import java.util.Objects;

@DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivityWelcomExtKt$startLoadingWhenResume$1", f = "ActivityWelcomExt.kt", l = {}, m = "invokeSuspend")
public final class StartLoadingWhenResume extends LambdaImpl implements Function2<Object, Object, Object> {
    // Activity captured by the coroutine; every step below reads and writes its ad fields.
    public final /* synthetic */ SplashActivity $this_startLoadingWhenResume;

    public StartLoadingWhenResume(SplashActivity splashActivity, Continuation<? super StartLoadingWhenResume> continuation) {
        super(2, (Continuation) continuation);
        this.$this_startLoadingWhenResume = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets a fresh instance bound to the same activity.
        return (Continuation<Unit>) (Continuation) new StartLoadingWhenResume(this.$this_startLoadingWhenResume, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a new instance and always returns Unit, since the body never
        // suspends.
        StartLoadingWhenResume startLoadingWhenResume = new StartLoadingWhenResume(this.$this_startLoadingWhenResume, continuation);
        Unit unit = Unit.INSTANCE;
        startLoadingWhenResume.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.$this_startLoadingWhenResume;
        splashActivity.dismissPrivacyDialog();
        LaunchParams launchParams = splashActivity.launchParams;
        boolean isPremium = splashActivity.subscriptions.hasPremium();
        StringDecoder.decode("");
        System.currentTimeMillis();
        // Disposes the previous ad request so its callbacks cannot act after the state below is
        // reset.
        Subscription subscription = splashActivity.disposable;
        if (subscription != null) {
            subscription.cancel();
        }
        // Clears controller and both ad flags so the new request starts from a clean state.
        splashActivity.controller = null;
        splashActivity.adRequested = false;
        splashActivity.adPresented = false;
        // Without ad state or launch parameters, no ad is requested, but the logo and fragment
        // steps below still run.
        if (splashActivity.adState != null && launchParams != null) {
            if (!isPremium) {
                LaunchParams currentParams = splashActivity.launchParams;
                if (currentParams != null) {
                    if (currentParams.urlPresent) {
                        // The event value is the launch URL when one is present, otherwise a value
                        // chosen by the launch flag.
                        EventTracker eventTracker = EventTracker.getInstance();
                        String tag = currentParams.url;
                        Objects.requireNonNull(eventTracker);
                        if (!isPremium) {
                            eventTracker.logEvent(StringDecoder.decode(""), tag);
                        }
                    } else {
                        EventTracker eventTracker = EventTracker.getInstance();
                        boolean secondaryFlag = currentParams.flag;
                        Objects.requireNonNull(eventTracker);
                        if (!isPremium) {
                            eventTracker.logEvent(StringDecoder.decode(""), StringDecoder.decode(secondaryFlag ? "" : ""));
                        }
                    }
                }
            }
            AdManager adManager = splashActivity.adState;
            boolean flag = launchParams.urlPresent;
            UrlConfig urlConfig = RemoteConfigManager.getInstance().getCachedSnapshot();
            Intrinsics.checkNotNullParameter(urlConfig, StringDecoder.decode(""));
            String writeGuideField = PrefsStore.getCachedString();
            String guideTab = PrefsStore.getRawString();
            // Either stored string being non-empty selects the channel-user flags; for example,
            // cached null and raw "abc" gives true, so getChannelUser is used.
            boolean hasStoredValue = (writeGuideField != null && writeGuideField.length() > 0)
                    || (guideTab != null && guideTab.length() > 0);
            StoreConfig.ChannelFlags storeConfig = hasStoredValue ? urlConfig.getChannelUser() : urlConfig.getNotChannelUser();
            ContentLoadCallback single;
            // Missing flags, or flags with app-open disabled, fall through to the interstitial
            // path.
            if (storeConfig != null && storeConfig.isUseAppOpenAd()) {
                // Placement depends on whether the launch carried a URL.
                String placement = StringDecoder.decode(flag ? "" : "");
                Objects.requireNonNull(adManager);
                // Premium users get an immediate result without loading an ad.
                if (isPremium) {
                    // Premium users get an immediate result without loading an ad
                    AdapterLoader adapterLoader = new AdapterLoader(new StubAd());
                    single = new SingleJust<>(adapterLoader);
                } else {
                    AdLoader adLoader = adManager.loader;
                    Objects.requireNonNull(adLoader);
                    // PopupStrategy receives the activity, so the loader can present over it.
                    single = adLoader.loadAd(placement, new PopupStrategy(adLoader, splashActivity));
                }
            } else {
                // The premium flag is passed through, so AdManager handles premium users on this
                // path too.
                single = adManager.createInterstitial(splashActivity, StringDecoder.decode(flag ? "" : ""), isPremium);
            }
            // The stored subscription is what the next run cancels first; ResultHandler receives
            // the launch parameters and premium flag.
            splashActivity.disposable = single.subscribeCallbacks(new ResultHandler(splashActivity, launchParams, isPremium), new StackTraceConsumer(splashActivity));
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        ((LoadingBinding) splashActivity.binding).loadingLogo.setVisibility(4);
        // Created once and reused across later runs.
        if (splashActivity.adFragment == null) {
            splashActivity.adFragment = new AdFragment();
        }
        // Skipping an already added fragment avoids a duplicate replace, so the deferred event is
        // tracked only when the fragment is attached.
        if (!splashActivity.adFragment.isAdded()) {
            EventTracker eventTracker2 = EventTracker.getInstance();
            Objects.requireNonNull(eventTracker2);
            eventTracker2.trackDeferred(StringDecoder.decode(""));
            FragmentTransaction transaction = splashActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(com.belvedex.max.R.id.ki, splashActivity.adFragment);
            // Allows committing even if the activity's state was already saved, at the cost of
            // possibly losing this change on restore.
            transaction.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
