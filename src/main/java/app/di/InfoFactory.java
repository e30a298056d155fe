package app.di;

/**
 * Describes the layout of the message classes it supports.
 */
public interface InfoFactory {
    boolean isSupported(Class cls);

    MessageLayout getFactory(Class cls);
}
