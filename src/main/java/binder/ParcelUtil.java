package binder;

import android.os.IInterface;
import android.os.Parcel;

import maps.ipc.ParcelUtils;

public final class ParcelUtil {
    public static void writeInterface(Parcel out, IInterface iface) {
        ParcelUtils.writeInterface(out, iface);
    }
}
