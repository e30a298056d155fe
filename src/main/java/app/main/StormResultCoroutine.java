/*
 * Suspending step that fetches the storm result for a HostScreen through HostScreen.fetchResult
 * and returns it. It is a two-state machine. Label 0 calls the fetch with this coroutine as the
 * continuation and suspends if the fetch does. Label 1 receives the resumed value and rethrows it
 * if it is a failure.
 */
package app.main;

import strings.StringDecoder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$loadStormNormal$1$1$stormResult$1", f = "ActivityStormDetail.kt", l = 82, m = "invokeSuspend")
public final class StormResultCoroutine extends coroutine.internal.LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HostScreen activity;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            HostScreen loadingActivity = this.activity;
            // Set before the call, so a later resume lands in the label-1 branch instead of
            // fetching again.
            this.label = 1;
            obj = HostScreen.fetchResult(loadingActivity, this);
            // When the fetch completes without suspending, its value falls through and is returned
            // at once.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means an invalid resume.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A new instance is built on each call, so each run starts at label 0; the scope argument
        // is not used.
        return new StormResultCoroutine(this.activity, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public StormResultCoroutine(HostScreen activity, kotlin.coroutines.Continuation<? super StormResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Binds a copy holding the same screen to the given continuation; the first argument is
        // ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StormResultCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }
}
