package app.errors;

/**
 * A network's load error: its code and message.
 */
public class AdError extends Exception {
    public final String code;
    public final String message;

    public AdError(String code, String message) {
        super(code + " " + message);
        this.code = code;
        this.message = message;
    }
}
