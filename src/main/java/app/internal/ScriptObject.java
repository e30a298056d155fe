package app.internal;

import java.util.HashMap;
import java.util.Map;

public class ScriptObject extends ScriptValue {
    public final Map<String, ScriptValue> properties = new HashMap<>();

    public boolean has(String name) {
        return properties.containsKey(name);
    }

    public ScriptValue get(String name) {
        return properties.get(name);
    }

    @Override
    public String asString() {
        return "[object Object]";
    }
}
