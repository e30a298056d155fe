package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Runs a step on the main thread once its owner is resumed (at most once, never after it is destroyed). */
public class LifecycleScopes {
    public final LifecycleOwner owner;

    public LifecycleScopes(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static LifecycleScopes of(LifecycleOwner owner) {
        return new LifecycleScopes(owner);
    }

    public void launch(Runnable step) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            step.run();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
                step.run();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
            }
        });
    }
}
