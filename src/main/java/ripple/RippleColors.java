package ripple;

import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

import com.google.android.material.ripple.RippleUtils;

/** Ripple colors. */
public final class RippleColors {
    private RippleColors() {
    }

    /** The ripple color list made safe for a ripple drawable (transparent when none). */
    @Nullable
    public static ColorStateList sanitize(@Nullable ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
