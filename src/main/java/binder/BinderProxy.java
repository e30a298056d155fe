package binder;

import android.os.IBinder;

import maps.ipc.RemoteProxy;

/** The binder proxy under the name its callers use; the binder is also kept as {@code remote}. */
public class BinderProxy extends RemoteProxy {
    public final IBinder remote;

    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
        this.remote = remote;
    }
}
