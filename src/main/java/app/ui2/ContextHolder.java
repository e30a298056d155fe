package app.ui2;

import android.content.Context;

/** Builds marker info windows with this context. */
public final class ContextHolder implements mapkit.MapHandle.InfoWindowBuilder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
