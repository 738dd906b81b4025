/*
 * Turns the orientation sensor's azimuth into a smoothed heading and passes it to registered
 * OrientationListeners. One process-wide instance, built on the application context, starts both
 * sensor feeds when the first listener is added and stops them when the last one is removed.
 * stop() tears everything down and drops the instance, so the next getInstance builds a fresh one.
 * Device rotation reported through OrientationEventListener is remembered and used to rotate the
 * heading while the screen is in landscape.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadingSensor extends OrientationEventListener implements SensorEventListener {

  /**
   * Running average in degrees. It starts at 0 and is reset outright when a reading jumps by more
   * than 30.
   */
  private float smoothedHeading;
  private List<OrientationListener> listeners = new ArrayList<>();
  /**
   * Last device rotation in degrees, 0 to 359. It stays 0, which means no landscape correction,
   * until a valid rotation arrives.
   */
  private int lastOrientation;
  private Context context = null;

  private static HeadingSensor sInstance;

  /**
   * Lazily creates the single instance; only the application context is stored, never the context
   * passed in.
   */
  public static HeadingSensor getInstance(Context context) {
    if (sInstance == null) {
      sInstance = new HeadingSensor(context.getApplicationContext());
    }
    return sInstance;
  }

  private HeadingSensor(Context context) {
    super(context, SensorManager.SENSOR_DELAY_NORMAL);
    this.context = context;
  }

  public void stop() {
    // Clearing listeners first leaves nothing to notify. Nulling sInstance lets the next
    // getInstance start fresh. Failures while unregistering are swallowed.
    listeners.clear();

    try {
      this.disable();
      SensorManager sensorManager = (SensorManager) ServiceUtils.getSystemService(context, Context.SENSOR_SERVICE);

      List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
      if (!list.isEmpty()) {
        sensorManager.unregisterListener(this);
      }
    } catch (Exception e) {

    }

    this.context = null;
    sInstance = null;
  }

  public void addListener(OrientationListener l) {
    // Duplicate listeners are ignored. Sensors start only when the count goes from 0 to 1, so
    // repeated adds never register twice.
    if (!listeners.contains(l)) {
      listeners.add(l);

      if (listeners.size() == 1) {
        try {
          this.enable();
          SensorManager sensorManager = (SensorManager) ServiceUtils.getSystemService(context, Context.SENSOR_SERVICE);
          List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);

          if (!list.isEmpty()) {
            Sensor orientSensor = list.get(0);
            // Uses SENSOR_DELAY_UI, a faster rate than the SENSOR_DELAY_NORMAL given to the
            // rotation listener in the constructor.
            sensorManager.registerListener(this, orientSensor, SensorManager.SENSOR_DELAY_UI);
          }
        } catch (Exception e) {

        }
      }
    }
  }

  public void removeListener(OrientationListener l) {
    if (listeners.contains(l)) {
      listeners.remove(l);

      // Sensors stop only when the last listener leaves; removing an unknown listener does
      // nothing.
      if (listeners.isEmpty()) {
        try {
          this.disable();

          SensorManager sensorManager = (SensorManager) ServiceUtils.getSystemService(context, Context.SENSOR_SERVICE);
          List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
          if (!list.isEmpty()) {
            sensorManager.unregisterListener(this);
          }
        } catch (Exception e) {

        }
      }
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
      float newHeading = event.values[0];
      float pitch = event.values[1];
      float roll = event.values[2];
      // A zero azimuth is dropped before it can affect the average.
      if (newHeading == 0) return;

      // A jump of more than 30 degrees resets the average to the new reading and reports nothing
      // this round. This includes a wrap such as 350 to 10, where the difference is 340.
      if (Math.abs(smoothedHeading - newHeading) > 30) {
        smoothedHeading = newHeading;
        return;
      }
      // Otherwise the average moves halfway toward the new reading: 100 followed by 110 gives 105.
      smoothedHeading = (smoothedHeading + newHeading) / 2;
      // the landscape correction applies only to the reported value, not to the smoothed state
      float heading = smoothedHeading;
      boolean isLandscape = false;
      try {
        Configuration config = context.getResources().getConfiguration();
        isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
      }catch (Exception e) {

      }

      // In landscape, the rotation range picks an offset. 46 to 135 adds 270, 136 to 225 adds 180,
      // 226 to 314 adds 90, and anything else adds nothing. For example, heading 100 at rotation
      // 90 gives (100 + 270) % 360 = 10.
      if (isLandscape) {
        int orientation = lastOrientation;
        int delta = 0;
        if (orientation > 45 && orientation <= 135) {
          delta = 270;
        } else if (orientation > 135 && orientation <= 225) {
          delta = 180;
        } else if (orientation > 225 && orientation < 315) {
          delta = 90;
        }
        if (delta != 0) {
          heading = (heading + delta) % 360;
        }
      }

      try {
        // Iterating a copy lets a listener add or remove listeners inside its callback without
        // disturbing the loop.
        List<OrientationListener> listenersCopy = new ArrayList<>();
        listenersCopy.addAll(listeners);
        for (OrientationListener l : listenersCopy) {
          if (l == null) continue;
          l.onHeadingChanged(heading, pitch, roll);
        }
      } catch (OutOfMemoryError e) {

      } catch (ArrayIndexOutOfBoundsException e) {

      }

    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  @Override
  public void onOrientationChanged(int orientation) {
    // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat.
    // Negative values are skipped so the last known rotation stays in use.
    if (orientation >= 0) {
      this.lastOrientation = orientation;
    }
  }

}
