/*
 * Measures how long each of five map loading stages took and reports each stage at most once to a
 * StageListener. INIT_STAGE is timed from the start time set from outside, and it records when
 * initialization began. The other four stages are timed from that INIT moment. A BitSet remembers
 * which stages have fired until resetReported clears it.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

public class MapStageReporter {

    public static final int INIT_STAGE = 1;
    public static final int FIRST_TILE_STAGE = 2;
    public static final int MYLOCATION_STAGE = 3;
    public static final int START_FILL_STAGE = 4;
    public static final int PIN_SHOW_STAGE = 5;

    public static final String initKey = "key_map_init";
    public static final String firstTileKey = "key_map_first_tile_rending";
    public static final String mylocationShowKey = "key_map_mylocation_show";
    public static final String startFillKey = "key_map_start_fill";
    public static final String pinShowKey = "key_map_pin_show";

    private static MapStageReporter instance;
    private long startTime = -1;// 外部设置的开始时间
    private long stageInitTime = -1; // 地图实际开始初始化的时间
    private BitSet reportedStages = new BitSet(8);

    private MapStageReporter() {
    }

    public static MapStageReporter getInstance() {
        if (instance == null) {
            instance = new MapStageReporter();
        }
        return instance;
    }

    public void resetReported() {
        reportedStages.clear();
    }

    public void setStartTime(long start) {
        this.startTime = start;
    }

    public void reportStage(int stage) {
        if (reportedStages.get(stage)) {
            return;
        }
        // With no listener the stage is left unmarked, so it can still fire once a listener is
        // set.
        if (listener == null) {
            return;
        }
        // The stage is marked before the INIT check below. A later stage reported before
        // INIT_STAGE therefore gives no callback and stays blocked until resetReported.
        reportedStages.set(stage);
        long startT = 0;
        String key = "";
        switch (stage) {
            case INIT_STAGE:
                // Later stages subtract this value. For example, INIT at 1000 ms and first tile at
                // 1450 ms report 450 for FIRST_TILE_STAGE.
                stageInitTime = System.currentTimeMillis();
                key = initKey;
                startT = startTime;
                break;
            case FIRST_TILE_STAGE:
                startT = stageInitTime;
                if (startT == -1) {
                    return;
                }
                key = firstTileKey;
                break;
            case MYLOCATION_STAGE:
                startT = stageInitTime;
                if (startT == -1) {
                    return;
                }
                key = mylocationShowKey;
                break;
            case START_FILL_STAGE:
                startT = stageInitTime;
                if (startT == -1) {
                    return;
                }
                key = startFillKey;
                break;
            case PIN_SHOW_STAGE:
                startT = stageInitTime;
                if (startT == -1) {
                    return;
                }
                key = pinShowKey;
                break;
        }
        // A stage number outside 1 to 5 leaves key empty and returns here, with its bit already
        // set, so it is never reported.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        long end = System.currentTimeMillis();
        long duration = end - startT;
        listener.onStage(stage, key, duration);
    }

    public void setListener(StageListener listener) {
        this.listener = listener;
    }

    private StageListener listener;

    public interface StageListener {
        void onStage(int stage, String key, long time);
    }
}
