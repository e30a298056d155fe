/*
 * Exposes a constraint-layout root and the RecyclerView inside it through final fields set in the
 * constructor. getRoot returns root, and list shows no items until its caller gives it a layout
 * manager and an adapter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list view.
 */
public final class ListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    public ListBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView list
    ) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
