// Stand-in for the maps SDK's map-fragment delegate (maps are not served here): the "remote" map
// view is local; getMapAsync hands a LocalMap to the callback on the main thread.
package mapkit;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

import delegates.ComponentDelegate;
import maps.internal.ContentLoadCallback;
import maps.internal.GoogleMapCreator;

public final class MapFragmentDelegate implements ComponentDelegate {
    public final GoogleMapCreator remote = new LocalCreator();
    public final LocalMap map = new LocalMap();

    final class LocalCreator implements GoogleMapCreator {
        @Override
        public void getMapAsync(ContentLoadCallback readyCallback) {
            MapReadyCallbackHolder callback = (MapReadyCallbackHolder) readyCallback;
            new Handler(Looper.getMainLooper()).post(() -> callback.ready.onMapReady(new MapController(map)));
        }

        @Override
        public void initialize(IObjectWrapper context, GoogleMapOptions mapOptions, Bundle savedInstanceState) {
        }

        @Override
        public IObjectWrapper createView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) {
            return null;
        }

        @Override
        public void onMapLoaded() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
