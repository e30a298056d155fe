/*
 * Keeps one process-wide holder, created lazily under a class lock, whose public field lets
 * callers share a single Activity reference.
 */
package app.events3;

import android.annotation.SuppressLint;
import android.app.Activity;

public class ActivityHolder {


    /**
     * Volatile makes the instance written inside the lock visible to threads that read it outside
     * the lock.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ActivityHolder instance;
    public Activity activity;

    public static ActivityHolder getInstance() {
        if (instance == null) {
            synchronized (ActivityHolder.class) {
                if (instance == null) {
                    instance = new ActivityHolder();
                }
            }
        }
        return instance;
    }

}
