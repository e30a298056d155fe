// Stand-in for the maps SDK's camera-update factory delegate (maps are not served here).
package hEGBt;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface nl {
    IObjectWrapper de5Sk(LatLng target) throws RemoteException;
}
