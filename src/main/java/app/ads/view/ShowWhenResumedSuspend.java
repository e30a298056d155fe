/*
 * Coroutine block that shows a timed ad in an activity. It first points the ad's controller at the
 * given callback, then calls renderInActivity. create copies the block onto a new continuation.
 * invoke builds such a copy and runs both steps on it at once, returning Unit without suspending.
 */
package app.ads.view;

import app.ads.AdCallback;
import app.ads.TimedAdBase;

import kotlin.ResultKt;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutine.internal.LambdaImpl;

@DebugMetadata(c = "com.belvedex.max.universal.helper.AdApiExtKt$showWhenResumed$1", f = "AdApiExt.kt", l = {}, m = "invokeSuspend")
public final class ShowWhenResumedSuspend extends LambdaImpl implements Function2<Object, Object, Object> {

	public final TimedAdBase adHelper;

	public final Activity activity;

	public final AdCallback callback;

	@Override
	public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value so that neither the callback nor rendering is touched on
        // failure.
        ResultKt.throwOnFailure(obj);
        // The callback is set on the controller before rendering, so events raised during
        // renderInActivity already reach it.
        adHelper.controller.setCallback(callback);
        adHelper.renderInActivity(activity);
        return Unit.INSTANCE;
    }

	@Override
	public Object invoke(Object obj, Object obj1) {
        // Unused apart from the cast, which fails for anything that is not a CoroutineScope.
        CoroutineScope completion = (CoroutineScope) obj;
        ShowWhenResumedSuspend th = new ShowWhenResumedSuspend(adHelper, activity, callback, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        // Always passes, since Unit is not a failure value.
        ResultKt.throwOnFailure(unit);
        th.adHelper.controller.setCallback(th.callback);
        th.adHelper.renderInActivity(th.activity);
        return unit;
    }

	public ShowWhenResumedSuspend(TimedAdBase timedAdBase, Activity activity, AdCallback adCallback, Continuation<? super ShowWhenResumedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.adHelper = timedAdBase;
        this.activity = activity;
        this.callback = adCallback;
    }

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowWhenResumedSuspend(adHelper, activity, callback, (Continuation) continuation);
    }
}
