package app.glide.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;

/**
 * Holds the last used key and a map from keys to lists of classes.
 */
public class TranscoderRegistry {
  public final AtomicReference<ClassKey> lastLoader = new AtomicReference<>();
  public final ArrayMap<ClassKey,
      List<Class<?>>> transcodersByType = new ArrayMap<>();

}
