package config;

/**
 * Gives the app's version code.
 */
public interface VersionSource {
    Object getVersionCode();
}
