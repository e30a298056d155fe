package codec;

/** A decoder registered for one data class. */
public interface DataDecoder<T> {
}
