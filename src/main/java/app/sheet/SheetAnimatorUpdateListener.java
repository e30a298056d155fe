package app.sheet;

import JjO.knR0_2;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Forwards each animated value to the behavior's {@code ugoA7m} when it is set.
 */
public class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorUpdateListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        float ratio = (float) animation.getAnimatedValue();
        knR0_2 sheetSlideListener = knR0_2.of(behavior);
        if (sheetSlideListener != null) {
            sheetSlideListener.CuZo1y(ratio);
        }
    }
}
