/*
 * Logs at debug level under the given tag, with the module in brackets before the message: module
 * "pay" and msg "ok" give "[pay] ok".
 */
package com.didi.payment.base.log;

import com.didi.sdk.business.api.BusinessLogger;

/**
 * The payment log: one business-log line per call, tagged with its module.
 */
public class PayLogger {

    public static void log(String module, String tag, String msg) {
        BusinessLogger.getInstance().log(tag, "[" + module + "] " + msg);
    }
}
