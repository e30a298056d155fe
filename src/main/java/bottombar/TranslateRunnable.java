/*
 * Sets an ActionMenuView's horizontal translation to a value the bar computes from the view, the
 * offset and the animate flag. Because it is a Runnable, callers can run it at once or post it to
 * the view's queue, as ActionMenuAnimationListener does after reinflating a menu.
 */
package bottombar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;


/** {@link Runnable} that translates an {@link ActionMenuView} horizontally. */
public class TranslateRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int offset;
    public final boolean animate;


    public TranslateRunnable(
            @NonNull BottomAppBar bar,
            @NonNull ActionMenuView view,
            final int offset,
            boolean animate) {
        this.bar = bar;
        this.view = view;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        view.setTranslationX(bar.actionMenuViewTranslationX(view, offset, animate));
    }
}
