/*
 * Entry point for getting the SDK graph: a lazily created, process-wide ConsentInjector built from
 * the application context.
 */
package app.consent.ui;

import app.consent.ConsentInfo;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public abstract class ConsentSdk {
    public static ConsentSdk instance;

    public static ConsentSdk getInstance(Context context) {
        // Locking on the class makes concurrent first calls create exactly one instance. The
        // application context is used, so any Context works and no Activity is retained.
        synchronized (ConsentSdk.class) {
            if (instance == null) {
                Application application = (Application) context.getApplicationContext();
                Objects.requireNonNull(application);
                instance = new ConsentInjector(application);
            }

            return instance;
        }
    }



    public abstract ConsentInfo getConsentInfo();

    public abstract SessionState getFormLoader();

}
