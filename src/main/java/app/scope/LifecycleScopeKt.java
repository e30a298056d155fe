package app.scope;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A main-thread coroutine scope tied to a lifecycle: cancelled when the owner is destroyed.
 */
public final class LifecycleScopeKt {

    private LifecycleScopeKt() {
    }

    public static Scope getLifecycleScope(LifecycleOwner owner) {
        Scope scope = new Scope(CoroutineScopeKt.MainScope());
        owner.getLifecycle().addObserver(scope);
        return scope;
    }

    public static final class Scope implements DefaultLifecycleObserver {

        public final CoroutineScope scope;

        Scope(CoroutineScope scope) {
            this.scope = scope;
        }

        public Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
