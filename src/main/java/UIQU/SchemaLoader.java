package UIQU;

public final class SchemaLoader {

  public static final SPC_2 fullSchema;

  public static final SPC_2 liteSchema;

  static {
    SPC_2 loadedSchema = null;
    // fullSchema stays null when the full schema class is absent or cannot be built.
    try {
      loadedSchema = (SPC_2) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    fullSchema = loadedSchema;

    // The lite schema is always created, so it is never null.
    liteSchema =
        new yez_2();
  }
}
