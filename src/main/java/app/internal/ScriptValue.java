package app.internal;

/**
 * A value of the small script language.
 */
public abstract class ScriptValue {
    public static final ScriptValue TRUE = new ScriptString("true");
    public static final ScriptValue FALSE = new ScriptString("false");

    public abstract String asString();
}
