package T3;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Wraps a local object so it can cross a binder. */
public final class Ap_2<T> extends IObjectWrapper.Stub implements BD1Hn4_2 {
    public final T object;

    public Ap_2(T object) {
        this.object = object;
    }
}
