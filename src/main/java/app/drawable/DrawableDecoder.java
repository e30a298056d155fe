/*
 * Passes an already decoded Drawable through Glide's decoder pipeline by wrapping it in a
 * GenericDrawableResource, so Drawable sources are handled like any other decoded resource.
 */
package app.drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps already decoded {@link Drawable Drawables} in a {@link
 * GenericDrawableResource}.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) throws IOException {
    // Accepts every Drawable regardless of options, because no decoding work is done here.
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull Options options)
      throws IOException {
    // A null source yields a null resource instead of a wrapper.
    return source != null ? new GenericDrawableResource(source) : null;
  }
}
