// Stand-in for the maps SDK's UI settings (maps are not served here).
package mapkit;

import android.os.RemoteException;

import maps.internal.UiSettings;

public final class MapSettings {
    public final Calls delegate;

    public MapSettings(UiSettings settings) {
        this.delegate = new Calls(settings);
    }

    public static final class Calls {
        public final UiSettings settings;

        Calls(UiSettings settings) {
            this.settings = settings;
        }

        public void setControlsEnabled(boolean enabled) throws RemoteException {
            settings.setEnabledFlag(enabled);
        }
    }
}
