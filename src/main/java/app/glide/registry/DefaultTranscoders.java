/*
 * Keeps a cache from class keys to transcode paths, an atomically swapped last-used key, and one
 * shared fallback path built from an identity transcoder.
 */
package app.glide.registry;

import androidx.collection.ArrayMap;

import paths.DecodeStep;
import paths.TranscodePath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;

import transcoders.IdentityTranscoder;

/** Holds a shared default transcode path and a cache of paths by key. */
public class DefaultTranscoders {
  /**
   * ArrayMap is not thread-safe, so callers must guard concurrent reads and writes themselves.
   */
  public final ArrayMap<ClassKey,
      TranscodePath<?, ?, ?>> transcoderCache = new ArrayMap<>();
  public final AtomicReference<ClassKey> lastKey =
      new AtomicReference<>();

  /**
   * Fallback path from Object to Object through a single decode step that uses an identity
   * transcoder, so data passes through unchanged; it is built once when the class loads and is
   * shared by every user.
   */
  public static final TranscodePath<?, ?, ?> DEFAULT_TRANSCODER =
      new TranscodePath<>(
              Object.class, Object.class, Object.class, Collections
              .singletonList(new DecodeStep<>(Object.class, Object.class, Object.class,
                      Collections.emptyList(),
                      new IdentityTranscoder<>(), null)),
              null);

}
