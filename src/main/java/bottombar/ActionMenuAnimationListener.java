/*
 * After an animation ends without being cancelled, swaps in the bar's pending menu if one is set,
 * then sets the action menu view's horizontal translation through a TranslateRunnable. The
 * cancelled flag matters because Animator calls onAnimationEnd after a cancel as well, and the
 * flag makes that call do nothing.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;


/**
 * {@link AnimatorListenerAdapter} that, unless cancelled, replaces the pending menu of a
 * {@link BottomAppBar} and then translates the {@link ActionMenuView} that contains the menu items.
 */
public class ActionMenuAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;
    public boolean cancelled;

    public ActionMenuAnimationListener(
            @NonNull BottomAppBar bar,
            @NonNull ActionMenuView menuView,
            final int offset,
            boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenu = bar.pendingMenuResId;
            // A pending id of 0 means no menu change, so the menu is not reinflated and the
            // translation runs at once.
            boolean shouldAnimateMenuItems = pendingMenu != 0;
            if (shouldAnimateMenuItems) {
                // The id is reset before inflating so that a later end cannot inflate it again.
                // The old items are cleared so the new ones replace them rather than being added
                // after them.
                bar.pendingMenuResId = 0;
                bar.getMenu().clear();
                bar.inflateMenu(pendingMenu);
            }

            TranslateRunnable translateRunnable =
                    new TranslateRunnable(/* bottomAppBar= */ bar, menuView, offset, animate);
            // After a reinflation the translation is posted to the view's message queue, so it
            // runs later rather than inside this callback.
            if (shouldAnimateMenuItems) {
                menuView.post(translateRunnable);
            } else {
                translateRunnable.run();
            }
        }
    }

}
