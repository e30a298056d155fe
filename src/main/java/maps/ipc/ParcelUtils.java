/*
 * Helpers for writing nullable values into a Parcel and for checking that a read consumed the
 * whole parcel.
 */
package maps.ipc;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import strings.StringConcat;

public final class ParcelUtils {
    static {
        ParcelUtils.class.getClassLoader();
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * `null` allowed.
     */
    public static void writeParcelable(Parcel out, Parcelable parcelable) {
        // An int flag of 0 or 1 marks absence or presence, so the reader must read that flag
        // before the object's fields.
        if (parcelable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            parcelable.writeToParcel(out, DEFAULT_FLAGS);
        }
    }

    /**
     * `null` allowed.
     */
    public static void writeInterface(Parcel out, IInterface iface) {
        if (iface == null) {
            // Null is written as a null binder, which the receiving side reads back as null.
            out.writeStrongBinder(null);
        } else {
            out.writeStrongBinder(iface.asBinder());
        }
    }

    public static void ensureFullyConsumed(Parcel in) {
        int remaining = in.dataAvail();
        // Any unread bytes, such as 4 left by an ignored trailing int, raise
        // BadParcelableException with the count in the message.
        if (remaining > 0) {
            throw new BadParcelableException(StringConcat.concat("Parcel data not fully consumed, unread size: ", remaining));
        }
    }
}
