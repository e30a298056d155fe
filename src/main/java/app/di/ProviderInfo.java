package app.di;

import android.content.Context;

public final class ProviderInfo {
    public final Context context;

    public ProviderInfo(Context context) {
        this.context = context;
    }
}
