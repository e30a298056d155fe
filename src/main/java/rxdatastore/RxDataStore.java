package rxdatastore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import prefs.Preferences;

/**
 * Preferences kept in a private file: read as a snapshot, updated one transform at a time.
 */
public class RxDataStore<T extends Preferences> {
    private final SharedPreferences file;
    private final Object lock = new Object();

    public RxDataStore(@NonNull Context context, @NonNull String name) {
        this.file = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private T read() {
        Map<Preferences.Key<?>, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> e : file.getAll().entrySet()) {
            values.put(new Preferences.Key<>(e.getKey()), e.getValue());
        }
        return (T) Preferences.of(values);
    }

    @SuppressWarnings("unchecked")
    private void write(Preferences prefs) {
        SharedPreferences.Editor editor = file.edit().clear();
        for (Map.Entry<Preferences.Key<?>, Object> e : prefs.asMap().entrySet()) {
            Object v = e.getValue();
            if (v instanceof Long) {
                editor.putLong(e.getKey().name, (Long) v);
            } else if (v instanceof Integer) {
                editor.putInt(e.getKey().name, (Integer) v);
            } else if (v instanceof Boolean) {
                editor.putBoolean(e.getKey().name, (Boolean) v);
            } else if (v instanceof Float) {
                editor.putFloat(e.getKey().name, (Float) v);
            } else if (v instanceof Set) {
                editor.putStringSet(e.getKey().name, (Set<String>) v);
            } else if (v != null) {
                editor.putString(e.getKey().name, v.toString());
            }
        }
        editor.commit();
    }

    @NonNull
    public Flowable<T> data() {
        return Flowable.fromCallable(() -> {
            synchronized (lock) {
                return read();
            }
        });
    }

    /** Applies the transform to the stored values and stores its result. */
    @NonNull
    public Single<T> updateDataAsync(@NonNull Function<T, Single<? extends Preferences>> transform) {
        return Single.fromCallable(() -> {
            synchronized (lock) {
                Preferences updated;
                try {
                    updated = transform.apply(read()).blockingGet();
                } catch (Throwable e) {
                    throw Exceptions.propagate(e);
                }
                write(updated);
                return read();
            }
        });
    }
}
