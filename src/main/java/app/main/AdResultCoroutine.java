/*
 * Suspending step that loads an interstitial ad for a HostScreen and resumes with the value that
 * the ad's subscription delivers. invokeSuspend is a two-state machine. Label 0 builds a
 * cancellable continuation, subscribes to the interstitial source with success and error callbacks
 * bound to that continuation, and suspends. Label 1 resumes with the delivered value. The
 * subscription is kept in the screen's disposables collection.
 */
package app.main;

import app.ads2.AdManager;
import billing.BillingRepository;
import app.events3.EventTracker;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1$1$adResult$1", f = "ActivityStormDetail.kt", l = 83, m = "invokeSuspend")
public final class AdResultCoroutine extends coroutine.internal.LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HostScreen activity;
    public int label;
    /**
     * Its isConnected value is read once per run and passed both to the ad factory and to the
     * success callback.
     */
    public final BillingRepository billingRepository;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            HostScreen loadingActivity = this.activity;
            boolean isConnected = this.billingRepository.isConnected();
            // Set before suspending, so a later resume enters the label-1 branch instead of
            // starting the load again.
            this.label = 1;
            String tag = HostScreen.REQUEST_TAG;
            Objects.requireNonNull(loadingActivity);
            app.pending.PendingContinuation cancellable = new app.pending.PendingContinuation<>(app.pending.IntrinsicsUtil.intercepted(this), 1);
            cancellable.releaseIntercepted();
            reactive.single.ContentLoadCallback createInterstitial = AdManager.Holder.INSTANCE.createInterstitial(loadingActivity, StringDecoder.decode(""), isConnected);
            Intrinsics.checkNotNullExpressionValue(createInterstitial, StringDecoder.decode(""));
            EventTracker eventTracker = loadingActivity.analytics;
            Objects.requireNonNull(eventTracker);
            // The analytics event is tracked only when isConnected returned false.
            if (!isConnected) {
                eventTracker.trackDeferred(StringDecoder.decode(""));
            }
            // RefreshCallback completes the continuation on success and CallbackAdapter does so on
            // error, so exactly the first signal decides the result.
            loadingActivity.disposables.add(createInterstitial.subscribe(new RefreshCallback<>(loadingActivity, isConnected, cancellable), new CallbackAdapter(cancellable)));
            // Holds the value if a callback already fired synchronously; otherwise it holds the
            // suspension marker and the coroutine waits.
            obj = cancellable.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means this state machine was resumed in an invalid
            // state.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A fresh instance is built on each call, so label always starts at 0; the scope argument
        // is not used.
        return new AdResultCoroutine(this.activity, this.billingRepository, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public AdResultCoroutine(HostScreen activity, BillingRepository connectivity, kotlin.coroutines.Continuation<? super AdResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.billingRepository = connectivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the screen and repository into a new instance bound to the given continuation;
        // the first argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AdResultCoroutine(this.activity, this.billingRepository, (kotlin.coroutines.Continuation) continuation);
    }
}
