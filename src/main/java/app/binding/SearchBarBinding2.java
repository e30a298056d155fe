/*
 * Holds a search bar's views: a back icon, a clear icon and the EditText for input, under a
 * ConstraintLayout root that getRoot returns. RecyclerPanelBinding nests one of these as its
 * searchBar field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView backIcon;
    @NonNull public final ImageView clearIcon;
    @NonNull public final EditText searchInput;

    /**
     * backIcon comes from cancelIcon and clearIcon from closeIcon, the second and third arguments.
     * Both are ImageView, so swapping them compiles without error.
     */
    public SearchBarBinding2(
        @NonNull ConstraintLayout root,
        @NonNull ImageView cancelIcon,
        @NonNull ImageView closeIcon,
        @NonNull EditText searchEdit,
        @NonNull ImageView dividerImage
    ) {
        this.root = root;
        this.backIcon = cancelIcon;
        this.clearIcon = closeIcon;
        this.searchInput = searchEdit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
