/*
 * Reads three remote settings from the "app_speed_monitor" toggle: a page-config string and two
 * on/off flags for page and launch speed. Each call fetches the toggle again rather than caching
 * it, and logs the resolved value.
 */
package com.didi.tools.performance.config;

import com.didi.tools.performance.scheme.log.PerformanceLogger;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * All reads use the app_speed_monitor toggle with default false. When allow()
 * is false, each method returns its default.
 */
public class RemoteConfig {

    public static String getPageConfig() {
        IToggle toggle = Apollo.getToggle("app_speed_monitor" , false);
        String result = "";
        // When the toggle is off this stays "", and an enabled toggle without a "page_config"
        // parameter also yields "".
        if (toggle.allow()) {
            result = toggle.getExperiment().getParam("page_config","");
        }
        // The log message records the resolved value, so an empty string shows up as nothing after
        // the label.
        PerformanceLogger.getInstance().log("runtime-page ", "apollo netConfig  " + result);
        return result;
    }

    public static boolean isPageSpeedEnabled() {
        IToggle toggle = Apollo.getToggle("app_speed_monitor" , false);
        boolean result = false;
        if (toggle.allow()) {
            String isPageSpeedEnable = toggle.getExperiment().getParam("is_page_speed_enable","0");
            // Only the exact string "1" enables. Any other value, including the "0" default,
            // disables.
            result = isPageSpeedEnable.equals("1");
        }
        PerformanceLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable  " + result);
        return result;
    }

    public static boolean isLaunchSpeedEnabled() {
        IToggle toggle = Apollo.getToggle("app_speed_monitor" , false);
        boolean result = false;
        if (toggle.allow()) {
            String isLaunchSpeedEnable = toggle.getExperiment().getParam("is_launch_speed_enable", "0" );
            // Uses the same rule as the page flag: only the exact string "1" turns launch-speed
            // monitoring on.
            result = isLaunchSpeedEnable.equals("1");
        }
        PerformanceLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable  " + result);
        return result;
    }
}
