package UIQU;

/**
 * Creates message schemas.
 */
public interface SPC_2 {
}
