// Stand-in for a social SDK's general exception (the SDK is not served).
package errors;

public class InvalidUriException extends RuntimeException {
    public InvalidUriException(String message) {
        super(message);
    }
}
