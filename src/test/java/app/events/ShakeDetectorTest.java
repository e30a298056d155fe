package app.events;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import shake.ShakeCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShakeDetectorTest {
  static final class Counter implements ShakeDetector.ShakeListener, ShakeCallback {
    int shakes;

    @Override
    public void onShake() {
      shakes++;
    }
  }

  static SensorEvent event(float g) {
    return SensorEventBuilder.newBuilder()
        .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        .setValues(new float[] {g * SensorManager.GRAVITY_EARTH, 0f, 0f})
        .build();
  }

  @Test
  public void firesOnlyPastTheThreshold() {
    ShakeDetector detector = new ShakeDetector();
    Counter counter = new Counter();
    detector.listener = counter;
    detector.onSensorChanged(event(1.0f));
    detector.onSensorChanged(event(2.2f));
    assertEquals(0, counter.shakes);
    detector.onSensorChanged(event(2.5f));
    assertEquals(1, counter.shakes);
  }

  @Test
  public void aFailingListenerSwitchesTheDetectorOff() {
    ShakeDetector detector = new ShakeDetector();
    int[] calls = {0};
    class Failing implements ShakeDetector.ShakeListener, ShakeCallback {
      @Override
      public void onShake() {
        calls[0]++;
        throw new IllegalStateException();
      }
    }
    detector.listener = new Failing();
    detector.onSensorChanged(event(3f));
    detector.onSensorChanged(event(3f));
    assertEquals(1, calls[0]);
  }
}
