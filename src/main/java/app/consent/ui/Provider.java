/*
 * Untyped supplier that the factories here implement and chain together to build objects.
 */
package app.consent.ui;

public interface Provider {
    Object get();
}
