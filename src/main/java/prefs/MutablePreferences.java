package prefs;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MutablePreferences extends Preferences {
    private final Map<Key<?>, Object> values;
    private final boolean frozen;

    public MutablePreferences(Map<Key<?>, Object> values, boolean frozen) {
        this.values = frozen ? values : new HashMap<>(values);
        this.frozen = frozen;
    }

    @NonNull
    @Override
    public Map<Key<?>, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    public <T> void set(Key<T> key, T value) {
        if (frozen) throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
