package encoding;

import androidx.annotation.NonNull;

/**
 * Exception class used when encoding a field fails. Used by an implementation of an {@link
 * Encoder}.
 */
public final class EncodingException extends RuntimeException {

  public EncodingException(@NonNull String message) {
    super(message);
  }

  public EncodingException(@NonNull String message, @NonNull Exception cause) {
    super(message, cause);
  }
}
