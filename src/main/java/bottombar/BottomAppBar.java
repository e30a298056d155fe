package bottombar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The bottom app bar that the listeners of this package drive: it keeps the animation state they
 * read and write (pending menu, running animators, count of running mode changes).
 */
public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /** Menu resource to put in once the running animation ends; 0 for none. */
    public int pendingMenuResId;
    /** Running fab alignment mode animation. */
    @Nullable
    public Animator modeAnimator;
    /** Running menu animation. */
    @Nullable
    public Animator menuAnimator;
    /** Count of mode change animations running. */
    public int animatingModeChangeCounter;

    public BottomAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** One mode change animation ended. */
    public static void dispatchAnimationEnd(BottomAppBar bar) {
        if (bar.animatingModeChangeCounter > 0) {
            bar.animatingModeChangeCounter--;
        }
    }

    public int actionMenuViewTranslationX(@NonNull ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
        return getActionMenuViewTranslationX(actionMenuView, fabAlignmentMode, fabAttached);
    }

    /** The fab's horizontal offset from the bar's center for the alignment mode (1 = end). */
    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int endInset = 0;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets != null) {
            endInset = isRtl ? insets.getSystemWindowInsetLeft() : insets.getSystemWindowInsetRight();
        }
        View fab = findDependentView();
        if (getFabAlignmentModeEndMargin() != -1 && fab != null) {
            endInset += fab.getMeasuredWidth() / 2 + getFabAlignmentModeEndMargin();
        } else {
            endInset += getResources().getDimensionPixelOffset(
                    com.google.android.material.R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        }
        return (getMeasuredWidth() / 2 - endInset) * (isRtl ? -1 : 1);
    }

    @Nullable
    private View findDependentView() {
        ViewParent parent = getParent();
        if (!(parent instanceof CoordinatorLayout)) {
            return null;
        }
        for (View view : ((CoordinatorLayout) parent).getDependents(this)) {
            if (view instanceof FloatingActionButton || view instanceof ExtendedFloatingActionButton) {
                return view;
            }
        }
        return null;
    }
}
