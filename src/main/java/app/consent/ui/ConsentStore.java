package app.consent.ui;

/**
 * The consent store the storage provider makes (an ApplicationHolder); the form takes it as its
 * settings.
 */
public interface ConsentStore extends ConsentSettings {
}
