package animation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** A drawable drawn from one bitmap. */
public abstract class BitmapBackedDrawable extends Drawable {
    public abstract Bitmap getBitmap();
}
