package maps;

import android.animation.ValueAnimator;
import android.os.RemoteException;

public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ibZleW.WF8_2 marker;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float rotation = (Float) valueAnimator.getAnimatedValue();
        try {
            marker.nl.setRotation(rotation);
        } catch (RemoteException e) {
            throw new ibZleW.DE9_2(e);
        }
    }

    public MarkerAnimationListener(ibZleW.WF8_2 marker) {
        this.marker = marker;
    }
}
