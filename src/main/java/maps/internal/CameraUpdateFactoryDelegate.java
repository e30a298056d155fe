package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface CameraUpdateFactoryDelegate extends IInterface {
    T3.BD1Hn4_2 newLatLng(LatLng latLng) throws RemoteException;
}
