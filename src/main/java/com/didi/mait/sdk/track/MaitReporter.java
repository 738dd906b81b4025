/*
 * Turns SDK steps (init, local install, remote install, load and relaunch) into named events, each
 * built from a fresh HashMap of params keyed by the KEY_ constants. Ints, longs and booleans go in
 * boxed, while BundleConfig values go in as their String.valueOf text. Because the dispatch to the
 * listener runs before OmegaSDK.trackEvent, an exception there, such as from a null appId, stops
 * the OmegaSDK report for that event.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Each report goes first to the listener registered for its appId and then to OmegaSDK, and both
 * receive the same params map. A listener that changes the map changes what OmegaSDK receives.
 */
public class MaitReporter {

    /**
     * Every event name is this prefix plus a suffix, so EVENT_INIT is "tech_mait_sdk_init" and
     * EVENT_LOAD is "tech_mait_sdk_load".
     */
    public static final String TRACK_PREFIX = "tech_mait_sdk";

    public static final String EVENT_INIT = TRACK_PREFIX + "_init";
    public static final String EVENT_LOCAL_INSTALL = TRACK_PREFIX + "_local_install";
    public static final String EVENT_REMOTE_INSTALL = TRACK_PREFIX + "_remote_install";
    public static final String EVENT_LOAD = TRACK_PREFIX + "_load";
    public static final String EVENT_RELAUNCH = TRACK_PREFIX + "_relaunch";

    /**
     * These keys are shared by all the report methods, so a listener can read the same key, such
     * as "app_id", from any event.
     */
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_IS_SUCCEED = "is_succeed";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_IS_MANDATORY = "is_mandatory";
    public static final String KEY_URL = "url";
    public static final String KEY_TIME_COST = "time_cost";

    public static final String KEY_ENV = "env";

    /**
     * 上报初始化事件
     */
    public static void reportInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        // The listener is called first and may change params before OmegaSDK reads them.
        TrackEventDispatcher.dispatch(appId, EVENT_INIT, params);

        OmegaSDK.trackEvent(EVENT_INIT, params);
    }

    /**
     * @param isLastAppCrash false 上次启动正常， true 上次启动异常退出
     */
    public static void reportLocalInstall(String appId,
                                          String assetsDir,
                                          boolean isLastAppCrash,
                                          BundleConfig oldConfig,
                                          BundleConfig curConfig,
                                          int errorCode,
                                          long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_ASSETS_DIR, assetsDir);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        // The code goes in as a boxed Integer, not as text.
        params.put(KEY_ERROR_CODE, errorCode);
        // A missing old config is sent as the string "null" rather than leaving out the key.
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // With no new config, the old one is reported as current, so both fields show the same
        // value.
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(KEY_TIME_COST, timeCost);
        TrackEventDispatcher.dispatch(appId, EVENT_LOCAL_INSTALL, params);

        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    /**
     * Unlike a local install, a remote install reports the app version and env and leaves out the
     * assets dir and the crash flag.
     */
    public static void reportRemoteInstall(String appId, String appVersion,
                                           BundleConfig oldConfig,
                                           BundleConfig curConfig,
                                           int env,
                                           int errorCode,
                                           long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        // env is passed through as a raw int, with no mapping.
        params.put(KEY_ENV, env);
        params.put(KEY_ERROR_CODE, errorCode);
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // This uses the same fallback as a local install: with curConfig null and oldConfig X,
        // both fields hold X's text, and with both null, both hold "null".
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // With no curConfig, false is reported.
        params.put(KEY_IS_MANDATORY, curConfig != null ? curConfig.isMandatory : false);
        params.put(KEY_TIME_COST, timeCost);
        TrackEventDispatcher.dispatch(appId, EVENT_REMOTE_INSTALL, params);

        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }

    /**
     * A load carries a success flag instead of an error code, and it has no version field.
     */
    public static void reportLoad(String appId,
                           String url,
                           boolean isLastAppCrash,
                           boolean isSucceed,
                           long timeCost) {

        // A load with a null or empty url is reported to neither the listener nor OmegaSDK.
        if (TextUtils.isEmpty(url)) return;

        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_URL, url);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_IS_SUCCEED, isSucceed);
        params.put(KEY_TIME_COST, timeCost);
        // Only the early return above can keep a load from being reported; an empty url never
        // reaches the listener.
        TrackEventDispatcher.dispatch(appId, EVENT_LOAD, params);

        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    /**
     * Sends only the appId.
     */
    public static void reportRelaunch(String appId) {
        // The map holds a single key, so listeners get only app_id for a relaunch.
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        TrackEventDispatcher.dispatch(appId, EVENT_RELAUNCH, params);

        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }

}
