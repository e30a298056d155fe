/*
 * Supplies no ad data at all: it reports not ready, returns empty loader and slot maps, has no
 * frequency cap and ignores image loads.
 */
package app.ads2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

import app.ads.AdDataSource;
import app.ads.PlacementId;

import ads.config.AdConfiguration;
import ads.config.EnumCountVector;
import ads.config.FrequencyCap;

public class NoOpConfig implements AdDataSource {
    @Override
    public boolean isReady() {
        return false;
    }

    @NonNull
    @Override
    public Map<String, AdConfiguration> getLoaders() {
        return Collections.emptyMap();
    }

    @NonNull
    @Override
    public Map<PlacementId, EnumCountVector> getSlots() {
        return Collections.emptyMap();
    }

    @Nullable
    @Override
    public FrequencyCap getCurrentConfig() {
        return null;
    }

    @Override
    public void loadImage(String link, ImageView iv) {

    }

    @Override
    public Map getSlotStates() {
        // InitTask handles this null rather than an empty map by adding no extra loaders to the
        // manager.
        return null;
    }
}
