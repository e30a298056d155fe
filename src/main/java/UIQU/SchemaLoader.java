/*
 * Chooses the NewInstanceSchema implementations once, at class load. fullSchema is built by
 * reflection and stays null if that class cannot be found or constructed, while liteSchema is
 * always built directly.
 */
package UIQU;

public final class SchemaLoader {

  public static final NewInstanceSchema fullSchema;

  public static final NewInstanceSchema liteSchema;

  static {
    NewInstanceSchema loadedSchema = null;
    try {
      loadedSchema = (NewInstanceSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    fullSchema = loadedSchema;

    liteSchema =
        new NewInstanceSchemaLite();
  }
}
