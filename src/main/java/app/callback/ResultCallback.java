package app.callback;

/**
 * Told the result of a mediation test.
 */
public interface ResultCallback {
}
