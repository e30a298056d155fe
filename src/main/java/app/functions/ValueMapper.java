package app.functions;

/**
 * Turns a value into the text that stands for it.
 */
public interface ValueMapper {
    Object invoke(Object value);
}
