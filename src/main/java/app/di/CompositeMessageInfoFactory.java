/*
 * Answers support queries and factory lookups by asking the first two InfoFactory instances in
 * array order; the first one that supports a class wins.
 */
package app.di;

public final class CompositeMessageInfoFactory implements InfoFactory {
    public final InfoFactory[] factories;

    /**
     * The varargs array is stored as given; index 1 is reached whenever the first factory does not
     * support the class, so the array needs two entries.
     */
    public CompositeMessageInfoFactory(InfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class cls) {
        InfoFactory[] factories = this.factories;
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            InfoFactory factory = factories[i];
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageLayout getFactory(Class cls) {
        InfoFactory[] factories = this.factories;
        for (int i = 0; i < 2; i++) {
            InfoFactory factory = factories[i];
            if (factory.isSupported(cls)) {
                return factory.getFactory(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
