/*
 * Checks that HttpManager.signParams folds the order in UniversalPayParams, device values, the
 * base map and the fields of a request object into one map, then adds a signature. The test builds
 * an HttpManager over the Robolectric application and reads back one key of each kind.
 */
package com.kf.universal.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /** A request's own fields, signed with the base params. */
    static class PayRequest {
        /**
         * Read off the request object: the result is expected to carry it as channel_id, next to
         * the base map's lang.
         */
        String channel_id = "133";
    }

    @Test
    public void signedParamsHoldOrderDeviceAndRequestFieldsWithSpecialOnesWinning() {
        UniversalPayParams order = new UniversalPayParams();
        order.oid = "o1";
        order.bid = 260;
        // The bid of 260 comes back as the string "260" under product_id, so that field is renamed
        // and turned into a string; no token was set, and it reads as an empty string.
        Map<String, Object> p = new HttpManager(RuntimeEnvironment.getApplication(), order, "https://pay.example")
                .signParams(Collections.singletonMap("lang", "en"), new PayRequest());
        assertEquals("o1", p.get("oid"));
        assertEquals("260", p.get("product_id"));
        assertEquals("", p.get("token"));
        assertEquals("en", p.get("lang"));
        assertEquals("133", p.get("channel_id"));
        // suuid is expected to be 32 characters long, and sign 32 lowercase hex digits.
        assertEquals(32, ((String) p.get("suuid")).length());
        assertTrue(((String) p.get("sign")).matches("[0-9a-f]{32}"));
    }
}
