// Stand-in for the remote-config SDK's "apply settings" call (not served).
package animation;

import java.util.concurrent.Callable;

import remoteconfig.ConfigClient;
import remoteconfig.ConfigSettings;

public class ApplySettingsCall implements Callable<Void> {
    private final ConfigClient client;
    private final ConfigSettings settings;

    public ApplySettingsCall(ConfigClient client, ConfigSettings settings, int mode) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.settings = settings;
        return null;
    }
}
