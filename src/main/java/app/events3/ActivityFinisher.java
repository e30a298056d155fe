/*
 * Keeps a lazily created shared instance whose field, when it holds an Activity, lets that
 * activity be finished if it is not already finishing or destroyed.
 */
package app.events3;

import android.app.Activity;

import java.util.LinkedHashSet;

public class ActivityFinisher {


    public static volatile ActivityFinisher instance;
    public Object activities;

    /**
     * Only mode 1 fills activities with an empty insertion-ordered set; any other mode, including
     * the 0 that getInstance passes, leaves it null.
     */
    public ActivityFinisher(int mode) {
        if (mode != 1) {
            return;
        }
        activities = new LinkedHashSet<>();
    }

    public static ActivityFinisher getInstance() {
        if (instance == null) {
            synchronized (ActivityFinisher.class) {
                if (instance == null) {
                    instance = new ActivityFinisher(0);
                }
            }
        }
        return instance;
    }

    public void finishActivity() {
        Activity activity = (Activity) activities;
        // A null field or an activity already destroyed or finishing is skipped, so repeated calls
        // do nothing extra.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
