// Stand-in for a social SDK's request error (the SDK is not served).
package errors;

public class RequestError {
    public int errorCode;
    public String errorType;
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
