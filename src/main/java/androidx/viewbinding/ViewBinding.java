package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views (androidx view binding, not served here). */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
