/*
 * Hooks a value animator to a bottom sheet. On each frame, the animated float becomes the
 * interpolation of the sheet's background shape, which is looked up fresh every time.
 */
package app.sheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SheetShape;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Forwards each animated value to the behavior's background shape as its corner interpolation, when it has one.
 */
public class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorUpdateListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Float values; any other value type fails this cast.
        float ratio = (float) animation.getAnimatedValue();
        MaterialShapeDrawable sheetShape = SheetShape.of(behavior);
        // A behavior without a shape drawable skips the frame.
        if (sheetShape != null) {
            sheetShape.setInterpolation(ratio);
        }
    }
}
