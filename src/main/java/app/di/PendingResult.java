package app.di;

/**
 * The result of a submitted task, possibly not yet known.
 */
public interface PendingResult {
}
