/*
 * Turns accelerometer readings into shake notifications: each event is scaled to units of gravity,
 * and when the total exceeds 2.3 g the listener is called. ErrorGuard can disable the detector and
 * receives anything thrown while handling an event.
 */
package app.events;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import guard.ErrorGuard;

import shake.ShakeCallback;

public final class ShakeDetector implements SensorEventListener {
    public ShakeListener listener;


    public interface ShakeListener {

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (ErrorGuard.isDisabledFor(this)) return;
    }

    @Override

    public void onSensorChanged(SensorEvent event) {

        if (ErrorGuard.isDisabledFor(this)) return;

        try {

            if (listener != null) {

                double gX = (event.values[0] / SensorManager.GRAVITY_EARTH);

                double gY = (event.values[1] / SensorManager.GRAVITY_EARTH);

                double gZ = (event.values[2] / SensorManager.GRAVITY_EARTH);

                // This is the magnitude of the acceleration vector in g, and a device at rest
                // reads about 1.0; for example, readings of (20, 10, 5) m/s² give about 2.34 g,
                // which counts as a shake.
                double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                if (gForce > 2.3) {

                    // The listener must actually be a ShakeCallback; otherwise this cast throws
                    // and the catch below reports it.
                    ShakeCallback shakeCallback = (ShakeCallback) listener;

                    shakeCallback.onShake();

                }

            }

        } catch (Throwable throwable) {

            ErrorGuard.reportError(throwable, this);

        }

    }
}
