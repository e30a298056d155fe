/*
 * Returns a new DefaultItem on every get; nothing is cached.
 */
package app.di;

public final class DefaultItemFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new DefaultItem();
    }
}
