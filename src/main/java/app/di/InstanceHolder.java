package app.di;

public class InstanceHolder {
    public Object instance;
}
