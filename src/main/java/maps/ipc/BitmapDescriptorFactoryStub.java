/*
 * Server-side base that registers itself under the bitmap descriptor factory descriptor, so local
 * lookups of that descriptor return this object.
 */
package maps.ipc;

/**
 * Base class for IBitmapDescriptorFactoryDelegate server implementations.
 */
public abstract class BitmapDescriptorFactoryStub extends DelegateStub implements BitmapDescriptorFactoryDelegate {
    protected BitmapDescriptorFactoryStub() {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    public static final int NO_FLAGS = 0;
}
