package app.di;

/**
 * Names one preference: the shared-preferences file and the key inside it.
 */
public final class PreferencesManager {
    public final String fileName;
    public final String key;

    public PreferencesManager(String fileName, String key) {
        this.fileName = fileName;
        this.key = key;
    }
}
