/*
 * Groups entries into named buckets and keeps the bucket order in a separate key list. It answers
 * which resource classes can be produced from a given data class. getOrCreateEntries registers a
 * bucket and returns its live list for callers to fill. findResourceClasses walks the buckets in
 * key order and collects matching resource classes without duplicates. Both methods synchronize on
 * the registry.
 */
package app.glide.registry;

import codec.Transcoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entries grouped by bucket key, matched by data class and resource class.
 */
public class ModelRegistry {
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Result order follows bucket order, then entry order within each bucket. A key with no map
     * entry is skipped, and the result is an empty list when nothing matches.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findResourceClasses(
            @NonNull Class<T> modelClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.matches(modelClass, resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }

        return result;
    }

    /** Returns the entries of a bucket key, creating the bucket if needed. */
    @NonNull
    public final synchronized List<Entry<?, ?>> getOrCreateEntries(@NonNull String key) {
        // The linear check keeps this method from adding a key twice, so a bucket it registered is
        // visited once per search.
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<Entry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }

        return entries;
    }

    public static class Entry<Model, Data> {
        public final Class<Model> dataClass;
        public final Class<Data> resourceClass;
        public final Transcoder<Model, Data> transcoder;

        public Entry(
                @NonNull Class<Model> dataClass,
                @NonNull Class<Data> resourceClass,
                Transcoder<Model, Data> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when this entry accepts the given data class or a subclass of it, and this
         * entry's resource class is the requested class or a subclass of it. For example, an entry
         * from Object to String matches a request for Integer data and CharSequence resources.
         */
        public boolean matches(@NonNull Class<?> dataClazz, @NonNull Class<?> resourceClazz) {
            return this.dataClass.isAssignableFrom(dataClazz)
                    && resourceClazz.isAssignableFrom(this.resourceClass);
        }
    }
}
