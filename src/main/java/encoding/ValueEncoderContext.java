package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Context used by the ValueEncoder to encode primitive values.
 */
public interface ValueEncoderContext {

  /** Encodes a string value into a data type. */
  @NonNull
  ValueEncoderContext add(@Nullable String value) throws IOException;

  /** Encodes a boolean value into a data type. */
  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
