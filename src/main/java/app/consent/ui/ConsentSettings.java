package app.consent.ui;

/**
 * Settings of a consent request.
 */
public interface ConsentSettings {
}
