package app.di;

public interface ComponentHolder {
    Object component();
}
