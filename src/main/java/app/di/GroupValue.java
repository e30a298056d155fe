package app.di;

/**
 * One part of a ConfigResult; only its type is used.
 */
public interface GroupValue {
}
