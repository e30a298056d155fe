package app.callback;

/**
 * Told when the mediation test data changed.
 */
public interface MediationCallback {
    void onUpdate();
}
