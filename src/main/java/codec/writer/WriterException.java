/*
 * Checked exception for encoding failures, with constructors for no detail, a message or a cause.
 */
package codec.writer;

public final class WriterException extends Exception {

  public WriterException() {
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable cause) {
    super(cause);
  }
}
