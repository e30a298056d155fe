package shape;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A shape drawable whose state holds the shape: after {@code drawableState.shapeSpec} is set,
 * {@link #invalidateSelf()} draws the new shape.
 */
public class SheetSlideListener extends MaterialShapeDrawable implements ShapeHolder {
    public final State drawableState;
    private ShapeSpec appliedSpec;

    public SheetSlideListener(@NonNull ShapeSpec shapeSpec) {
        super(shapeSpec);
        drawableState = new State(shapeSpec);
        appliedSpec = shapeSpec;
    }

    public void attachContext(Context context) {
        initializeElevationOverlay(context);
    }

    public void setStrokeWithColor(float strokeWidth, int strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }

    @Override
    public void invalidateSelf() {
        // The super constructor invalidates before drawableState is set.
        if (drawableState != null && drawableState.shapeSpec != null
                && drawableState.shapeSpec != appliedSpec) {
            appliedSpec = drawableState.shapeSpec;
            setShapeAppearanceModel(appliedSpec);
            return;
        }
        super.invalidateSelf();
    }

    public static class State {
        public ShapeSpec shapeSpec;

        State(ShapeSpec shapeSpec) {
            this.shapeSpec = shapeSpec;
        }
    }
}
