package app.internal;

public class ScriptString extends ScriptValue {
    public final String value;

    public ScriptString(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }
}
