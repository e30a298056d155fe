package encoding;

/**
 * Encodes a specific object type {@link T} into a {@link ValueEncoderContext}.
 *
 */

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
