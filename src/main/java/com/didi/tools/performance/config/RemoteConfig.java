package com.didi.tools.performance.config;

import com.didi.tools.performance.scheme.log.PerformanceLogger;
import com.didichuxing.apollo.sdk.hundredthirtynineetktgm;
import com.didichuxing.apollo.sdk.hundredthirtyninelbytxzhrj_2;

/**
 * All reads use the app_speed_monitor toggle with default false. When hundredthirtyninepbvfkchq()
 * is false, each method returns its default.
 */
public class RemoteConfig {

    public static String getPageConfig() {
        hundredthirtynineetktgm toggle = hundredthirtyninelbytxzhrj_2.hundredthirtyninelbytxzhrj("app_speed_monitor" , false);
        String result = "";
        // The result stays empty when the toggle check fails or page_config is absent.
        if (toggle.hundredthirtyninepbvfkchq()) {
            result = (String) toggle.hundredthirtyninebqjduuu().hundredthirtyninelbytxzhrj("page_config","");
        }
        PerformanceLogger.getInstance().log("runtime-page ", "apollo netConfig  " + result);
        return result;
    }

    public static boolean isPageSpeedEnabled() {
        hundredthirtynineetktgm toggle = hundredthirtyninelbytxzhrj_2.hundredthirtyninelbytxzhrj("app_speed_monitor" , false);
        boolean result = false;
        if (toggle.hundredthirtyninepbvfkchq()) {
            String isPageSpeedEnable = (String) toggle.hundredthirtyninebqjduuu().hundredthirtyninelbytxzhrj("is_page_speed_enable","0");
            // Only the exact string "1" enables. Any other value, including the "0" default,
            // disables. The cast assumes a String value.
            result = isPageSpeedEnable.equals("1");
        }
        PerformanceLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable  " + result);
        return result;
    }

    public static boolean isLaunchSpeedEnabled() {
        hundredthirtynineetktgm toggle = hundredthirtyninelbytxzhrj_2.hundredthirtyninelbytxzhrj("app_speed_monitor" , false);
        boolean result = false;
        if (toggle.hundredthirtyninepbvfkchq()) {
            String isLaunchSpeedEnable = (String) toggle.hundredthirtyninebqjduuu().hundredthirtyninelbytxzhrj("is_launch_speed_enable", "0" );
            result = isLaunchSpeedEnable.equals("1");
        }
        PerformanceLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable  " + result);
        return result;
    }
}
