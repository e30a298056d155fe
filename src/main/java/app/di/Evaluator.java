package app.di;

import app.internal.ScriptValue;

/**
 * Evaluates a script expression to its value.
 */
public interface Evaluator {
    ScriptValue evaluate(ScriptValue value);
}
