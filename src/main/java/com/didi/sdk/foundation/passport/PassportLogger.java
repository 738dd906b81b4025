/*
 * A single shared instance, logger, owns one Logger and one Holder. Logger forwards each line to
 * BusinessLogger under the fixed tag below. Holder asks ContextProviderService for the app context
 * on every call instead of keeping it.
 */
package com.didi.sdk.foundation.passport;

import android.content.Context;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.ContextProviderService;

/**
 * The passport module's log (through the business log) and its holder of the app context.
 */
public class PassportLogger {

    public static final PassportLogger logger = new PassportLogger();

    /**
     * One tag for both levels, so all passport lines can be filtered together.
     */
    private static final String TAG = "Passport";

    private final Logger log = new Logger();
    private final Holder holder = new Holder();

    public Logger getLogger() {
        return log;
    }

    public Holder getHolder() {
        return holder;
    }

    /** Writes passport lines to the business log. */
    public static class Logger {
        public void error(String msg) {
            BusinessLogger.getInstance().error(TAG, msg);
        }

        public void info(String msg) {
            BusinessLogger.getInstance().info(TAG, msg);
        }
    }

    /** Gives the app context. */
    public static class Holder {
        public Context getContext() {
            return ContextProviderService.getInstance().getAppContext();
        }
    }
}
