/*
 * Wraps the application context so that system services and activity launches go through an
 * attached Activity when one is set, and fall back to the application otherwise.
 */
package app.consent.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

public final class ActivityContextWrapper extends ContextWrapper {
    public Activity activity;

    public ActivityContextWrapper(Application application) {
        super(application);
    }

    @Override
    public final Object getSystemService(String str) {
        if (activity != null) {
            return activity.getSystemService(str);
        }
        return super.getSystemService(str);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (activity == null) {
            // Starting an activity from a non-Activity context needs a new task; setFlags replaces
            // any flags the caller had already set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            super.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
