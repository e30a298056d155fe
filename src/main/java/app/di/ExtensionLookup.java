package app.di;

/**
 * The extensions known while parsing; only its type is used.
 */
public interface ExtensionLookup {
}
