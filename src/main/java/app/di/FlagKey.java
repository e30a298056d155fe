package app.di;

/**
 * Names one flag; flags are looked up by this key's identity.
 */
public final class FlagKey {
}
