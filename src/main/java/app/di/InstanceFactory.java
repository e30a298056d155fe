package app.di;

import app.consent.ui.Provider;

/**
 * A Provider under the name the factories here implement.
 */
public interface InstanceFactory extends Provider {
}
