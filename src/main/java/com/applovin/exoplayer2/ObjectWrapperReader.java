package com.applovin.exoplayer2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Reads a wrapped remote object from a reply and recycles the reply. */
public final class ObjectWrapperReader {

    @SuppressWarnings("unchecked")
    public static <T extends IObjectWrapper> T read(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : (T) new Remote(binder);
    }

    static final class Remote implements wrapper.WrappedObject, wrapper.ObjectWrapper {
        final IBinder binder;

        Remote(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
