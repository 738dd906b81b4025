/*
 * A single entry point that sends info lines with their tag to the shared business logger.
 */
package com.kf.universal.base.log;

import com.didi.sdk.business.api.BusinessLogger;

/**
 * The pay SDK's log: lines go to the business log.
 */
public class LogUtil {

    /** Writes an info line under the tag. */
    public static void fi(String tag, String msg) {
        BusinessLogger.getInstance().info(tag, msg);
    }
}
