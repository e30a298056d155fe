package app.di;

public final class ComponentContext {
    public Object scheduler;
}
