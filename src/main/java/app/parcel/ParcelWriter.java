/*
 * Writes typed fields into an Android Parcel as id-tagged records. Most writers wrap their payload
 * between beginObjectHeader and finishObjectHeader. The first writes a header int and a zero size
 * slot and returns the position after them. The second, given that position, patches the slot with
 * the payload's byte count, so the two must be called in that order with the returned value passed
 * along. Each pair keeps its own start, so records can nest. Array and list writers also prefix
 * every element with its own byte length through writeLengthPrefixedParcelable.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class ParcelWriter {
    /**
     * For a null binder nothing is written unless writeNull is set. Then the id alone goes out as
     * the header, with no size slot and no payload. Every nullable writer below repeats this
     * pattern.
     */
    public static void writeBinder(@NonNull Parcel parcel, int id, @NonNull IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(@NonNull Parcel parcel, int id, @NonNull byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(@NonNull Parcel parcel, int id, @NonNull Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    // Writes the field header with a size placeholder and returns the position right after it.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Here all 16 high bits are set, unlike in the null header and the float header. The
        // following zero int is the size slot that finishObjectHeader overwrites.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static <T extends Parcelable> void writeParcelableArray(@NonNull Parcel parcel, int id, @NonNull T[] parcelables, int flags, boolean writeNull) {
        if (parcelables == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int i = parcelables.length;
        // The element count precedes the elements, so the number of length-prefixed entries is
        // known before any is read.
        parcel.writeInt(i);
        int j = 0;
        while (j < i) {
            T t = parcelables[j];
            if (t == null) {
                // A null element becomes a lone zero length with no body.
                parcel.writeInt(0);
            } else {
                writeLengthPrefixedParcelable(parcel, t, flags);
            }
            j++;
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeString(@NonNull Parcel parcel, int id, @NonNull String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableList(@NonNull Parcel parcel, int id, @NonNull List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int i = list.size();
        parcel.writeInt(i);
        for (int j = 0; j < i; j++) {
            T t = list.get(j);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                // List elements always get flags 0, whereas writeParcelableArray passes the
                // caller's flags through.
                writeLengthPrefixedParcelable(parcel, t, 0);
            }
        }
        finishObjectHeader(parcel, start);
    }

    // Goes back to the size placeholder before the given position and fills in the written length.
    public static void finishObjectHeader(Parcel parcel, int start) {
        // Example: with start 20 and 12 payload bytes written, i is 32. So 12 goes into the slot
        // at 16, and the cursor returns to 32 for the next field.
        int i = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(i - start);
        parcel.setDataPosition(i);
    }

    public static void writeFloatObject(@NonNull Parcel parcel, int id, @NonNull Float value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        // No size slot is used here. The header carries 0x40000 in its high bits, and the four
        // float bytes follow it directly.
        parcel.writeInt(id | 0x40000);
        parcel.writeFloat(value.floatValue());
    }

    public static <T extends Parcelable> void writeLengthPrefixedParcelable(Parcel parcel, T parcelable, int flags) {
        // The placeholder 1 is always overwritten. Example: at i = 40 the placeholder fills 40–43
        // and the body starts at j = 44. If the body ends at k = 100, 56 is written at 40 and the
        // cursor goes back to 100.
        int i = parcel.dataPosition();
        parcel.writeInt(1);
        int j = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int k = parcel.dataPosition();
        parcel.setDataPosition(i);
        parcel.writeInt(k - j);
        parcel.setDataPosition(k);
    }

    public static void writeStringArray(@NonNull Parcel parcel, int id, @NonNull String[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringArray(values);
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(@NonNull Parcel parcel, int id, @NonNull Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringList(@NonNull Parcel parcel, int id, @NonNull List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id | 0x0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringList(list);
        finishObjectHeader(parcel, start);
    }
}
