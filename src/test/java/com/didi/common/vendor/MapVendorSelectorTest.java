/*
 * Checks MapVendorSelector.resolveVendor, which chooses a map vendor from the caller's request and
 * the package of the hosting app. The helper below fakes that package by wrapping the test
 * application.
 */
package com.didi.common.vendor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    /** The app context as a host of another package. */
    private static Context host(String pkg) {
        // Wraps the test application so getPackageName reports pkg. getApplicationContext returns
        // the wrapper itself, so code that reads the application context still sees pkg.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override public String getPackageName() { return pkg; }
            @Override public Context getApplicationContext() { return this; }
        };
    }

    @Test
    public void hostPackageWinsElseCallersVendorElseDidi() {
        Context app = RuntimeEnvironment.getApplication();
        // On the test app's own package the caller's vendor is kept, and null falls back to the
        // default vendor.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.resolveVendor(MapVendor.TENCENT, app));
        assertEquals(MapVendor.DIDI, MapVendorSelector.resolveVendor(null, app));
        // Each of the three listed host packages decides the vendor itself, overriding whatever
        // the caller passed, DMAP_ONLY included.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.resolveVendor(MapVendor.TENCENT, host("com.didiglobal.rider")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.resolveVendor(MapVendor.DMAP_ONLY, host("com.sdu.didi.psnger")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.resolveVendor(MapVendor.GOOGLE, host("com.sdu.didi.gsui")));
    }
}
