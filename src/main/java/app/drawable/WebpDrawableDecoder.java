/*
 * Decodes animated WebP data into an AnimatedImageDrawable with the platform ImageDecoder,
 * available from API 28. Two Glide decoder adapters, one for ByteBuffer input and one for
 * InputStream input, read the header with the shared parser list and accept only animated WebP.
 * Each then turns its input into an ImageDecoder.Source and delegates to the outer decode method.
 * That method rejects any result that is not animated and wraps the drawable in a resource that
 * stops the animation when recycled.
 */
package app.drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;
import pool.BitmapPool;

/**
 * Decodes {@link Drawable} from an animated webp using the animated decoder available in {@link
 * android.os.Build.VERSION_CODES#P} and higher.
 */
@RequiresApi(28)
public final class WebpDrawableDecoder {

  /**
   * Header parsers that both adapters' handles() methods consult to detect the image type.
   */
  public final List<ImageHeaderParser> parsers;
  /**
   * Passed to header detection only by the stream adapter.
   */
  public final BitmapPool bitmapPool;

  public WebpDrawableDecoder(List<ImageHeaderParser> parsers, BitmapPool bitmapPool) {
    this.parsers = parsers;
    this.bitmapPool = bitmapPool;
  }

  public Resource<Drawable> decode(@NonNull ImageDecoder.Source source, int width, int height,
      @NonNull Options options)
      throws IOException {
    // The header listener applies the requested width, height and decode options before the pixels
    // are decoded.
    Drawable result =
        ImageDecoder.decodeDrawable(
            source,
            new DefaultOnHeaderDecodedListener(width, height, options));
    // Input that decodes to a non-animated drawable is reported as an IOException, so the caller
    // sees a failed decode instead of a still image.
    if (!(result instanceof AnimatedImageDrawable)) {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
    return new AnimatedWebpDrawableResource((AnimatedImageDrawable) result);
  }

  /**
   * Hands out the single decoded drawable itself rather than a copy, so every caller shares its
   * animation state.
   */
  public static final class AnimatedWebpDrawableResource implements Resource<Drawable> {

    public final AnimatedImageDrawable drawable;

    public AnimatedWebpDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public Drawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Estimates memory as width times height times the 4 bytes per ARGB_8888 pixel, doubled;
      // e.g. a 100 by 50 animation reports 100 * 50 * 4 * 2 = 40000.
      return drawable.getIntrinsicWidth()
              * drawable.getIntrinsicHeight()
              * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
              * 2;
    }

    @Override
    public void recycle() {
      // Stops playback and removes registered animation callbacks, so listeners are no longer
      // notified after recycling.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final WebpDrawableDecoder decoder;

    public ByteBufferDecoder(WebpDrawableDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      // Only ANIMATED_WEBP is accepted; static WebP and other formats are declined.
      ImageHeaderParser.ImageType defaultFormat = ImageHeaderParserUtils.getType(decoder.parsers, source);
      return defaultFormat == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
        throws IOException {
      // The source reads the buffer's remaining content.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return decoder.decode(imageSource, width, height, options);
    }
  }

  public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {

    public final WebpDrawableDecoder decoder;

    public StreamDecoder(WebpDrawableDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      ImageHeaderParser.ImageType defaultFormat =
          ImageHeaderParserUtils.getType(decoder.parsers, source, decoder.bitmapPool);
      return defaultFormat == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull InputStream source, int width, int height, @NonNull Options options)
        throws IOException {
      // The whole stream is read into a ByteBuffer first, because the source is built from
      // complete data rather than from the stream.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(imageSource, width, height, options);
    }
  }
}
