/*
 * Exercises poibase helpers that depend on login state, remote toggles set through TestToggles,
 * shared preferences and process-wide singletons. The parameter builders must add the token only
 * once one is stored, copy the pickup and session fields, and send a delete's passenger id as
 * user_id. MapLogger must write to its file while its toggle is on. MapStageReporter and
 * MapTimingRecorder must each report only once per reset. Toggles and the token outlive a test, so
 * clear() resets both after every test.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.unifylogin.api.LoginFacade;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.TestToggles;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.session.UserLocSessionStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        TestToggles.clear();
        // Drops the token the first test stores, so that "tk1" does not reach later tests.
        LoginFacade.getStore().setToken("");
    }

    @Test
    public void paramsCarrySignInPickupSessionAndDeleteFields() throws Exception {
        PoiSelectParam<Object, Object> select = new PoiSelectParam<>();
        // With this callback set, the token stored in LoginFacade shows up in the built select
        // params.
        select.getUserInfoCallback = new LoginUserInfoCallback();
        assertFalse(select.buildSelectParams(ctx).containsKey("token")); // nobody signed in
        LoginFacade.getStore().setToken("tk1");
        assertEquals("tk1", select.buildSelectParams(ctx).get("token"));

        // Turns the pick_up_session_front toggle on. The test then expects buildPoiSessionParams
        // to return the stored session list unchanged.
        TestToggles.set("{\"pick_up_session_front\": {\"allow\": true}}");
        // commit() writes synchronously, so the list is in the preferences before
        // buildPoiSessionParams reads it.
        ctx.getSharedPreferences(UserLocSessionStore.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserLocSessionStore.KEY_SESSION_LIST, "[{\"lat\":1}]").commit();
        PickupAdditionParam pickup = new PickupAdditionParam();
        pickup.userLocLat = 30f;
        // The latitude goes out as the same Float, so assertEquals compares boxed 30f with boxed
        // 30f.
        assertEquals(30f, pickup.buildPickupParams(ctx).get("user_loc_lat"));
        Map<String, Object> session = pickup.buildPoiSessionParams();
        // With no POI set, the session carries the literal string "NULL", not a null value.
        assertEquals("NULL", session.get("poi_info"));
        assertEquals("[{\"lat\":1}]", session.get("user_loc_session_list"));

        PoiDeleteParam delete = new PoiDeleteParam();
        delete.passengerId = "p9";
        assertEquals("p9", delete.buildDeleteParams(ctx).get("user_id"));
    }

    @Test
    public void mapLoggerWritesTheLogFileWhenItsToggleIsOn() throws Exception {
        TestToggles.set("{\"poibase_log_enable_switch\": {\"allow\": true}}");
        File log = File.createTempFile("poi", ".log");
        MapLogger.setLogFile(log);
        MapLogger.info("Poi", "picked gate 3");
        MapLogger.setLogFile(null);
        // The written line joins tag and message as "Poi: picked gate 3". The log file was
        // detached before the read, so nothing else writes to it meanwhile.
        assertTrue(Files.readString(log.toPath()).contains("Poi: picked gate 3"));
    }

    @Test
    public void poiDatabaseMatchFollowsThePlan() throws Exception {
        // The toggle's params give uid "a123" and plan 0. Under them "12" must match and "9" must
        // not.
        TestToggles.set("{\"map_poi_database_no_encrypt\": {\"allow\": true, \"params\": {\"uid\": \"a123\", \"plan\": 0}}}");
        assertTrue(PoiFeatureSwitch.isPoiDatabaseMatch("12"));
        assertFalse(PoiFeatureSwitch.isPoiDatabaseMatch("9"));
    }

    @Test
    public void stageIsReportedOncePerReset() {
        List<String> keys = new ArrayList<>();
        MapStageReporter reporter = MapStageReporter.getInstance();
        // Clears the singleton's record of reported stages, so INIT_STAGE counts as new even if
        // another test reported it earlier.
        reporter.resetReported();
        reporter.setListener((stage, key, time) -> keys.add(key));
        reporter.reportStage(MapStageReporter.INIT_STAGE);
        // A second report of the same stage before any reset must not reach the listener, so keys
        // ends up holding initKey once.
        reporter.reportStage(MapStageReporter.INIT_STAGE);
        // Detaches the listener so the singleton stops adding to this test's list.
        reporter.setListener(null);
        assertEquals(List.of(MapStageReporter.initKey), keys);
    }

    @Test
    public void annotationUpdateSendsOneTimingEventPerReset() {
        MapTimingRecorder recorder = MapTimingRecorder.getInstance();
        recorder.reset();
        // The recorder keeps every event of the run, so the test counts before and after instead
        // of expecting an exact total.
        int before = timingEvents().size();
        recorder.recordAnnotationUpdate(104.1, 30.5, 1234L);
        // Sends nothing: only one timing event goes out per reset, and its attributes stay those
        // of the first call (lng 104.1).
        recorder.recordAnnotationUpdate(1, 2, 5L);
        List<Event> events = timingEvents();
        assertEquals(before + 1, events.size());
        Map<String, Object> attrs = events.get(events.size() - 1).getAttrs();
        assertEquals(104.1, attrs.get(MapTimingRecorder.annotationUpdateLng));
        // After a reset followed only by the annotation update, the event must carry mapShowTime
        // as -1.
        assertEquals(-1, attrs.get(MapTimingRecorder.mapShowTime));
    }

    /**
     * Keeps only events with id "map_element_show_time", so events recorded by other code do not
     * change the count.
     */
    private static List<Event> timingEvents() {
        List<Event> out = new ArrayList<>();
        for (Event e : OmegaSDK.getRecordedEvents()) {
            if ("map_element_show_time".equals(e.getEventId())) {
                out.add(e);
            }
        }
        return out;
    }
}
