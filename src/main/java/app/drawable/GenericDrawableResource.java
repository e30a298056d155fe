/*
 * Concrete DrawableResource for any Drawable; it reports the drawable's runtime class and a size
 * estimate, and releases nothing on recycle.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** Resource wrapper for an arbitrary {@link Drawable}. */
public final class GenericDrawableResource extends DrawableResource<Drawable> {

  public GenericDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Estimates four bytes per pixel from intrinsic size, clamped to at least 1; e.g. 10 by 20
    // gives 800, 0 by 0 gives 1, and -1 by -1 gives 4.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
