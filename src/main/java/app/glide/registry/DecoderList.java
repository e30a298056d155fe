/*
 * Holds an ordered, mutable list of decoder entries, each pairing a data class with the decoder
 * for that class; it has no lookup logic of its own.
 */
package app.glide.registry;

import codec.DataDecoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DecoderList {
    /**
     * Public and unsynchronized, so callers decide the order of entries and any locking when they
     * add or read them.
     */
    public final List<DecoderEntry<?>> decoders = new ArrayList<>();
    public static final class DecoderEntry<T> {
        public final Class<T> dataClass;
        public final DataDecoder<T> decoder;

        public DecoderEntry(
                @NonNull Class<T> dataClass, @NonNull DataDecoder<T> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }
    }
}
