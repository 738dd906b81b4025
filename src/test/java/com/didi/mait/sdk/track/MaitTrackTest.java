/*
 * Checks the Mait reporting path. MaitReporter.reportLoad notifies listeners in
 * TrackEventDispatcher before recording the load in OmegaSDK. CrossPlatformTrack.trackUpdateConfig
 * records an update-config item in EngineTracker.
 */
package com.didi.mait.sdk.track;

import static org.junit.Assert.assertEquals;

import com.didi.crossplatform.track.EngineTracker;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaitTrackTest {

    /** Omega load events recorded so far for an app. */
    private static long omegaLoads(String appId) {
        // Filters on event id and then on the app-id attribute, so loads from other apps are not
        // counted.
        return OmegaSDK.getRecordedEvents().stream().filter(e -> e.getEventId().equals(MaitReporter.EVENT_LOAD)
                && appId.equals(e.getAttrs().get(MaitReporter.KEY_APP_ID))).count();
    }

    @Test
    public void reportGoesToTheListenerThenToOmega() {
        List<Long> omegaSeenByListener = new ArrayList<>();
        // The listener counts Omega loads at the moment it runs. Seeing 0 there and 1 afterwards
        // shows that listeners are called before the Omega record.
        TrackEventDispatcher.addListener("mt15", (id, params) -> omegaSeenByListener.add(omegaLoads("mt15")));
        MaitReporter.reportLoad("mt15", "https://bundle/index.js", false, true, 12);
        assertEquals(List.of(0L), omegaSeenByListener);
        assertEquals(1, omegaLoads("mt15"));
    }

    @Test
    public void updateConfigReachesTheEngineTracker() {
        CrossPlatformTrack.trackUpdateConfig("mt16", "1.2", false, 7, 30);
        List<EngineTracker.Tracked> all = EngineTracker.getRecorded();
        // Takes the last recorded item, the one this call added. Its engine prints as
        // Hummer/appId@version.
        EngineTracker.Tracked t = all.get(all.size() - 1);
        assertEquals("Hummer/mt16@1.2", t.engine.toString());
        assertEquals("UPDATE_CONFIG (UPDATE_CONFIG) success=false errorCode=7 duration=30", t.item.toString());
    }
}
