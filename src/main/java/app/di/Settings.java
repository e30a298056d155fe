package app.di;

/**
 * Settings handed to signal sources and configs; only its type is used.
 */
public interface Settings {
}
