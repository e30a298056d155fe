package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/** A shape's corners and edges. */
public class ShapeSpec extends ShapeAppearanceModel {
}
