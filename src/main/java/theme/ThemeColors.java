package theme;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.color.MaterialColors;

/** Colors of the view's theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color the view's theme gives the attribute; throws if the theme lacks it. */
    public static int resolveColor(@NonNull View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
