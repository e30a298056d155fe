/*
 * Supplies ad configuration to the ad layer through AdDataSource and loads images with Glide. Each
 * configuration getter builds fixed values in code when debugMode is set. Otherwise it reads from
 * the CacheHolder assigned to the public cacheHolder field, and while that field is unset it
 * returns an empty map or null. isReady looks only at two strings in PrefsStore, and getSlotStates
 * delegates to the ServiceLocator singleton regardless of mode.
 */
package app.imageloader;

import app.ads.AdDataSource;
import app.ads.PlacementId;
import app.ads2.AdLoaderFactory;
import app.consent.ui.AppUtils;
import app.core.ServiceLocator;
import app.util3.PrefsStore;

import com.google.gson.annotations.SerializedName;

import strings.StringDecoder;

import ads.config.AdConfiguration;
import ads.config.AdSlot;
import ads.config.AdUnit;
import ads.config.AdUnitGroup;
import ads.config.EnumCountVector;
import ads.config.FrequencyCap;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GlideImageLoader implements AdDataSource {

    /**
     * Assigned from outside this class; until then getLoaders and getSlots return empty maps and
     * getCurrentConfig returns null.
     */
    public CacheHolder cacheHolder;
    /**
     * Final and set only in the constructor; when true, every configuration getter returns values
     * built in code instead of cache contents.
     */
    public final boolean debugMode;

    public GlideImageLoader() {
        debugMode = false;
    }

    @NonNull
    @Override
    public Map<String, AdConfiguration> getLoaders() {
        if (debugMode) {
            Map<String, AdConfiguration> map = new HashMap<>();
            // The first four entries use the two-group default set and the last four use the
            // single-group debug set, each built as a fresh object.
            AdConfiguration keySet1 = createDefaultStyleSet();
            // Keys come from StringDecoder; if two decode to the same key, the later put replaces
            // the earlier entry, so the map may hold fewer than eight.
            map.put(StringDecoder.decode(""), keySet1);
            AdConfiguration keySet2 = createDefaultStyleSet();
            map.put(StringDecoder.decode(""), keySet2);
            AdConfiguration keySet3 = createDefaultStyleSet();
            map.put(StringDecoder.decode(""), keySet3);
            AdConfiguration keySet4 = createDefaultStyleSet();
            map.put(StringDecoder.decode(""), keySet4);
            AdConfiguration keySet5 = createDebugStyleSet();
            map.put(StringDecoder.decode(""), keySet5);
            AdConfiguration keySet6 = createDebugStyleSet();
            map.put(StringDecoder.decode(""), keySet6);
            AdConfiguration keySet7 = createDebugStyleSet();
            map.put(StringDecoder.decode(""), keySet7);
            AdConfiguration keySet8 = createDebugStyleSet();
            map.put(StringDecoder.decode(""), keySet8);
            return map;
        }
        // An immutable empty map keeps the @NonNull contract when no cache holder has been
        // assigned.
        if (cacheHolder == null) return Collections.emptyMap();
        return cacheHolder.getValMap();
    }

    @Override
    public boolean isReady() {
        // Ready when either stored string is non-empty; null and empty both count as absent, so a
        // cached "" with a raw "x" still returns true.
        CharSequence m = PrefsStore.getCachedString();
        CharSequence s = PrefsStore.getRawString();
        boolean stale1 = m != null && m.length() > 0;
        boolean stale2 = s != null && s.length() > 0;
        return stale1 || stale2;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // Glide picks the scale transformation and the view target from the view itself
        Glide.with(AppUtils.appContext).load(url).into(imageView);
    }

    @Nullable
    @Override
    public FrequencyCap getCurrentConfig() {
        if (debugMode) {
            // The debug cap uses count 10, minutes 1 and afterMinutes 2.
            FrequencyCap r = new FrequencyCap();
            r.setCount(10);
            r.setMinutes(1);
            r.setAfterMinutes(2);
            return r;
        }
        // Null here matches @Nullable, so callers must handle a missing cap.
        if (cacheHolder == null) return null;
        return cacheHolder.getFastBoundMap();
    }

    @NonNull
    @Override
    public Map<PlacementId, EnumCountVector> getSlots() {
        if (debugMode) {
            Map<PlacementId, EnumCountVector> m = new HashMap<>();
            EnumCountVector a = new EnumCountVector();
            // Both placements get the same four-element vector of sixes.
            a.setValues(new int[]{6,6,6,6});
            m.put(PlacementId.ADMOB_SECONDARY, a);
            EnumCountVector b = new EnumCountVector();
            b.setValues(new int[]{6,6,6,6});
            m.put(PlacementId.ADMOB_PRIMARY, b);
            return m;
        }
        if (cacheHolder == null) {
            return Collections.emptyMap();
        }
        return cacheHolder.getBoundMap();
    }

    /**
     * Builds one group holding a primary and a secondary unit, both with auto-size height, with no
     * weights or slot set.
     */
    public final AdConfiguration createDebugStyleSet() {
        AdConfiguration r = new AdConfiguration();
        AdUnitGroup s = new AdUnitGroup();
        AdUnit[] keys = new AdUnit[] {
        new AdUnit(), new AdUnit()};
        keys[0].setUnitId(StringDecoder.decode(""));
        keys[0].setPlatform(PlacementId.ADMOB_PRIMARY);
        keys[0].setAutoSizeHeight(true);
        keys[1].setUnitId(StringDecoder.decode(""));
        keys[1].setPlatform(PlacementId.ADMOB_SECONDARY);
        keys[1].setAutoSizeHeight(true);
        s.setValueEntities(keys);
        r.setValueFlows(new AdUnitGroup[]{s});
        return r;
    }

    @Nullable
    @Override
    public Map<PlacementId, AdLoaderFactory> getSlotStates() {
        // Reads the singleton's impl field on every call, independent of debugMode and
        // cacheHolder.
        return ServiceLocator.getInstance().impl.getAdLoaders();
    }

    /**
     * Builds two groups, each with a primary and a secondary unit, plus weights and an AdSlot of
     * 20 minutes with id 66.
     */
    public final AdConfiguration createDefaultStyleSet() {
        AdConfiguration r = new AdConfiguration();
        AdUnitGroup s = new AdUnitGroup();
        AdUnit[] keys = new AdUnit[] {
        new AdUnit(), new AdUnit()};
        keys[0].setUnitId(StringDecoder.decode(""));
        keys[0].setPlatform(PlacementId.ADMOB_PRIMARY);
        keys[1].setUnitId(StringDecoder.decode(""));
        keys[1].setPlatform(PlacementId.ADMOB_SECONDARY);
        s.setValueEntities(keys);
        AdUnitGroup s1 = new AdUnitGroup();
        keys = new AdUnit[] {
                new AdUnit(), new AdUnit()};
        keys[0].setUnitId(StringDecoder.decode(""));
        keys[0].setPlatform(PlacementId.ADMOB_PRIMARY);
        keys[1].setUnitId(StringDecoder.decode(""));
        keys[1].setPlatform(PlacementId.ADMOB_SECONDARY);
        s1.setValueEntities(keys);

        r.setValueFlows(new AdUnitGroup[]{s, s1});
        // One weight per group, in the same order as the groups passed above, both 50.
        r.setWeights(new int[]{50, 50});
        AdSlot f = new AdSlot();
        f.setMinutes(20L);
        f.setId(66);
        r.setTemp(f);
        return r;
    }

    /**
     * Gson fills these fields by their serialized names; there are no setters, and a field absent
     * from the JSON stays null and its getter returns null.
     */
    public static class CacheHolder {
        @SerializedName("fastBoundMap")
        private FrequencyCap fastBoundMap;
        @SerializedName("valMap")
        private Map<String, AdConfiguration> valMap;
        @SerializedName("boundMap")
        private Map<PlacementId, EnumCountVector> boundMap;

        public FrequencyCap getFastBoundMap() {
            return fastBoundMap;
        }

        public Map<String, AdConfiguration> getValMap() {
            return valMap;
        }

        public Map<PlacementId, EnumCountVector> getBoundMap() {
            return boundMap;
        }
    }
}
