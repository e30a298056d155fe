package UIQU;

/**
 * Destination of serialized fields.
 */
public interface Writer {
}
