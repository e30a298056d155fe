package app.di;

public interface ConfigHolder {
    ConfigValue getConfig();
}
