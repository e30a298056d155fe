package app.host;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.Map;

import app.ads.PlacementId;
import app.ads2.AdLoaderFactory;
import app.core.Host;

/**
 * The normal host: no debug output and no extra ad networks.
 */
public class DefaultHost implements Host {
    @Override
    public void start() {
    }

    @Override
    public void attach(Activity activity) {
    }

    @Nullable
    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public void println(String s) {
    }

    @Nullable
    @Override
    public Map<PlacementId, AdLoaderFactory> getAdLoaders() {
        return null;
    }
}
