/*
 * Base Glide resource holding one non-null Drawable. get() hands out a fresh Drawable built from
 * the wrapped one's constant state when it has one, so each caller can change bounds or alpha
 * without affecting others; otherwise it returns the shared instance. initialize() prepares the
 * backing bitmap of bitmap-based drawables ahead of their first draw.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

import animation.BitmapBackedDrawable;

/**
 * A {@link Resource} wrapping a {@link Drawable}.
 *
 * @param <T> The type of {@link Drawable} wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

  public final T drawable;

  public DrawableResource(T drawable) {
    // Rejects null at construction with a NullPointerException, so get() and initialize() can
    // dereference drawable without checks.
    Objects.requireNonNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      // Not all Drawables have constant state
      return drawable;
    }
    // newDrawable() creates a separate instance sharing the same underlying state; the unchecked
    // cast relies on the constant state recreating the same class as the wrapped drawable.
    return (T) constantState.newDrawable();
  }

  /** {@inheritDoc} */
  @Override
  public void initialize() {
    // Only these two bitmap-backed types are prepared; any other Drawable is left untouched.
    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      bitmap.prepareToDraw();
    } else if (drawable instanceof BitmapBackedDrawable) {
      BitmapBackedDrawable backedDrawable = ((BitmapBackedDrawable)drawable);
      backedDrawable.getBitmap().prepareToDraw();
    }
  }

}
