/*
 * Checks RouteRequest.appendToken. While HostConstant.ISENCRYPT is on, it sets signature to 64
 * lowercase hex digits and appends it as a token parameter. A null query returns null without
 * signing, and with encryption off the query comes back unchanged and unsigned.
 */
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
    public void queryIsSignedAndTokenedOnlyWhileEncryptionIsOn() {
        RouteRequest r = new RouteRequest();
        // The signature is appended as &token= after the existing query parameters.
        String signed = r.appendToken("?q=home&strategy=2");
        assertTrue(r.signature.matches("[0-9a-f]{64}"));
        assertEquals("?q=home&strategy=2&token=" + r.signature, signed);

        RouteRequest plain = new RouteRequest();
        assertNull(plain.appendToken(null));
        assertNull(plain.signature);
        HostConstant.ISENCRYPT = false;
        try {
            assertEquals("a=1", plain.appendToken("a=1"));
            assertNull(plain.signature);
        } finally {
            // finally restores the static flag so later tests see encryption on again.
            HostConstant.ISENCRYPT = true;
        }
    }
}
