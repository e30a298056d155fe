package app.di;

/**
 * A protocol message; only its type is used.
 */
public interface ProtoMessage {
}
