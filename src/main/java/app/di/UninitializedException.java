package app.di;

/**
 * Thrown when a message is built while required fields are missing.
 */
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
