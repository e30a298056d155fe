package UIQU;

/**
 * Schema factory for lite messages.
 */
public final class NewInstanceSchemaLite implements NewInstanceSchema {
}
