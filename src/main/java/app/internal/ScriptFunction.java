package app.internal;

import java.util.List;

import app.di.Evaluator;

public abstract class ScriptFunction extends ScriptValue {
    public abstract ScriptValue call(Evaluator evaluator, List args);

    @Override
    public String asString() {
        return "function";
    }
}
