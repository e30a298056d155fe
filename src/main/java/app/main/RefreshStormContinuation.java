/*
 * Coroutine state machine for a suspend lambda that asks the host screen for its result and then
 * completes with Unit. The label records progress: 0 before the fetch and 1 once the fetch has
 * been started. Both create and invoke build a fresh instance around the same screen, so each
 * launch runs with its own label.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutine.internal.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivityStormDetail$refreshStorm$1", f = "ActivityStormDetail.kt", l = 69, m = "invokeSuspend")
public final class RefreshStormContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public int label;
    public final HostScreen stormViewModel;

    public RefreshStormContinuation(HostScreen stormViewModel, Continuation<? super RefreshStormContinuation> completion) {
        super(2, (Continuation) completion);
        this.stormViewModel = stormViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshStormContinuation(stormViewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new RefreshStormContinuation(stormViewModel, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // When the fetch suspends, the marker is returned so the caller stops here. The runtime
        // later calls invokeSuspend again with label 1 and the fetch outcome, which is checked for
        // failure before Unit is returned. Any other label means a resume after completion.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                HostScreen screen = stormViewModel;
                this.label = 1;
                Object result = HostScreen.fetchResult(screen, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
