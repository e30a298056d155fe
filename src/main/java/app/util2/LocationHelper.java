/*
 * Fetches one location fix through every enabled provider and hands it to a callback once.
 * requestLocation drops any earlier request and registers a SingleLocationListener with each
 * provider. The listener's first delivery, either a fix or the null from its 6-second timeout,
 * reaches the callback and unregisters the listener. activeListener holds the single request in
 * progress.
 */
package app.util2;

import app.consent.ui.AppUtils;
import manager.PermissionManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

import java.util.List;

public class LocationHelper {

    public interface LocationCallback {
        @NonNull
        public Context getContext();

        void onLocation(@Nullable Location location);
    }

    public static class SingleLocationListener implements LocationListener {

        public LocationCallback callback;

        public SingleLocationListener(LocationCallback callback) {
            this.callback = callback;

            // Looper.myLooper() ties the timeout to the calling thread, which must have a Looper.
            // A listener replaced by a newer request still gets this timeout and passes null to
            // its own callback if it has not delivered yet.
            Handler mainThreadHandler = new Handler(Looper.myLooper());
            mainThreadHandler.postDelayed(new ActionTask(this, 0), 6000);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onProviderDisabled(String provider) {}

        /**
         * callback is cleared after the first call, so later fixes from other providers, and the
         * timeout, find it null and do nothing. Example: GPS delivers first, the callback gets
         * that fix, updates stop and activeListener becomes null; when the timeout runs 6 s later,
         * activeListener is no longer this listener and nothing happens.
         */
        public final void deliver(@Nullable Location mLocation) {
            if (callback != null) {
                callback.onLocation(mLocation);
            }
            if (activeListener == this) // a newer request's listener is left in place
                stopUpdates(callback == null ? AppUtils.appContext : callback.getContext());

            callback = null;
        }

        @Override
        public void onFlushComplete(int requestCode) {

        }

        //多次刷新位置
        @Override
        public void onLocationChanged(@NonNull List<Location> locations) {
            int n = locations.size();
            for (int i = 0; i < n; i++) {
                onLocationChanged(locations.get(i));
            }
        }

        @Override
        public void onLocationChanged(@NonNull Location location) {
            deliver(location);
        }
    }

    public static SingleLocationListener activeListener;

    public static void stopUpdates(Context context) {
        if (activeListener == null)
            return;
        LocationManager manager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        manager.removeUpdates(activeListener);
        activeListener = null;
    }

    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context, @NonNull LocationCallback callback) {
        // Without location permission, the callback gets null at once and nothing is registered.
        if (!PermissionManager.getInstance().hasLocatePermission(context)) {
            callback.onLocation(null);
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        List<String> allProviders = locationManager.getProviders(true);
        if (allProviders == null || allProviders.isEmpty()) {
            callback.onLocation(null);
            return;
        }
        stopUpdates(context);
        activeListener = new SingleLocationListener(callback);
        for (String provider : allProviders) {
            // A null looper makes the callbacks arrive on the calling thread.
            locationManager.requestSingleUpdate(provider, activeListener, null);
        }
    }
}
