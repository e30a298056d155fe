package UIQU;

/**
 * Destination of serialized fields.
 */
public interface pT_2 {
}
