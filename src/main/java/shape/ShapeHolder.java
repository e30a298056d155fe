package shape;

import com.google.android.material.shape.Shapeable;

/** A drawable whose shape can be replaced. */
public interface ShapeHolder extends Shapeable {
}
