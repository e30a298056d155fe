package app.config;

/** Build level read before a consent update. */
public class BuildInfo {
    public static final int LEVEL = 0;
}
