/*
 * Holds the process-wide ad state reached through Holder.INSTANCE. InitTask fills in the loader
 * map, listener and AdLoader and then sets initialized. The create methods return a
 * ContentLoadCallback produced by that AdLoader, so outside debug mode they fail fast if called
 * before initialization. Settings2 carries the optional inputs that InitTask reads.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import reactive.operators.ImmediateResult;
import reactive.single.ContentLoadCallback;

import app.ads.AdContainer;
import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.PlacementId;
import app.ads.TimedAdController;

import ads.loader2.AdLoader;
import ads.loader2.NativeStrategy;
import ads.loader2.RewardStrategy;

import ads.stub.StubAd;

public class AdManager {

    public boolean initialized = false;
    public Map<PlacementId, AdLoaderFactory> adLoaders;
    public AdListener2 listener;
    public AdLoader loader;

    private AdManager() {
    }

        @NonNull
    public ContentLoadCallback<TimedAdController> createInterstitial(Activity activity, String id, boolean debug) {
            // Debug mode skips the AdLoader entirely and yields an already-completed result
            // wrapping a StubAd.
            if(debug){
                return new ImmediateResult<>( new AdapterLoader(new StubAd()));
            }
        AdLoader adLoader = loader;
        // Throws NullPointerException when InitTask has not yet run and set loader.
        Objects.requireNonNull(adLoader);
        return adLoader.loadAd(id, new  RewardStrategy(adLoader,   activity));
    }

    @NonNull
    public ContentLoadCallback<AdContainer> createNative(Activity activity, String id, @Nullable ViewGroup container) {
        AdLoader adLoader = loader;
        Objects.requireNonNull(adLoader);
        return adLoader.loadAd(id, new   NativeStrategy(adLoader, activity, container));


    }

    public static class Holder {
        /**
         * Created when Holder is first touched; the private constructor leaves this as the only
         * outside way to obtain an AdManager.
         */
        public static final AdManager INSTANCE = new AdManager();
    }



    public static class Settings2 {
        @Nullable
        public AdListener2 provider;
        @Nullable
        public AdDataSource callbacks;
        @NonNull public Set<PlacementId> formats = new HashSet<>();

        public Settings2() {
        }
    }


}
