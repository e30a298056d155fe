package app.di;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * No message class here has a schema, so every lookup fails.
     */
    public MessageSchema schemaFor(Class cls) {
        throw new UnsupportedOperationException("No schema is available for message type: ".concat(cls.getName()));
    }
}
