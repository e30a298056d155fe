package app.consent.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered for the form's host while it shows; the form unregisters it on dismiss.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentWebForm host;

    public LifecycleCallbacks(ConsentWebForm host) {
        this.host = host;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
