/*
 * Reads remote feature toggles through ToggleManager and turns them into yes-or-no answers for map
 * logging, front-loaded pickup sessions and the unencrypted POI database experiment.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.FeatureToggle;
import com.didichuxing.apollo.sdk.ToggleManager;
import com.didichuxing.security.safecollector.SystemInfo;

public class PoiFeatureSwitch {

    private static final String MAP_LOG_SWITCH_KEY = "map_log_enable_switcher_2";

    public static boolean isMapLogEnabled() {
        boolean enableExpLog = false;
        try {
            // Only IncompatibleClassChangeError, from a toggle library whose class shape does not
            // match, is caught; other errors still propagate.
            enableExpLog = ToggleManager.getToggle(MAP_LOG_SWITCH_KEY).isAllowed();
        } catch (IncompatibleClassChangeError e) {
            // 开关不可用时按关闭处理
        }
        return enableExpLog;
    }

    public static boolean isPickupSessionFront() {
        // Unlike isMapLogEnabled, this catches no error.
        return ToggleManager.getToggle("pick_up_session_front").isAllowed();
    }

    /**
     * Plan 0 checks sp against the uid parameter, plan 1 checks the device model against
     * model_type, and plan 2 needs both to match. Any other plan, a disabled toggle or a missing
     * experiment gives false. Matching is substring containment, so with uid 1001,1002 an sp of
     * 1002, or just 100, matches.
     */
    public static boolean isPoiDatabaseMatch(String sp) {
        boolean isMatch = false;
        FeatureToggle toggle = ToggleManager.getToggle("map_poi_database_no_encrypt");
        if (toggle.isAllowed() && toggle.getExperiment() != null) {
            String uid = toggle.getExperiment().getParam("uid", "");
            String modelType = toggle.getExperiment().getParam("model_type", "");
            int plan = toggle.getExperiment().getParam("plan", 0);
            if (plan == 0) {
                isMatch = !TextUtils.isEmpty(sp) && uid.contains(sp);
            } else if (plan == 1) {
                String model = SystemInfo.getModel();
                isMatch = !TextUtils.isEmpty(model) && modelType.contains(model);
            } else if (plan == 2) {
                String model = SystemInfo.getModel();
                isMatch = !TextUtils.isEmpty(sp) && !TextUtils.isEmpty(model) && uid.contains(sp) && modelType.contains(model);
            }
        }
        return isMatch;
    }
}
