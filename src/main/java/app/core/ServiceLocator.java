/*
 * Lazily builds one ServiceLocator, which picks its Host once at construction from a stored
 * boolean preference: true selects AlternateHost, while false or unset selects DefaultHost.
 */
package app.core;

import app.host.AlternateHost;
import app.host.DefaultHost;
import strings.StringDecoder;
import app.util2.PreferenceStore;

public class ServiceLocator {

    public static volatile ServiceLocator instance;
    public Host impl;

    public ServiceLocator() {
        // a stored flag selects which host implementation is used
        if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            this.impl =new AlternateHost();;
        }else {
            this.impl =new DefaultHost();;
        }
    }

    public static ServiceLocator getInstance() {
        // Double-checked locking on the volatile field makes construction run once even under
        // concurrent first calls.
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

}
