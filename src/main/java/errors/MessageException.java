package errors;

public class MessageException extends Exception {
    public MessageException(String str) {
        super(str);
    }
}
