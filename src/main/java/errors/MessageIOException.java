package errors;

import java.io.IOException;

public class MessageIOException extends IOException {
    public MessageIOException(String str) {
        super(str);
    }
}
