// Stand-in for the maps SDK's camera-update factory holder (maps are not served here): an update
// is the target position, wrapped.
package mapmodel;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import maps.internal.CameraUpdateFactoryDelegate;

public final class CameraUpdateFactoryHolder {
    public static CameraUpdateFactoryDelegate delegate = new CameraUpdateFactoryDelegate() {
        @Override
        public IObjectWrapper newLatLng(LatLng target) {
            return ObjectWrapper.wrap(target);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };
}
