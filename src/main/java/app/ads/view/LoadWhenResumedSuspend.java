/*
 * Coroutine block that shows an ad inside a given ViewGroup by calling AdContainer.showInGroup
 * with the stored size and callback. create makes a fresh copy bound to a new continuation.
 * invokeSuspend performs the call after checking that the value it was resumed with is not a
 * failure. invoke builds such a copy and runs the same steps directly on it, returning Unit
 * without ever suspending.
 */
package app.ads.view;

import app.ads.AdCallback;
import app.ads.AdContainer;

import app.size.AdSize;

import kotlin.ResultKt;

import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutine.internal.LambdaImpl;

@DebugMetadata(c = "com.belvedex.max.universal.helper.AdApiExtKt$loadWhenResumed$1", f = "AdApiExt.kt", l = {}, m = "invokeSuspend")
public final class LoadWhenResumedSuspend extends LambdaImpl implements Function2<Object, Object, Object> {

	public final AdContainer adHelper;

	public final ViewGroup container;

	public final AdSize adInfo;

	public final AdCallback callback;

	@Override
	public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so showInGroup runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        adHelper.showInGroup(container, adInfo, callback);
        return Unit.INSTANCE;
    }

	@Override
	public Object invoke(Object obj, Object obj1) {
        // The scope itself is not used, but the cast throws ClassCastException if the first
        // argument is not a CoroutineScope.
        CoroutineScope completion = (CoroutineScope) obj;
        // Only the continuation from the second argument is carried into the copy.
        LoadWhenResumedSuspend th = new LoadWhenResumedSuspend(adHelper, container, adInfo, callback, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure value, so this check always passes.
        ResultKt.throwOnFailure(unit);
        th.adHelper.showInGroup(th.container, th.adInfo, th.callback);
        return unit;
    }

	public LoadWhenResumedSuspend(AdContainer adContainer, ViewGroup viewGroup, AdSize adInfo, AdCallback adCallback, Continuation<? super LoadWhenResumedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.adHelper = adContainer;
        this.container = viewGroup;
        this.adInfo = adInfo;
        this.callback = adCallback;
    }

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadWhenResumedSuspend(adHelper, container, adInfo, callback, (Continuation) continuation);
    }
}
