// Stand-in for the remote-config SDK's settings (not served).
package remoteconfig;

public class ConfigSettings {
    public final long fetchIntervalSeconds;

    public ConfigSettings(Builder builder, Object unused) {
        this.fetchIntervalSeconds = builder.fetchIntervalSeconds;
    }

    public static class Builder {
        public long fetchIntervalSeconds;
    }
}
