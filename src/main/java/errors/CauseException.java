package errors;

public class CauseException extends Exception {
    public CauseException(Throwable throwable) {
        super(throwable);
    }
}
