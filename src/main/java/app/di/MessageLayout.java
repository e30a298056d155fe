package app.di;

/**
 * The layout of one message class, as an InfoFactory gives it.
 */
public interface MessageLayout {
}
