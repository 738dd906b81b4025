/*
 * Chooses which MapVendor to use from the host app's package name and, for two packages, from
 * Apollo remote toggles. Unlisted packages keep the vendor the caller asked for, or get DIDI if it
 * passed null. The other methods each read one Apollo toggle: whether map type switching is on,
 * the navigation feature string, and whether the passenger package may show the tiles behind
 * GOOGLE_TILE_TOGGLE.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.SystemInfo;

/**
 * 选择地图
 */
public class MapVendorSelector {
    /**
     * resolveVendor matches the package names below exactly; DIDIGLOBAL_KEY is the only constant
     * used as a substring.
     */
    private static final String DIDI_KEY = "didi";
    private static final String TENCENT_KEY = "tencent";
    private static final String DIDIGLOBAL_KEY = "didiglobal";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String PSNGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSNGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    /**
     * Demo packages resolve like their regional counterparts. The plain and HK demos get DIDI,
     * while the JP and TW demos get GOOGLE, matching GSUI_JP and GSUI_TW.
     */
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";//demo测试用
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";//demo测试用，日本
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";//demo测试用，香港
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";//demo测试用，台湾
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";

    /**
     * These global driver packages resolve to GOOGLE, as does any package containing
     * DIDIGLOBAL_KEY.
     */
    private static final String GLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";  //demo测试用
    private static final String GLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    //分享行程包
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";

    private static final String GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    public static MapVendor resolveVendor(final MapVendor mapVendor , Context context) {
        // 实现自定义的选择逻辑
        String packageName = "";
        // Without a usable context the name stays empty and matches no branch below. The caller's
        // vendor is then returned, or DIDI for null.
        if (context != null && context.getApplicationContext() != null) {
            packageName = SystemInfo.getPackageName(context.getApplicationContext());

        }

        // For the passenger app, only an explicit GOOGLE request is honored. DMAP_ONLY, null and
        // every other value become DIDI.
        if (packageName.equals(PSNGER_PACKAGE)) {
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(GSUI_PACKAGE)) {
            // The main driver package ignores the requested vendor: NEW_MAP_TYPE_TOGGLE on gives
            // TENCENT, off gives DIDI.
            boolean enabled = Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow();
            if (enabled) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // The provider package forces DIDI only while its toggle is on. When the toggle is
            // off, control falls through to the fallback at the end and the caller's choice
            // stands.
            boolean enabled = Apollo.getToggle(SOFA_DRIVER_MAP_TOGGLE).allow();
            if (enabled) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;

        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;

        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;

        } else if (GSUI_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (GLOBAL_DRIVER_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (GLOBAL_DRIVER_AU_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (packageName.contains(DIDIGLOBAL_KEY)) {

            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        }

        // Fallback for unmatched packages and for the provider package with its toggle off.
        if (mapVendor == null) {
            return MapVendor.DIDI;
        } else {
            return mapVendor;
        }
    }

    /**
     * Depends only on the toggle, not on the package.
     */
    public static boolean isMapTypeEnabled() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * Returns "" when the toggle is off. Otherwise the toggle's NAVI_FEATURE param as a String, ""
     * when it is absent.
     */
    public static  String getNaviFeature() {
        IToggle toggle = Apollo.getToggle(NAVI_FEATURE_TOGGLE);
        boolean enabled = toggle.allow();
        if (enabled) {
            // The literal key here has the same value as NAVI_FEATURE_KEY.
            return toggle.getExperiment().getParam("NAVI_FEATURE", "");
        }
        return "";
    }

    /**
     * Only the passenger package consults GOOGLE_TILE_TOGGLE; a null context and every other
     * package return false.
     */
    public static boolean isGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = "";

        if (context != null && context.getApplicationContext() != null) {
            packageName = SystemInfo.getPackageName(context.getApplicationContext());
        }

        if (packageName.equals(PSNGER_PACKAGE)) {
            return Apollo.getToggle(GOOGLE_TILE_TOGGLE, true).allow();
        } else {
            return false;
        }
    }

    /**
     * Returns true unconditionally, with no package or toggle check.
     */
    public static boolean isSupported() {
        return true;
    }
}
