package app.di;

/**
 * A task made by a ContextTaskFactory; it keeps the factory that made it.
 */
public final class ContextTask {
    public final ContextTaskFactory source;

    public ContextTask(ContextTaskFactory source) {
        this.source = source;
    }
}
