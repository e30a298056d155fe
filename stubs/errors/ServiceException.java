// Stand-in for a social SDK's service exception (the SDK is not served).
package errors;

public class ServiceException extends RuntimeException {
    public final RequestError error;

    public ServiceException(RequestError error, String message) {
        super(message);
        this.error = error;
    }
}
