/*
 * Counts the activities that are between their start and stop callbacks, to notice when the app
 * leaves the foreground. The count lives in a lazily created singleton, and it only changes once
 * that singleton is registered for activity lifecycle callbacks. When the count drops to zero or
 * below on a stop, the ItemType singleton is told the app is in the background and location
 * updates are stopped.
 */
package lifecycle;

import app.items.ItemType;
import strings.StringDecoder;
import app.util2.LocationHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile AppLifecycleTracker instance;
    public int startedCount = 0;

    public static AppLifecycleTracker getInstance() {
        // The unlocked check skips locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppLifecycleTracker.class) {
                if (instance == null) {
                    instance = new AppLifecycleTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // no-op
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // no-op
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // no-op
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // The <= test also treats a negative count as background, for example after a stop whose
        // start was never counted.
        if (startedCount <= 0) {
            // App going to background
            StringDecoder.decode("");
            StringDecoder.decode("");
            ItemType.getInstance().onBackground();
            LocationHelper.stopUpdates(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // no-op
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // no-op
    }
}
