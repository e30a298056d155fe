package config;

import model.ConfigEntry;

public final class ConfigEntries {

    public static final ConfigEntry DEFAULT = new ConfigEntry();
}
