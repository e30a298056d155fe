/*
 * Forwards an Activity's pause and resume events to the IronSource SDK and removes itself from the
 * lifecycle when the owner is destroyed. The create, start and stop callbacks do nothing.
 */
package com.ixrimex.online.amazing.conversion.platform;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ironsource.mediationsdk.IronSource;

public class IronSourceLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Owners that are not Activities, such as fragments, are ignored because IronSource takes
        // an Activity.
        if (owner instanceof Activity) {
            IronSource.onPause((Activity) owner);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (owner instanceof Activity) {
            IronSource.onResume((Activity) owner);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregistering here keeps the destroyed owner's lifecycle from holding on to this
        // observer.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }


    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
