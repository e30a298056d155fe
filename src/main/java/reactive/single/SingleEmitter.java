package reactive.single;

/**
 * Emitter handed to a SingleOnSubscribe.
 */
public interface SingleEmitter<T> {
}
