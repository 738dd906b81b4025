/*
 * Gives callers one static entry point for recording launch data, page data and stage timings, and
 * forwards each call unchanged to LaunchRecorder.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchRecorder;

import java.util.Map;

public class PerformanceRecorder {

    /**
     * 记录启动数据
     */
    public static void recordLaunch(Map<String, Object> json) {
        // The map is passed as the same reference, not copied.
        LaunchRecorder.recordLaunch(json);
    }

    /**
     * 记录页面数据
     */
    public static void recordPage(Map<String, Object> json) {
        LaunchRecorder.recordPage(json);
    }

    /**
     * 记录阶段耗时
     */
    public static void recordStage(String tag, long beginTime) {
        // beginTime is passed through untouched, so its clock and units are whatever
        // LaunchRecorder expects.
        LaunchRecorder.recordStage(tag, beginTime);
    }
}
