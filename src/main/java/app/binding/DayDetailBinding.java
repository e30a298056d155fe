/*
 * Collects the views of a daily detail row into final fields: a constraint-layout root, seven
 * linear layouts, one relative-layout panel, three images and four text views. The constructor
 * assigns each one once, and getRoot returns the root so the row can be attached to its parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for daily detail item.
 */
public final class DayDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final LinearLayout column;

    @NonNull
    public final LinearLayout section;

    /**
     * panel is the only RelativeLayout in this binding, so layout parameters applied to its
     * children must be RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final TextView highLabel;

    @NonNull
    public final TextView lowLabel;

    @NonNull
    public final TextView precipitation;

    @NonNull
    public final LinearLayout extra;

    /**
     * Eighteen views arrive by position, and many share a type. Passing two LinearLayouts or
     * TextViews in swapped order compiles but binds the wrong view; for example, highLabel and
     * lowLabel would exchange places.
     */
    public DayDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout header,
            @NonNull LinearLayout body,
            @NonNull TextView title,
            @NonNull ImageView icon,
            @NonNull ImageView arrow,
            @NonNull ImageView secondaryIcon,
            @NonNull LinearLayout rowContainer,
            @NonNull LinearLayout row,
            @NonNull ImageView badge,
            @NonNull LinearLayout details,
            @NonNull LinearLayout column,
            @NonNull LinearLayout section,
            @NonNull RelativeLayout panel,
            @NonNull TextView highLabel,
            @NonNull TextView lowLabel,
            @NonNull TextView precipitation,
            @NonNull LinearLayout extra
    ) {
        // Each field is final, so these assignments are the only point where the references are
        // set; a binding instance stays tied to the views it was built with.
        this.root = root;
        this.header = header;
        this.body = body;
        this.title = title;
        this.icon = icon;
        this.arrow = arrow;
        this.row = row;
        this.badge = badge;
        this.details = details;
        this.column = column;
        this.section = section;
        this.panel = panel;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.precipitation = precipitation;
        this.extra = extra;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
