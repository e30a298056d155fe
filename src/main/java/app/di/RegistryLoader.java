package app.di;

public final class RegistryLoader {
    /**
     * No generated extensions are bundled, so the loaded registry is a new, empty one.
     */
    public static Registry load(Class<Registry> cls) {
        return new Registry();
    }
}
