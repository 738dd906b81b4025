/*
 * Reads map levels, an on/off flag and drag adsorption rates from toggles, and each method looks
 * up its toggle by name on every call. When a toggle is not allowed, a method returns a hard-coded
 * default instead of reading the config. The two rate methods choose which config parameter to
 * read from how many times the map has been dragged.
 */
package com.didi.sdk.map.common.base.util;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleManager;

public class MapLevelConfig {
    public static final String TAG = MapLevelConfig.class.getSimpleName();
    private static final float defaultMaplevel = 17;
    public static final float fallbackMaplevel = 14;
    public static final float overlayMaplevel = 15;
    public static final String normalMaplevelKey = "normal_maplevel";
    public static final String minMaplevelKey = "min_maplevel";
    public static final String showPoiMaplevelKey = "show_poi_maplevel";
    private static final float defaultAdsorbRate = 0.05f;

    public static float getMaplevel(String key) {
        // A null or empty key returns 17 without looking up any toggle.
        if (TextUtils.isEmpty(key)) {
            return defaultMaplevel;
        }
        Toggle toggle = ToggleManager.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        float maplevel;
        if (toggle.allow()) {
            // The key "normal_maplevel", in any letter case, gets 17 as the default passed to
            // getParam and as the value when the toggle is off. Any other key, such as
            // "min_maplevel", gets 14 in both cases.
            maplevel = toggle.getConfig().getParam(key,
                    !normalMaplevelKey.equalsIgnoreCase(key) ? fallbackMaplevel : defaultMaplevel);
        } else {
            maplevel = !normalMaplevelKey.equalsIgnoreCase(key) ? fallbackMaplevel : defaultMaplevel;
        }
        return maplevel;
    }

    public static float getOverlayMaplevel() {
        float showPoiMaplevel = overlayMaplevel;
        Toggle toggle = ToggleManager.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (toggle.allow()) {
            showPoiMaplevel = toggle.getConfig().getParam(showPoiMaplevelKey, overlayMaplevel);
        }
        return showPoiMaplevel;
    }

    public static boolean isFoldStrategyEnabled() {
        Toggle toggle = ToggleManager.getToggle("roam_mapPickUpTitle_foldStrategy");
        return toggle.allow();
    }

    public static float getDragAdsorbRate(int mapdragTimes) {
        // 获取apollo阈值
        float nearestRate = defaultAdsorbRate;
        Toggle toggle = ToggleManager.getToggle("map_dropoff_confirm_dragmap");
        if (toggle.allow()) {
            // A drag count of 0 reads max_range, 1 reads middle_range, and 2 or more reads
            // min_range. A negative count matches no branch and keeps 0.05. The value is parsed
            // with Float.parseFloat, so a non-numeric config string throws NumberFormatException
            // out of this method.
            if (mapdragTimes == 0) {
                nearestRate = Float.parseFloat(toggle.getConfig().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getConfig().getParam("middle_range", "0.01"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat(toggle.getConfig().getParam("min_range", "0.01"));
            }
        }
        MapLogger.log(TAG, "getAdosorbRate-" + "toggle.allow()=" + toggle.allow() + "--"
                + "nearestRate=" + nearestRate + "--" + "mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        // 获取apollo阈值
        float nearestRate = defaultAdsorbRate;
        Toggle toggle = ToggleManager.getToggle("map_alter_pickup_point_510");
        if (toggle.allow()) {
            if (mapdragTimes == 0) {
                nearestRate = Float.parseFloat(toggle.getConfig().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getConfig().getParam("middle_range", "0.01"));
            } else if (mapdragTimes > 1) {
                // Unlike getDragAdsorbRate, the min_range default here is "0.00". With this toggle
                // on and that parameter unset, the third and later drags give a rate of 0.
                nearestRate = Float.parseFloat(toggle.getConfig().getParam("min_range", "0.00"));
            }
        }
        MapLogger.log(TAG, "getSyncDepartureAdosorbRate-" + "toggle.allow()=" + toggle.allow() + "--"
                + "nearestRate=" + nearestRate + "--" + "mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }
}
