package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.hundredthirtyninelbytxzhrj_2;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TogglesAndTrackingTest {

    @Test
    public void toggleReadFromSettingsFileAndListenerToldOnReload() throws Exception {
        File file = File.createTempFile("apollo", ".json");
        Files.writeString(file.toPath(), "{\"t\": {\"allow\": true, \"params\": {\"n\": 5}}}");
        System.setProperty("apollo.settings", file.getPath());
        hundredthirtyninelbytxzhrj_2.reload();
        List<IToggle> told = new ArrayList<>();

        IToggle toggle = ToggleServiceHolder.get().getToggle("t", told::add);
        assertTrue(toggle.allow());
        assertEquals(5, (int) toggle.getExperiment().getParam("n", 0));

        Files.writeString(file.toPath(), "{}");
        hundredthirtyninelbytxzhrj_2.reload();
        assertEquals(1, told.size());
        assertFalse(told.get(0).allow());
        assertEquals(7, (int) told.get(0).getExperiment().getParam("n", 7));
        System.clearProperty("apollo.settings");
    }

    @Test
    public void omegaTrackerMergesCommonParams() {
        OmegaTracker.getInstance().addCommonParam("source_type", 2);
        OmegaTracker.getInstance().track("msg_item_sw", Collections.singletonMap("page", "home"));

        List<Event> events = OmegaSDK.getRecordedEvents();
        Event last = events.get(events.size() - 1);
        assertEquals("msg_item_sw", last.getEventId());
        assertEquals(2, last.getAttrs().get("source_type"));
        assertEquals("home", last.getAttrs().get("page"));
    }
}
