package app.params;

/** Parameters of a consent update. */
public class ConsentParams {
    public final Object settings;

    public ConsentParams(Builder builder) {
        settings = builder.settings;
    }

    public static class Builder {
        public Object settings;
    }
}
