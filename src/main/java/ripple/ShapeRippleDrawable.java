package ripple;

import androidx.annotation.NonNull;

import com.google.android.material.ripple.RippleDrawableCompat;

import shape.ShapeHolder;
import shape.ShapeSpec;

/** A ripple drawn in a shape, for platforms without RippleDrawable. */
public class ShapeRippleDrawable extends RippleDrawableCompat implements ShapeHolder {
    public ShapeRippleDrawable(@NonNull ShapeSpec shapeSpec) {
        super(shapeSpec);
    }
}
