/*
 * Forwards launch and page timing records to analytics, each gated by its own remote toggle.
 * recordStage collects named durations in a shared ordered map under its lock. The next
 * recordLaunch that passes its gate copies them into its record and empties the map, so each stage
 * goes out once. Stages kept while the launch toggle is off wait until a launch record is sent.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.Constants;
import com.didi.tools.performance.config.RemoteConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends launch and page records to analytics while the app_speed_monitor toggle allows; stages
 * recorded meanwhile go with the next launch record.
 */
public class LaunchRecorder {

    private static final Map<String, Object> sStages = new LinkedHashMap<>();

    /** Sends a launch record (tech_dagger_launch) with its mode's name and the stages so far. */
    public static void recordLaunch(Map<String, Object> json) {
        if (json == null || !RemoteConfig.isLaunchSpeedEnabled()) {
            return;
        }
        // The record is copied so the added fields never change the caller's map.
        Map<String, Object> record = new HashMap<>(json);
        Object mode = record.get(Constants.LAUNCH_MODE);
        // Only an Integer mode gets a readable name added; a missing mode or a mode of another
        // type is sent as it is.
        if (mode instanceof Integer) {
            record.put(Constants.LAUNCH_MODE_NAME, Constants.getLaunchModeName((Integer) mode));
        }
        synchronized (sStages) {
            if (!sStages.isEmpty()) {
                record.put(Constants.STAGES, new LinkedHashMap<>(sStages));
                sStages.clear();
            }
        }
        OmegaSDK.trackEvent(Constants.TECH_DAGGER_LAUNCH, record);
    }

    /** Sends a page record (tech_dagger_page). */
    public static void recordPage(Map<String, Object> json) {
        if (json == null || !RemoteConfig.isPageSpeedEnabled()) {
            return;
        }
        OmegaSDK.trackEvent(Constants.TECH_DAGGER_PAGE, json);
    }

    /** Keeps tag → ms elapsed since beginTime for the next launch record. */
    public static void recordStage(String tag, long beginTime) {
        synchronized (sStages) {
            sStages.put(tag, System.currentTimeMillis() - beginTime);
        }
    }
}
