package JjO;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SheetShape;
import com.google.android.material.shape.MaterialShapeDrawable;

/** A bottom sheet's background shape as its slide animator sees it. */
public class knR0_2 {
    public final MaterialShapeDrawable drawable;

    public knR0_2(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
    }

    /** The behavior's background shape, or null while it has none. */
    @Nullable
    public static knR0_2 of(BottomSheetBehavior<?> behavior) {
        MaterialShapeDrawable drawable = SheetShape.of(behavior);
        return drawable == null ? null : new knR0_2(drawable);
    }

    /** Moves the corners between rounded (1) and square (0). */
    public void CuZo1y(float interpolation) {
        drawable.setInterpolation(interpolation);
    }
}
