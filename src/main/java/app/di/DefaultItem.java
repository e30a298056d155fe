package app.di;

/**
 * The plain item that DefaultItemFactory hands out.
 */
public final class DefaultItem {
}
