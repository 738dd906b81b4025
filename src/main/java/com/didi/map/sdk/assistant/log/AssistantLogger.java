/*
 * Writes the assistant's log lines to logcat at debug level through one shared instance.
 */
package com.didi.map.sdk.assistant.log;

import android.util.Log;

/**
 * The assistant's log, written to logcat.
 */
public class AssistantLogger {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AssistantLogger INSTANCE = new AssistantLogger();

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String text) {
        Log.d(tag, text);
    }
}
