package app.mediation;

import android.content.Context;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkAdapterDataStore;

import java.io.IOException;

/**
 * Loads the list of known mediation adapters; none are bundled, so it is empty.
 */
public final class DataStoreLoader {
    public static NetworkAdapterDataStore load(Context context) throws IOException {
        return new NetworkAdapterDataStore();
    }
}
