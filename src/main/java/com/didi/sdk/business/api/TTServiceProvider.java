/*
 * Types for the voice-playing service. Priority marks priority ints, but its SOURCE retention
 * leaves nothing to read at run time. Listener hears, on the main thread, when a task starts and
 * ends.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The types of the voice-playing service.
 */
public interface TTServiceProvider {

    /** Marks an int as a play priority. */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    @interface Priority {
    }

    /** Told, on the main thread, when a task starts and when it ends (played out or cancelled). */
    interface Listener {
        void onStart(int taskId);

        /**
         * A task cancelled while still queued never reaches onEnd.
         */
        void onEnd(int taskId);
    }
}
