/*
 * Checks the HeadingSensor singleton. Readings are pushed by calling onSensorChanged directly with
 * built orientation events instead of real hardware. A registered listener receives a smoothed
 * heading rather than every raw value. stop drops the instance, so getInstance builds a new one.
 */
package com.didi.common.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadingSensorTest {

    private static SensorEvent reading(float heading) {
        // An orientation event with the given heading, pitch 1 and roll 2.
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{heading, 1, 2}).setTimestamp(1).build();
    }

    @Test
    public void listenersGetSmoothedHeadingAndStopLetsANewSensorListen() {
        HeadingSensor sensor = HeadingSensor.getInstance(RuntimeEnvironment.getApplication());
        List<Float> got = new ArrayList<>();
        sensor.addListener((heading, pitch, roll) -> got.add(heading));
        sensor.onSensorChanged(reading(100));
        sensor.onSensorChanged(reading(110));
        sensor.onSensorChanged(reading(200));
        // Of three readings only one reaches the listener, with 105, halfway between 100 and 110;
        // the jump to 200 produces no callback.
        assertEquals(List.of(105f), got);
        // stop clears the singleton, so the next getInstance returns a different object.
        sensor.stop();
        assertNotSame(sensor, HeadingSensor.getInstance(RuntimeEnvironment.getApplication()));
    }
}
