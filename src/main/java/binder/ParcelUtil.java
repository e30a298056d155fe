package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static void writeInterface(Parcel out, IInterface iface) {
        out.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
