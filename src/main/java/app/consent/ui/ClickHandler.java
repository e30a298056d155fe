package app.consent.ui;

/**
 * Only its type is named (ComponentBundle); nothing makes one.
 */
public final class ClickHandler {
}
