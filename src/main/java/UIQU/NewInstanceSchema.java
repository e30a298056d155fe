package UIQU;

/**
 * Creates message schemas.
 */
public interface NewInstanceSchema {
}
