/*
 * Passes window insets to a DrawerLayout's children, sets whether the drawer draws, lays it out
 * again and consumes the system window insets.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * The drawer argument is not stored; the listener acts on whatever view it is called with,
     * which must be a DrawerLayout or the cast below throws.
     */
    public DrawerInsetsListener(DrawerLayout drawerLayout) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawer = (DrawerLayout) v;
        int top = insets.getSystemWindowInsetTop();
        boolean hasTop = top > 0;
        drawer.setChildInsets(insets, hasTop);
        // Drawing is only needed for a top inset or a background
        drawer.setWillNotDraw(!hasTop && drawer.getBackground() == null);
        drawer.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
