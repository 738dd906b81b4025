/*
 * Sends SDK metrics to the cross-platform engine tracker. Each public method builds a fresh
 * EngineInfo with a fixed platform id, using the app id as the engine id and the version as the
 * engine version. It then sends either a built-in indicator (update config, download bundle or
 * unzip bundle) or a custom EngineItem. No state is kept between calls.
 */
package com.didi.mait.sdk.track;

import com.didi.crossplatform.track.EngineTracker;
import com.didi.crossplatform.track.model.EngineInfo;
import com.didi.crossplatform.track.model.EngineItem;

public class CrossPlatformTrack {

    /**
     * Each call builds its own model and tracker, so nothing is shared between calls.
     */
    private static EngineInfo buildTrackModel(
            String appId, String version) {

        EngineInfo trackModel = new EngineInfo();
        trackModel.platformId = "Hummer";   // 平台id
        trackModel.engineId = appId;     // 引擎id
        trackModel.engineVersion = version;    // 引擎版本
        return trackModel;
    }

    /**
     * 更新操作
     */
    public static void trackUpdateConfig(
            String appId, String version, boolean success, int errorCode, long duration) {
        // The three indicator methods differ only in their CommonIndicator constant. errorCode is
        // sent as its decimal string, so 0 becomes "0", and duration is passed through unchanged.
        new EngineTracker(buildTrackModel(appId, version))
                .trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, success,
                        String.valueOf(errorCode), duration);
    }

    /**
     * 下载操作
     */
    public static void trackDownloadBundle(String appId, String version, boolean success,
                                           int errorCode, long duration) {
        new EngineTracker(buildTrackModel(appId, version))
                .trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success,
                        String.valueOf(errorCode), duration);
    }

    /**
     * 解压缩操作
     */
    public static void trackUnzipBundle(String appId, String version, boolean success,
                                        int errorCode, long duration) {
        new EngineTracker(buildTrackModel(appId, version))
                .trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, success,
                        String.valueOf(errorCode), duration);
    }

    /**
     * 自定义事件
     */
    public static void trackItem(String appId, String version, String eventId,
                                 String eventName, boolean success, int errorCode, long duration) {
        // Unlike the indicator methods, here the caller supplies the event id and name, and the
        // item is filled field by field before it is sent.
        EngineItem item = new EngineItem();
        item.eventId = eventId;
        item.eventName = eventName;
        item.success = success;
        item.duration = duration;
        item.errorCode = String.valueOf(errorCode);
        new EngineTracker(buildTrackModel(appId, version))
                .trackItem(item);
    }
}
