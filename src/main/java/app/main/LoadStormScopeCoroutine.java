/*
 * Body that runs under the caller's timeout. It starts the storm-data and ad coroutines side by
 * side in the given scope, waits for the ad first and stores it in the caller's ObjectRef, then
 * waits for and returns the storm result. The scope arrives through the pending field, which later
 * holds the storm Deferred across the first suspension, while savedRef holds the ref. Labels 0, 1
 * and 2 mark the start, the point after the ad await, and the point after the storm await.
 */
package app.main;

import app.ads.TimedAdController;
import billing.BillingRepository;
import strings.StringDecoder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1$1", f = "ActivityStormDetail.kt", l = {84, 85}, m = "invokeSuspend")
public final class LoadStormScopeCoroutine extends coroutine.internal.LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HostScreen activity;
    public final BillingRepository billingRepository;
    public int label;
    // Holds the CoroutineScope set by invoke or create at first, then the storm Deferred while the
    // ad is awaited.
    public Object pending;
    public Object savedRef;
    public final kotlin.jvm.internal.Ref.ObjectRef<TimedAdController> resultRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.Deferred deferred;
        kotlin.jvm.internal.Ref.ObjectRef ref;
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.pending;
            // Storm data and ad load run in parallel; the ad result is stored in resultRef.
            deferred = kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StormResultCoroutine(this.activity, null));
            kotlinx.coroutines.Deferred adDeferred = kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdResultCoroutine(this.activity, this.billingRepository, null));
            ref = this.resultRef;
            this.pending = deferred;
            this.savedRef = ref;
            this.label = 1;
            // The ad is awaited first so that resultRef is filled as soon as the ad is ready. If
            // the timeout then fires during the storm wait, the ad is still available to the
            // caller.
            obj = adDeferred.await(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ref = (kotlin.jvm.internal.Ref.ObjectRef) this.savedRef;
            deferred = (kotlinx.coroutines.Deferred) this.pending;
            kotlin.ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            // Resumed after the storm await, so that value is returned as this coroutine's result.
            kotlin.ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            // Any other label means an invalid resume of this state machine.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Written before the storm data is awaited, so the caller sees the ad even if that second
        // wait is cut short.
        ref.element = obj;
        // Cleared before the second suspension, because the label-2 branch needs neither value.
        this.pending = null;
        this.savedRef = null;
        this.label = 2;
        Object stormResult = deferred.await(this);
        return stormResult == coroutineSingletons ? coroutineSingletons : stormResult;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        LoadStormScopeCoroutine loadStormScopeCoroutine = new LoadStormScopeCoroutine(this.resultRef, this.activity, this.billingRepository, continuation);
        // The scope is passed through pending because invokeSuspend reads it from there in state
        // 0.
        loadStormScopeCoroutine.pending = coroutineScope;
        return loadStormScopeCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public LoadStormScopeCoroutine(kotlin.jvm.internal.Ref.ObjectRef<TimedAdController> resultRef, HostScreen activity, BillingRepository connectivity, kotlin.coroutines.Continuation<? super LoadStormScopeCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.resultRef = resultRef;
        this.activity = activity;
        this.billingRepository = connectivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        LoadStormScopeCoroutine loadStormScopeCoroutine = new LoadStormScopeCoroutine(this.resultRef, this.activity, this.billingRepository, (kotlin.coroutines.Continuation) continuation);
        // Same hand-off as in invoke: the scope object goes into pending for state 0.
        loadStormScopeCoroutine.pending = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) loadStormScopeCoroutine;
    }
}
