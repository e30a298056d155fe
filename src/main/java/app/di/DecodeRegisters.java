package app.di;

/**
 * State shared by one parse: the extensions to look up.
 */
public final class DecodeRegisters {
    public final ExtensionLookup extensionRegistry;

    public DecodeRegisters(ExtensionLookup extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
