/*
 * Stores encoders together with the data class each one handles, and returns the first one, in
 * insertion order, whose class accepts a requested type.
 */
package app.glide.registry;

import codec.DataEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Registered encoders, looked up by data class. */
public class EncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  /**
   * Scans in list order and returns the first entry whose class is the requested class or a
   * supertype of it. For a String request, an Object entry added before a String entry wins.
   * Returns null when nothing matches, including when the list is empty. The lock covers only this
   * scan.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public synchronized <Z> DataEncoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = encoders.get(i);
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        // The unchecked cast holds because the entry's class is assignable from Z, so its encoder
        // accepts Z values.
        return (DataEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }


  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final DataEncoder<T> encoder;

    public EncoderEntry(
        @NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
