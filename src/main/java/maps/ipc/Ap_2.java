package maps.ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Short names for the parcel helpers of {@link ParcelUtils}. */
public final class Ap_2 {
    public static final int nl = ParcelUtils.DEFAULT_FLAGS;

    public static void nl(Parcel in) {
        ParcelUtils.ensureFullyConsumed(in);
    }

    public static void BD1Hn4(Parcel out, Parcelable parcelable) {
        ParcelUtils.writeParcelable(out, parcelable);
    }

    public static void WF8(Parcel out, IInterface iface) {
        ParcelUtils.writeInterface(out, iface);
    }
}
