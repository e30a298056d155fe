package app.timing;

/**
 * Tracks the events of a shown ad.
 */
public interface AdTimer {
    void onEvent(String name);
}
