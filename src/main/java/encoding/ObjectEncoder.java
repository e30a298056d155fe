package encoding;

/**
 * Encodes a specific object type {@link T} into a {@link ObjectEncoderContext}.
 *
 */

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
