/*
 * Declares the binder calls made on a remote map: clearing it, moving the camera, adding markers,
 * setting the map type, attaching adapters and reading UI settings.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import javax.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapDelegate extends IInterface {
    void clear() throws RemoteException;

    /**
     * The update is an opaque wrapper, such as the one newLatLng in CameraUpdateFactoryStub
     * returns.
     */
    void moveCamera(@NonNull IObjectWrapper update) throws RemoteException;

    maps.ipc.RemoteMarker addMarker(mapmodel.MarkerOptions markerOptions) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    /**
     * Null is accepted here and for the location source.
     */
    void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) throws RemoteException;

    void setLocationSource(@Nullable LocationSource locationSource) throws RemoteException;

    @NonNull
    UiSettings getUiSettings() throws RemoteException;
}
