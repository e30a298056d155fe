/*
 * Turns each animation frame into a marker rotation by applying the animated value, in degrees, to
 * the held marker.
 */
package maps;

import android.animation.ValueAnimator;
import android.os.RemoteException;

public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final mapmodel.Marker marker;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Unboxing to Float requires a float animator such as ValueAnimator.ofFloat; remote
        // failures become the unchecked RemoteCallException.
        float rotation = (Float) valueAnimator.getAnimatedValue();
        try {
            marker.delegate.setRotation(rotation);
        } catch (RemoteException e) {
            throw new mapmodel.RemoteCallException(e);
        }
    }

    public MarkerAnimationListener(mapmodel.Marker marker) {
        this.marker = marker;
    }
}
