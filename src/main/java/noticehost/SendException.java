package noticehost;

/** The heads-up notice could not be shown (notifications or its channel are off). */
public class SendException extends Exception {
    public SendException(String message) {
        super(message);
    }
}
