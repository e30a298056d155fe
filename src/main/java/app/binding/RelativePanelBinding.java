/*
 * Keeps a RelativeLayout root and a nested RelativeLayout, contentLayout. getRoot returns root, so
 * code that needs the inner layout reads contentLayout directly.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativePanelBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final RelativeLayout contentLayout;

    /**
     * Both RelativeLayout arguments share a type, so their order alone decides which one becomes
     * root.
     */
    public RelativePanelBinding(
        @NonNull RelativeLayout root,
        @NonNull RelativeLayout contentLayout,
        @NonNull TextView relativeText
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
