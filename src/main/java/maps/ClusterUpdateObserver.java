/*
 * Redraws the fragment's map each time new item details arrive. An update with channels clears the
 * map and cancels running animators. For each channel with observations, the first positioned
 * observation gets a rotating marker and an optional heading arrow, and every positioned
 * observation gets a plain tagged marker. The first observations are then ranked by
 * DistanceComparator from the stored origin, and the camera moves to the nearest one; any failure
 * in that last step is only printed.
 */
package maps;

import weather.Channel;
import weather.GeoPoint;
import weather.Label;
import weather.Observation;

import app.ui2.ItemDetails;

import android.animation.ValueAnimator;
import android.os.RemoteException;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.belvedex.max.R;

import com.google.android.gms.common.internal.Preconditions;

import mapmodel.CameraUpdateFactoryHolder;
import maps.internal.CameraUpdateFactoryDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ClusterUpdateObserver implements Observer {

    /**
     * Fragment that supplies the map handle, the animator list, string resources and
     * cancelAnimators.
     */
    public final MapBottomSheetFragment owner;
    /**
     * Origin point that DistanceComparator measures from when choosing where to move the camera.
     */
    public final GeoPoint clusterRenderer;

    @Override
    public final void onChanged(Object object) {
        ItemDetails details = (ItemDetails) object;
        // A null value or a null channel list leaves the map untouched: nothing is cleared or
        // redrawn.
        if (details != null) {
            List<Channel> channels = details.channels;
            if (channels != null) {
                Map<String, List<Observation>> observations = details.observations;
                // Missing observations count as an empty map, so the map is still cleared, but
                // every channel is then skipped and the camera does not move.
                if (observations == null) {
                    observations = Collections.emptyMap();
                }
                mapkit.MapHandle map = owner.googleMap;
                // Clearing first keeps markers from the previous update from piling up. onChanged
                // cannot throw checked exceptions, so a RemoteException is rethrown as the
                // unchecked RemoteCallException, here and below.
                try {
                    map.calls.clear();
                } catch (RemoteException e) {
                    throw new mapmodel.RemoteCallException(e);
                }
                // Stops spin animators left from the previous update before new ones are added to
                // owner.animators.
                owner.cancelAnimators();
                // Collects each channel's first observation that has a position; these are the
                // only candidates for the camera target.
                List<Observation> latest = new ArrayList<>();
                for (Channel channel : channels) {
                    // Observations are looked up by the channel's bound id; a channel with no
                    // entry gets no markers at all.
                    List<Observation> channelObservations = observations.get(channel.getBoundId());
                    if (channelObservations == null) {
                        continue;
                    }
                    if (!channelObservations.isEmpty() && channelObservations.get(0).getPosition() != null) {
                        // The first observation of a channel gets a spinning marker and a heading arrow
                        Observation first = channelObservations.get(0);
                        latest.add(first);
                        GeoPoint location = first.getPosition();
                        Observation.Movement motion = first.getMovement();
                        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                        mapkit.MapHandle markerMap = owner.googleMap;
                        mapmodel.MarkerOptions options = new mapmodel.MarkerOptions();
                        options.position(position);
                        options.QwTso2 = 1.0F;
                        options.anchorU = 0.5F;
                        options.anchorV = 0.5F;
                        options.icon = mapmodel.BitmapDescriptor.fromResource(R.drawable.wr);
                        mapmodel.Marker marker = markerMap.addMarker(options);
                        // Only a marker that was actually added gets a tag and a spin animation;
                        // the heading arrow below is added either way.
                        if (marker != null) {
                            try {
                                marker.delegate.setTag(ObjectWrapper.wrap(first));
                            } catch (RemoteException e) {
                                throw new mapmodel.RemoteCallException(e);
                            }
                            // Sweeps 0 to 360 degrees linearly every 2000 ms and, with a repeat
                            // count of -1 (ValueAnimator.INFINITE), keeps turning the marker until
                            // the animator is cancelled.
                            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
                            animator.addUpdateListener(new MarkerAnimationListener(marker));
                            animator.setDuration(2000L);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setRepeatCount(-1);
                            animator.start();
                            // Stored in owner.animators alongside every other spin started for
                            // this map.
                            owner.animators.add(animator);
                        }
                        // The heading arrow is drawn only when the observation reports movement,
                        // as a flat marker turned by the direction's weight.
                        if (motion != null) {
                            Label heading = motion.getDirection();
                            mapkit.MapHandle arrowMap = owner.googleMap;
                            mapmodel.MarkerOptions arrowOptions = new mapmodel.MarkerOptions();
                            arrowOptions.position(position);
                            arrowOptions.QwTso2 = 1.0F;
                            arrowOptions.anchorU = 1.5F;
                            arrowOptions.anchorV = 0.5F;
                            arrowOptions.flat = true;
                            // Rotation is the direction weight plus 90, so a weight of 0 gives 90
                            // degrees and a weight of 180 gives 270.
                            arrowOptions.rotation = heading.getWeight() + 90;
                            arrowOptions.icon = mapmodel.BitmapDescriptor.fromResource(R.drawable.wq);
                            arrowMap.addMarker(arrowOptions);
                        }
                    }
                    // Every positioned observation, including the first one handled above, gets a
                    // point marker; observations without a position are skipped.
                    for (Observation observation : channelObservations) {
                        GeoPoint point = observation.getPosition();
                        if (point == null) {
                            continue;
                        }
                        mapkit.MapHandle pointMap = owner.googleMap;
                        mapmodel.MarkerOptions pointOptions = new mapmodel.MarkerOptions();
                        pointOptions.icon = mapmodel.BitmapDescriptor.fromResource(R.drawable.ws);
                        pointOptions.QwTso2 = 3.0F;
                        pointOptions.title = owner.getString(R.string.nn);
                        pointOptions.position(new LatLng(point.getLatitude(), point.getLongitude()));
                        mapmodel.Marker pointMarker = pointMap.addMarker(pointOptions);
                        if (pointMarker != null) {
                            try {
                                // The tag carries the observation, wrapped in an ObjectWrapper, so
                                // code holding the marker can recover it.
                                pointMarker.delegate.setTag(ObjectWrapper.wrap(observation));
                            } catch (RemoteException e) {
                                throw new mapmodel.RemoteCallException(e);
                            }
                        }
                    }
                }
                // Move the camera to the latest observation closest to the origin
                try {
                    // With no candidates, Collections.min throws NoSuchElementException, which the
                    // catch below prints, and the camera stays where it was.
                    Observation closest = (Observation) Collections.min(latest, new DistanceComparator(clusterRenderer));
                    if (closest != null) {
                        GeoPoint location = closest.getPosition();
                        mapkit.MapHandle cameraMap = owner.googleMap;
                        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                        IObjectWrapper update;
                        try {
                            // If the camera factory delegate has not been set, checkNotNull throws
                            // and the catch below swallows it, so the camera stays put.
                            CameraUpdateFactoryDelegate factory = CameraUpdateFactoryHolder.delegate;
                            Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                            update = factory.newLatLng(position);
                            Objects.requireNonNull(update, "null reference");
                        } catch (RemoteException e) {
                            throw new mapmodel.RemoteCallException(e);
                        }
                        try {
                            cameraMap.calls.moveCamera(update);
                        } catch (RemoteException e) {
                            throw new mapmodel.RemoteCallException(e);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from choosing or moving to the target is printed and ignored,
                    // so the markers already drawn remain.
                    e.printStackTrace();
                }
            }
        }
    }

    public ClusterUpdateObserver(MapBottomSheetFragment owner, GeoPoint clusterRenderer) {
        this.owner = owner;
        this.clusterRenderer = clusterRenderer;
    }
}
