package app.di;

/**
 * A view of a component that can resolve a token source.
 */
public interface ComponentAccess {
    com.facebook.internal.tL_2 resolve();

    /**
     * The component must itself offer this access; anything else throws ClassCastException.
     */
    static ComponentAccess from(Object component) {
        return (ComponentAccess) component;
    }
}
