package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Context to be used when encoding object models.
 *
 */
public interface ObjectEncoderContext {
  /**
   * Encodes an object value into a data type.
   */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object value)
      throws IOException;

  /**
   * Encodes an integer value into a data type.
   */
  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  /**
   * Encodes a long value into a data type.
   */
  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  /**
   * Encodes a boolean value into a data type.
   */
  @NonNull
  ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;
}
