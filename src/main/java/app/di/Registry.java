/*
 * Holds a map of entries and exposes two lazily set shared instances. Each is published through a
 * volatile field, with double-checked locking on the class.
 */
package app.di;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public final Map entries;

    public static volatile Registry loadedInstance;
    public static volatile Registry instance;
    public static final Registry emptyInstance;

    static {
        emptyInstance = new Registry(true);
    }

    public Registry() {
        entries = new HashMap();
    }

    public static Registry getLoadedInstance() {
        Class<Registry> clazz = Registry.class;
        Registry registry = loadedInstance;
        if (registry != null) {
            return registry;
        }
        synchronized (clazz) {
            registry = loadedInstance;
            if (registry != null) {
                return registry;
            }
            // If RegistryLoader.load returns null, loadedInstance stays null and the next call
            // tries to load again.
            loadedInstance = RegistryLoader.load(Registry.class);
            return loadedInstance;
        }
    }

    /**
     * Never loads anything: on the first call it publishes emptyInstance, whose map is
     * Collections.emptyMap and so rejects puts.
     */
    public static Registry getInstance() {
        Registry registry = instance;
        if (registry == null) {
            synchronized (Registry.class) {
                registry = instance;
                if (registry == null) {
                    registry = emptyInstance;
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public Registry(boolean block) {
        entries = Collections.emptyMap();
    }
}
