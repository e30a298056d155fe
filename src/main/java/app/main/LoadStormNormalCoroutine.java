/*
 * Coroutine that loads an interstitial ad and storm data for a HostScreen, holds the loading
 * screen for a minimum time, and then either shows the ad or removes the loading fragment. A
 * nested scope coroutine runs under an 8-second timeout and writes the ad controller into a shared
 * ObjectRef. The ref and the start time are saved in fields so they survive suspension. Label 0
 * starts the timed load, label 1 resumes after it and applies the minimum wait, and label 2
 * resumes after that wait.
 */
package app.main;

import app.ads.TimedAdController;
import billing.BillingRepositoryFactory;
import strings.StringDecoder;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1", f = "ActivityStormDetail.kt", l = {80, 90}, m = "invokeSuspend")
public final class LoadStormNormalCoroutine extends coroutine.internal.LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HostScreen activity;
    // Holds the shared ObjectRef across both suspension points, because locals are lost when
    // invokeSuspend returns.
    public Object savedRef;
    // Start time in milliseconds, restored in the label-1 branch to compute the remaining minimum
    // wait.
    public long startMillis;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        kotlin.jvm.internal.Ref.ObjectRef resultRef;
        // Breaking out of this block leads to the show-or-skip step; label 2 jumps there directly.
        waitDone: {
            long startMillis;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    resultRef = (kotlin.jvm.internal.Ref.ObjectRef) this.savedRef;
                    kotlin.ResultKt.throwOnFailure(obj);
                    break waitDone;
                }
                startMillis = this.startMillis;
                resultRef = (kotlin.jvm.internal.Ref.ObjectRef) this.savedRef;
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                kotlin.ResultKt.throwOnFailure(obj);
                resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                startMillis = System.currentTimeMillis();
                // The nested coroutine fills resultRef as a side effect, and its own return value
                // is discarded here.
                LoadStormScopeCoroutine scopeCoroutine = new LoadStormScopeCoroutine(resultRef, this.activity, BillingRepositoryFactory.create(), null);
                this.savedRef = resultRef;
                this.startMillis = startMillis;
                this.label = 1;
                // Wait at most 8 seconds for the ad and the storm data.
                if (kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(8000L, scopeCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Keep the loading screen up for at least 2 seconds.
            long elapsed = System.currentTimeMillis() - startMillis;
            // For example, 500 ms elapsed leaves a 1500 ms delay, while 2500 ms elapsed skips the
            // delay entirely.
            if (elapsed < 2000L) {
                long remaining = 2000L - elapsed;
                this.savedRef = resultRef;
                // Set before the delay, so a resume lands in the label-2 branch, which goes
                // straight to the final step.
                this.label = 2;
                Object delayResult;
                if (remaining <= 0L) {
                    delayResult = kotlin.Unit.INSTANCE;
                } else {
                    app.pending.PendingContinuation cancellable = new app.pending.PendingContinuation<>(app.pending.IntrinsicsUtil.intercepted(this), 1);
                    cancellable.releaseIntercepted();
                    if (remaining < Long.MAX_VALUE) {
                        kotlinx.coroutines.DelayKt.getDelay(cancellable.getContext()).scheduleResumeAfterDelay(remaining, cancellable);
                    }
                    delayResult = cancellable.getResult();
                    // Any result that is not the suspension marker is normalised to Unit.
                    if (delayResult != coroutineSingletons) {
                        delayResult = kotlin.Unit.INSTANCE;
                    }
                }
                if (delayResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        TimedAdController timedAdController = (TimedAdController) resultRef.element;
        // When there is no ad controller, for example after the timeout, analytics are flushed and
        // the loading fragment is removed instead of showing an ad.
        if (timedAdController == null) {
            this.activity.analytics.trackFlush();
            HostScreen.removeLoadingFragment(this.activity);
        } else {
            HostScreen loadingActivity = this.activity;
            String tag = HostScreen.REQUEST_TAG;
            Objects.requireNonNull(loadingActivity);
            // The close callback is installed on the controller before the ad is rendered in the
            // screen.
            DismissCallback adClosedHandler = new DismissCallback(loadingActivity);
            timedAdController.controller.setCallback(adClosedHandler);
            timedAdController.renderInActivity(loadingActivity);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A fresh instance is built on each call, so label always starts at 0; the scope argument
        // is not used.
        return new LoadStormNormalCoroutine(this.activity, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public LoadStormNormalCoroutine(HostScreen activity, kotlin.coroutines.Continuation<? super LoadStormNormalCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadStormNormalCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }
}
