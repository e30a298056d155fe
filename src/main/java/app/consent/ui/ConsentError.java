package app.consent.ui;

/**
 * An internal form error; toResult() turns it into the result the callbacks receive.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ConsentApi.Result toResult() {
        return new ConsentApi.Result(code, message);
    }
}
