// Stand-in for the maps SDK's camera-update factory delegate (maps are not served here).
package hEGBt;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface nl {
    T3.BD1Hn4_2 de5Sk(LatLng target) throws RemoteException;
}
