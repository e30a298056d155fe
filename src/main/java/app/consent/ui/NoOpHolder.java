/*
 * Empty class with no state; AppComponentFactory resolves one and hands it to ConsentWebForm.
 */
package app.consent.ui;

public final class NoOpHolder {
}
