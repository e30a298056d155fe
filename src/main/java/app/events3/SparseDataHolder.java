/*
 * Holds a source object and an items object whose types depend on which constructor ran. The
 * no-argument constructor, used for the shared instance, parses a stored JSON string from
 * preferences into a StoreConfig. When nothing is stored or parsing gives null, it falls back to a
 * default StoreConfig. The other constructors pair an IntFlagSet with a SparseArray of cv1, or a
 * cv1 with a kWs. getItem and isFlagSet cast items and source to the IntFlagSet form's types.
 */
package app.events3;

import android.text.TextUtils;
import android.util.SparseArray;

import app.config.StoreConfig;
import strings.StringDecoder;
import app.util2.PreferenceStore;

import app.di.cv1;
import app.di.dv1;
import app.di.kWs;
import app.di.u40;

import java.util.Objects;

public class SparseDataHolder implements u40 {


    public static volatile SparseDataHolder instance;

    public static SparseDataHolder getInstance() {
        if (instance == null) {
            synchronized (SparseDataHolder.class) {
                if (instance == null) {
                    instance = new SparseDataHolder();
                }
            }
        }
        return instance;
    }


    public Object source;
    public final Object items;

    public SparseDataHolder() {

        this.items = StringDecoder.decode("");
        String raw = PreferenceStore.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(raw)) {
            source = new com.google.gson.Gson().fromJson(
                    raw, StoreConfig.class
            );
        }
        if (source == null) {
            source = new StoreConfig();
        }
    }

    /**
     * Copies only the entries whose keys are in keys, in the set's order; a key missing from items
     * throws NullPointerException, so every flagged key needs an entry.
     */
    public SparseDataHolder(IntFlagSet keys, SparseArray items) {
        this.source = keys;
        final SparseArray<cv1> newItems = new SparseArray<>(keys.size());
        for (int i = 0; i < keys.size(); i++) {
            final int key = keys.flagAt(i);
            newItems.append(key, Objects.requireNonNull((cv1) items.get(key)));
        }
        this.items = newItems;
    }

    public SparseDataHolder(cv1 source, kWs items) {
        this.source = source;
        this.items = items;
    }

    /**
     * A callId with no entry throws NullPointerException instead of returning null.
     */
    public cv1 getItem(int callId) {
        final cv1 item = ((SparseArray<cv1>) items).get(callId);
        return Objects.requireNonNull(item);
    }

    public boolean isFlagSet(int index) {
        return ((IntFlagSet) source).flags.get(index);
    }

    @Override
    public void zza_3(Object event) {
        // only checks the type of the event
        dv1 value = (dv1) event;
    }
}
