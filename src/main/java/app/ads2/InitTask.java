/*
 * Performs the one-time setup of AdManager when subscribed. It builds the PlacementId-to-adapter
 * map from Settings2 and initializes each distinct adapter with the app Context. It then creates
 * the shared AdLoader and marks the manager initialized. Later subscriptions after success just
 * emit TRUE. A null Settings2 yields no built-in adapters, no callbacks and a default logging
 * listener.
 */
package app.ads2;

import android.content.Context;

import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.PlacementId;

import app.log.AdEventLogger;

import ads.loader.AdMobAdapter2;
import ads.loader.AdSdkAdapter;
import ads.loader.IronSourceAdapter;

import ads.loader2.AdLoader;

import reactive.operators.CreatedResult;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class InitTask implements SingleOnSubscribe {
    public final AdManager manager;
    public final AdManager.Settings2 settings;
    public final Context appContext;

    public InitTask(AdManager manager, AdManager.Settings2 settings, Context appContext) {
        this.manager = manager;
        this.settings = settings;
        this.appContext = appContext;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        AdManager manager = this.manager;
        AdManager.Settings2 settings = this.settings;
        Context appContext = this.appContext;


        // The flag is set only after loader is assigned, so a true value means the AdLoader is
        // ready.
        if (manager.initialized) {
            ((CreatedResult.Emitter) emitter).onSuccess(Boolean.TRUE);
        } else {
            AdDataSource callbacks;
            if (settings != null) {
                AdListener2 listener2 = settings.provider;

                // The provider is copied even when null, replacing any earlier listener.
                manager.listener = listener2;
                callbacks = settings.callbacks;
            } else {
                callbacks = null;
            }

            AdListener2 listener = manager.listener;
            if (listener == null) {
                // This fallback goes only to the AdLoader; manager.listener itself stays null.
                listener = new AdEventLogger();
            }
            Set<PlacementId> formats;
            if (settings == null) {
                formats = Collections.emptySet();
            } else {
                formats = settings.formats;
            }

            // Example: formats {ADMOB_PRIMARY, IRON_SOURCE} gives two entries, the shared AdMob
            // adapter and a new IronSource adapter.
            manager.adLoaders = new HashMap<>();
            // one AdMob adapter instance serves both AdMob placements
            AdMobAdapter2 admobAdapter = new AdMobAdapter2();
            if (formats.contains(PlacementId.ADMOB_PRIMARY)) {
                manager.adLoaders.put(PlacementId.ADMOB_PRIMARY, admobAdapter);
            }
            if (formats.contains(PlacementId.ADMOB_SECONDARY)) {
                manager.adLoaders.put(PlacementId.ADMOB_SECONDARY, admobAdapter);
            }
            if (formats.contains(PlacementId.AD_SDK)) {
                manager.adLoaders.put(PlacementId.AD_SDK, new AdSdkAdapter());
            }
            if (formats.contains(PlacementId.IRON_SOURCE)) {
                manager.adLoaders.put(PlacementId.IRON_SOURCE, new IronSourceAdapter());
            }
            Map<PlacementId, AdLoaderFactory> extraLoaders = null;
            if(callbacks!=null){
                extraLoaders = callbacks.getSlotStates();
            }
            if (extraLoaders != null) {
                // Extra loaders are added last, so they replace a built-in adapter under the same
                // PlacementId.
                manager.adLoaders.putAll(extraLoaders);
            }


            // The AdMob instance stored under both AdMob keys collapses to one set entry and so is
            // initialized once; set iteration order is unspecified.
            Set<AdLoaderFactory> uniqueAdapters = new HashSet<>(manager.adLoaders.values());
            Iterator<AdLoaderFactory> iterator = uniqueAdapters.iterator();

            while(iterator.hasNext()) {
                AdLoaderFactory adapter = iterator.next();
                adapter.initialize(appContext);
            }

            // callbacks may be null here when no settings or callbacks were given.
            manager.loader = new AdLoader(appContext, manager.adLoaders, callbacks, listener);
            manager.initialized = true;
            ((CreatedResult.Emitter) emitter).onSuccess(Boolean.TRUE);
        }

    }
}
