/*
 * Keeps a constraint-layout root and a TextView label from the constructor in final fields;
 * callers write the header text through label, and getRoot returns the root for placing the header
 * on the screen.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the screen header.
 */
public final class HeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    public HeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout container,
            @NonNull TextView label
    ) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
