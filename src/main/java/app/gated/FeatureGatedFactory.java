/*
 * Decorates an AdSource with feature-flag checks. When isApl() is false, both fetch methods return
 * an immediate empty result without calling the delegate. canShow asks the delegate only when
 * isFast() is true. EmptyOptions is the empty Preferences returned by the gated state fetch.
 */
package app.gated;

import app.ads.PlacementId;


import ads.config.EnumCountVector;
import ads.config.FeatureFlags;
import ads.config.FrequencyCap;

import ads.loader2.AdSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import prefs.Preferences;

import io.reactivex.rxjava3.core.Single;

public class FeatureGatedFactory implements AdSource {

    public final AdSource delegate;
    public final FeatureFlags featureFlags;

    public FeatureGatedFactory(@NonNull AdSource delegate, @NonNull FeatureFlags featureFlags) {
        this.delegate = delegate;
        this.featureFlags = featureFlags;
    }

    @Override
    public Single<EnumCountVector> fetch(PlacementId placementId) {
        // The flag is read when fetch is called, not when the Single is subscribed.
        return !featureFlags.isApl()
                ? Single.just(new EnumCountVector())
                : delegate.fetch(placementId);
    }

    @Override
    public Single<Preferences> fetchWithState(@NonNull PlacementId placementId, @NonNull LoadState options) {
        return !featureFlags.isApl()
                ? Single.just(new EmptyOptions())
                : delegate.fetchWithState(placementId, options);
    }

    @Override
    public boolean canShow(@Nullable FrequencyCap nativeConfig) {
        // Short-circuits, so the delegate is not asked when the flag is off.
        return featureFlags.isFast() && delegate.canShow(nativeConfig);
    }

    /**
     * Preferences with no entries.
     */
    public static class EmptyOptions extends Preferences {

        @NonNull
        @Override
        public Map<Preferences.Key<?>, Object> asMap() {
            // Returns a new empty map on each call.
            return new HashMap<>();
        }

        @Nullable
        @Override
        public <T> T get(@NonNull Preferences.Key<T> key) {
            // Every key reads as absent.
            return null;
        }
    }

}
