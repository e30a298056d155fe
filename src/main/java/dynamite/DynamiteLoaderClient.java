/*
 * Binder proxy for the IDynamiteLoader interface, with the interface token passed to BaseProxy to
 * name the remote interface. Each method takes a data parcel from obtainData, writes its arguments
 * in a fixed order, sends one transaction code, and reads a wrapped object from the reply. The
 * remote side reads the parcel in the same sequence, so reordering or adding writes breaks the
 * call.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BaseProxy;
import binder.ParcelUtil;
import wrapper.WrappedObject;

public final class DynamiteLoaderClient extends BaseProxy {
    public DynamiteLoaderClient(IBinder impl) {
        super(impl, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sent as transaction 4 with the wrapped context, the module id and the version int.
     */
    public final WrappedObject createModule(WrappedObject wrappedContext, String moduleId, int version) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, wrappedContext);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadReply(4, parcel));
    }

    /**
     * Sent as transaction 7. The boolean goes out as int 1 or 0, followed by a long, so the remote
     * reads an int and then a long in that order.
     */
    public final WrappedObject createModuleWithFlags(WrappedObject wrappedContext, String moduleId, boolean crashLinkerIfError, long forwards) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, wrappedContext);
        parcel.writeString(moduleId);
        parcel.writeInt(crashLinkerIfError ? 1 : 0);
        parcel.writeLong(forwards);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadReply(7, parcel));
    }

    /**
     * Sent as transaction 8, which adds a wrapped cursor after the version, for four arguments in
     * all.
     */
    public final WrappedObject createModuleWithCache(WrappedObject wrappedContext, String moduleId, int version, WrappedObject wrappedCursor) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, wrappedContext);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtil.writeInterface(parcel, wrappedCursor);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadReply(8, parcel));
    }

    /**
     * Uses the same argument layout as createModule, so only transaction code 2, instead of 4,
     * tells the two calls apart.
     */
    public final WrappedObject getModuleVersion(WrappedObject wrappedContext, String moduleId, int version) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, wrappedContext);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadReply(2, parcel));
    }
}
