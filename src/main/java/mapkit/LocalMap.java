// Stand-in for the maps SDK's map engine (maps are not served here): keeps markers, map type and
// camera target in memory; draws nothing.
package mapkit;

import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import maps.internal.InfoWindowAdapter;
import maps.internal.LocationSource;
import maps.internal.MapDelegate;
import maps.internal.UiSettings;

public final class LocalMap implements MapDelegate {
    public final List<Marker> markers = new ArrayList<>();
    public int mapType;
    public LatLng cameraTarget;
    public InfoWindowAdapter adapter;
    public ListenerWrapper clickListener;
    public boolean controlsEnabled = true;

    @Override
    public void clear() {
        markers.clear();
    }

    @Override
    public void moveCamera(IObjectWrapper update) {
        cameraTarget = ObjectWrapper.unwrap(update);
    }

    @Override
    public maps.ipc.RemoteMarker addMarker(mapmodel.MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    @Override
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setLocationSource(LocationSource locationSource) {
    }

    @Override
    public UiSettings getUiSettings() {
        return new UiSettings() {
            @Override
            public void setEnabledFlag(boolean flag) {
                controlsEnabled = flag;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public static final class Marker implements maps.ipc.RemoteMarker {
        public final mapmodel.MarkerOptions options;
        public IObjectWrapper tag;
        public float rotation;

        Marker(mapmodel.MarkerOptions options) {
            this.options = options;
            this.rotation = options.rotation;
        }

        @Override
        public String getTitle() {
            return options.title;
        }

        @Override
        public void setTag(IObjectWrapper tag) {
            this.tag = tag;
        }

        @Override
        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
