package callbacks;

/**
 * Callbacks of a consent update.
 */
public final class UpdateCallbacks {
    private UpdateCallbacks() {
    }

    public interface Listener {
        void onUpdated();
    }
}
