/*
 * Binder proxy for IDynamiteLoaderV2 with two calls that share one layout: wrapped context, module
 * id, version int and wrapped cursor. The calls differ only in transaction code. Replies are read
 * through the same wrapper reader as DynamiteLoaderClient.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BaseProxy;
import binder.ParcelUtil;
import wrapper.WrappedObject;

public final class DynamiteLoaderV2Client extends BaseProxy {
    public DynamiteLoaderV2Client(IBinder impl) {
        super(impl, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Transaction codes are scoped to each interface token. Code 2 here therefore targets the V2
     * interface and not the other client's getModuleVersion.
     */
    public final WrappedObject getModuleVersionV2(WrappedObject wrappedContext, String moduleId, int version, WrappedObject wrappedCursor) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, wrappedContext);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtil.writeInterface(parcel, wrappedCursor);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadReply(2, parcel));
    }

    /**
     * Sent as code 3 with the same four-argument layout as getModuleVersionV2.
     */
    public final WrappedObject createModuleWithCacheV2(WrappedObject wrappedContext, String moduleId, int version, WrappedObject wrappedCursor) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, wrappedContext);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtil.writeInterface(parcel, wrappedCursor);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadReply(3, parcel));
    }
}
