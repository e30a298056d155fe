package holder;

import configs.Config;

public class ConfigHolder {
    public static volatile ConfigHolder instance;

    public Config config;

    public void loadConfig() {
        config = new Config();
    }
}
