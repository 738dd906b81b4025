/*
 * Covers the track library's building blocks. TrackerHub only logs records while
 * tracklib_track_switch is on. TrackerToken saves a driver's country to preferences under a hashed
 * key. KopBuilder builds a sorted and signed URL. BoundedQueue evicts its oldest item once full.
 * CacheCollection drops expired items and items too close together, then answers time queries.
 */
package com.didichuxing.tracklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peltelin.driver.TestToggles;
import com.didichuxing.tracklib.common.BoundedQueue;
import com.didichuxing.tracklib.common.CacheCollection;
import com.didichuxing.tracklib.common.TrackerConstants;
import com.didichuxing.tracklib.common.TrackerToken;
import com.didichuxing.tracklib.component.http.kop.KopBuilder;
import com.didichuxing.tracklib.component.tracker.TrackerHub;
import com.didichuxing.tracklib.config.KopConfig;
import com.didichuxing.tracklib.model.TimestampedData;
import com.didichuxing.tracklib.util.CommonUtils;
import com.kuaidadi.dss.codec.StringCodec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackLibTest {

    @After
    public void clear() {
        TestToggles.clear();
    }

    /**
     * Renders the digest as 32 lowercase hex digits. The positive signum and zero padding keep
     * leading zero bytes.
     */
    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    /**
     * Collects only the messages that ShadowLog captured under the tag "track".
     */
    private static List<String> trackLogs() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("track")) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void recordsReachTheTrackLoggerOnlyWhileTheSwitchIsOn() {
        // Logged before the toggle is set, so it must not reach the logger.
        TrackerHub.trackRisk("risk-off");
        TestToggles.set("{\"tracklib_track_switch\": {\"allow\": true}}");
        TrackerHub.trackRisk("risk-on");
        // Enabled records are logged with a "[track] " prefix.
        assertTrue(trackLogs().contains("[track] risk-on"));
        assertFalse(trackLogs().contains("[track] risk-off"));
    }

    @Test
    public void tokenSavesCountryPerDriver() {
        Context ctx = RuntimeEnvironment.getApplication();
        TrackerToken token = new TrackerToken();
        // Driver id "42" comes back as "C42" from getPrefixedDriverId.
        token.update(new TestContext("BR"));
        assertEquals("C42", token.getPrefixedDriverId());
        // Nothing is stored until saveToPrefs is called.
        assertFalse(token.isCountrySaved(ctx));
        token.saveToPrefs(ctx);
        assertTrue(token.isCountrySaved(ctx));
        // The key is the Md5Digest of the driver id joined with SP_KEY_DRIVER_COUNTRY. The stored
        // value is StringCodec-encoded, so it is decoded before the comparison.
        String key = com.didichuxing.tracklib.util.Md5Digest.encode("42" + TrackerConstants.SP_KEY_DRIVER_COUNTRY);
        assertEquals("BR", StringCodec.decode(CommonUtils.getPreferences(ctx).getString(key, null)));
        // A different country for the same driver counts as not saved, so isCountrySaved compares
        // against the stored country.
        token.update(new TestContext("MX"));
        assertFalse(token.isCountrySaved(ctx));
    }

    public static class Body {
        /**
         * The public field is read from the body and joins the signed parameters, but it is not
         * added to the query string.
         */
        public String b = "2";
    }

    @Test
    public void kopUrlIsSortedAndSigned() throws Exception {
        KopBuilder kop = new KopBuilder();
        // An empty ttid is sent as "-1", as the expected URL shows.
        kop.putCommonParam(KopBuilder.KEY_TTID, "");
        kop.putCommonParam(KopBuilder.KEY_API, "x y");
        kop.addBody(new Body());
        String secret = KopConfig.getSignSecret();
        // The sorted pairs are joined as key then value with no separators: "api"+"x y", "b"+"2",
        // "ttid"+"-1" gives "apix yb2ttid-1". That string is wrapped in the secret on both sides
        // and hashed with MD5, and the sign itself is not part of the input.
        String sign = md5(secret + "apix yb2ttid-1" + secret);
        // The query keeps the keys sorted, places sign among them, and encodes the space in "x y"
        // as "+".
        assertEquals("api=x+y&sign=" + sign + "&ttid=-1", kop.buildUrl());
    }

    @Test
    public void boundedQueueEvictsTheOldest() {
        List<Integer> evicted = new ArrayList<>();
        // With capacity 2, adding 3 evicts 1 and adding 4 evicts 2, oldest first, through the
        // callback.
        BoundedQueue<Integer> queue = new BoundedQueue<>(2, evicted::add);
        for (int i = 1; i <= 4; i++) {
            queue.add(i);
        }
        assertEquals(Arrays.asList(1, 2), evicted);
        assertEquals(Arrays.asList(3, 4), queue.toList());
        // A capacity of 0 still keeps the newest item. Adding 6 evicts 5, so it behaves like a
        // capacity of 1.
        BoundedQueue<Integer> unset = new BoundedQueue<>(0, evicted::add);
        unset.add(5);
        unset.add(6);
        assertEquals(Arrays.asList(1, 2, 5), evicted);
        assertEquals(Arrays.asList(6), unset.toList());
    }

    @Test
    public void cacheFiltersExpiresAndQueries() {
        long now = System.currentTimeMillis();
        // Items older than the first argument of 10_000 ms are dropped, as the 20000 ms-old one
        // is.
        CacheCollection<TimestampedData> cache = new CacheCollection<>(10_000, false);
        // Worked through the ages added below: 5000 is kept. 4600 is only 400 ms later, so it is
        // dropped. The first 3000 is kept, and its duplicate, 0 ms later, is dropped. 1000 comes
        // 2000 ms after that and is kept. That leaves 3 items.
        cache.setMinInterval(1000);
        for (long ago : new long[]{20_000, 5000, 4600, 3000, 3000, 1000}) {
            cache.add(new TimestampedData(now - ago));
        }
        assertEquals(3, cache.size());
        // The item exactly at the lower bound is returned first, so the range includes its start.
        assertEquals(now - 5000, cache.getItemsBetween(now - 5000, now - 3000).get(0).getTimeStamp());
        assertEquals(now - 1000, cache.getLatest(1).get(0).getTimeStamp());
    }

    /**
     * A fixed token and driver id, with only the country varying, let one token be updated with
     * different countries.
     */
    private static class TestContext implements ITrackerContext {
        private final String country;

        TestContext(String country) {
            this.country = country;
        }

        public String getToken() { return "t"; }
        public String getDriverId() { return "42"; }
        public int getBizType() { return TrackerConstants.BizTypes.HITCHHIKING; }
        public int getDataSourceType() { return 0; }
        public Country getCountry() { return new Country(country); }
        public GPSCoordinate getGPSCoordinate() { return null; }
        public AppSource getAppSource() { return AppSource.DIDI_HITCHHIKING; }
    }
}
