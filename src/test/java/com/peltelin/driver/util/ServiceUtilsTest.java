/*
 * Checks that ServiceUtils.getSystemService returns the platform sensor service for the
 * application context, and returns null rather than throwing when the context is null.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {

    @Test
    public void givesTheSystemServiceAndNullWithoutContext() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(ServiceUtils.getSystemService(app, Context.SENSOR_SERVICE) instanceof SensorManager);
        assertNull(ServiceUtils.getSystemService(null, Context.SENSOR_SERVICE));
    }
}
