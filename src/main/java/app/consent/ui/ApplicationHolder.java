/*
 * Holds an Application instance so it can be passed where a ConsentStore is expected; it adds no
 * behavior.
 */
package app.consent.ui;

import android.app.Application;

public final class ApplicationHolder implements ConsentStore {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
