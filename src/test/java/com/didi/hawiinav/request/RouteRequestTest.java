package com.didi.hawiinav.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.constant.HostConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteRequestTest {

    @Test
    public void nullParamIsSignedOnlyWhileEncryptionIsOn() {
        RouteRequest r = new RouteRequest();
        assertEquals("?token=YOUR_ROUTE_TOKEN&q=test&strategy=2&fm=1", r.appendToken(null));
        assertTrue(r.signature.matches("[0-9a-f]{64}"));

        RouteRequest plain = new RouteRequest();
        assertEquals("a=1", plain.appendToken("a=1"));
        HostConstant.ISENCRYPT = false;
        try {
            assertNull(plain.appendToken(null));
            assertNull(plain.signature);
        } finally {
            HostConstant.ISENCRYPT = true;
        }
    }
}
