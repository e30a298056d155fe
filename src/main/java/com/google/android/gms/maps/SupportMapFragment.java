// Stand-in for the maps SDK's SupportMapFragment (maps are not served here): an empty view; once
// created, callers waiting for the map get a local in-memory map (mapkit.LocalMap).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import mapkit.MapFragmentDelegate;
import mapkit.MapFragmentHelper;
import mapkit.MapReadyCallback;
import mapkit.MapReadyCallbackWrapper;

public class SupportMapFragment extends Fragment {
    public final MapFragmentHelper h = new MapFragmentHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapFragmentDelegate delegate = new MapFragmentDelegate();
        h.delegate = delegate;
        for (MapReadyCallback callback : h.pendingCallbacks) {
            try {
                delegate.remote.getMapAsync(new MapReadyCallbackWrapper(callback));
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        h.pendingCallbacks.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
