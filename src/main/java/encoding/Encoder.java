package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encoder interface encodes a given input of type {@link TValue} into a {@link TContext}.
 * {@link TContext} is the respective context of the encode, for example {@link
 * ObjectEncoderContext} for {@link Object} encoding, or {@link ValueEncoderContext} for
 * primitive values.
 *
 */
public interface Encoder<TValue, TContext> {

  /** Encode given value into context and use any necessary method to populate the context. */
  void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
