package prefs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A snapshot of typed key-value settings, as kept by {@link rxdatastore.RxDataStore}.
 */
public abstract class Preferences {

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key<?>) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @NonNull
    public abstract Map<Key<?>, Object> asMap();

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Key<T> key) {
        return (T) asMap().get(key);
    }

    public static Preferences of(Map<Key<?>, Object> values) {
        return new MutablePreferences(new HashMap<>(values), true);
    }

    public static Preferences empty() {
        return new MutablePreferences(Collections.emptyMap(), true);
    }
}
