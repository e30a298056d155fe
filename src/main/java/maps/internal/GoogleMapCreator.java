/*
 * Declares the binder calls a host makes on a remote map view: setup with options and saved state,
 * view creation, lifecycle forwarding and an asynchronous request for the ready map.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

public interface GoogleMapCreator extends IInterface {
    /**
     * The context travels wrapped in an IObjectWrapper; map options may be null, while the
     * saved-state Bundle is non-null.
     */
    void initialize(@NonNull IObjectWrapper context, @Nullable GoogleMapOptions mapOptions, @NonNull Bundle savedInstanceState) throws RemoteException;

    @NonNull
    IObjectWrapper createView(@NonNull IObjectWrapper inflater, @NonNull IObjectWrapper container, @NonNull Bundle savedInstanceState) throws RemoteException;

    void onMapLoaded() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * The callback is a ContentLoadCallback, the type OnMapReadyStub implements to receive the map
     * delegate.
     */
    void getMapAsync(ContentLoadCallback readyCallback) throws RemoteException;
}
