/*
 * Supplies ad settings: an optional frequency cap, per-placement count vectors and loader
 * factories, named loader configurations, a readiness flag, and image loading into a view by key.
 */
package app.ads;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.AdLoaderFactory;
import ads.config.AdConfiguration;
import ads.config.EnumCountVector;
import ads.config.FrequencyCap;

import java.util.Map;

public interface AdDataSource {

    @Nullable
    FrequencyCap getCurrentConfig();

    @NonNull
    Map<PlacementId, EnumCountVector> getSlots();

    void loadImage(String key, ImageView container);

    @Nullable
    Map<PlacementId, AdLoaderFactory> getSlotStates();

    boolean isReady();

    @NonNull
    Map<String, AdConfiguration> getLoaders();
}
