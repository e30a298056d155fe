/*
 * Creates a new ActivityContextWrapper around the provided Application on each get(); the wrapper
 * starts with no activity attached.
 */
package app.consent.ui;

import android.app.Application;

public final class ContextWrapperFactory implements Provider {

    public final Provider applicationProvider;

    @Override
    public final Object get() {
        return new ActivityContextWrapper((Application) applicationProvider.get());
    }

    public ContextWrapperFactory(Provider provider) {
        applicationProvider = provider;
    }
}
