/*
 * Routes tagged log messages at five levels to LogPrinter. When a caller passes force, it also
 * timestamps the message and hands it to a LogSink on the main thread. LogPrinter's debug and
 * enabled flags are set once, at class load, from PoiBaseConfig.debug and a remote toggle. Each
 * overload without force passes false, so only explicit force calls reach the sink.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MapLogger {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The pattern turns 9:05:07.123 into "#09:05:07.123 " with a trailing space, so the time can
     * be put straight in front of the message text.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    private static LogSink sink;

    public static void setLogFile(File file) {
        LogPrinter.setLogFile(file);
    }

    static {
        // 用于打印控制台信息、写文件, 可以根据需求开关
        LogPrinter.setDebug(PoiBaseConfig.debug);
        // The toggle is read once in the static initializer, so this class never applies later
        // changes to it.
        LogPrinter.setEnabled(com.didichuxing.apollo.sdk.Apollo.getToggle("poibase_log_enable_switch")
                .allow());
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean force) {
        LogPrinter.debug(tag, msg);
        if (force) {
            postToSink(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(String tag, String msg, boolean force) {
        LogPrinter.info(tag, msg);
        if (force) {
            postToSink(tag, msg);
        }
    }

    public static void mapLog(String tag, String msg) {
        // Only this overload adds "maplog: " to the tag; the overload with force passes the tag
        // through unchanged.
        mapLog(tag + "maplog: ", msg, false);
    }

    public static void mapLog(String tag, String msg, boolean force) {
        LogPrinter.mapLog(tag, msg);
        if (force) {
            postToSink(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, false);
    }

    public static void warn(String tag, String msg, boolean force) {
        LogPrinter.warn(tag, msg);
        if (force) {
            postToSink(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, false);
    }

    public static void error(String tag, String msg, boolean force) {
        LogPrinter.error(tag, msg);
        if (force) {
            postToSink(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        debug(tag, msg, throwable, false);
    }

    public static void debug(String tag, String msg, Throwable throwable, boolean force) {
        LogPrinter.debug(tag, throwable, msg);
        if (force) {
            postToSink(tag, msg, throwable);
        }
    }

    public static void postToSink(String tag, String msg) {
        postToSink(tag, msg, null);
    }

    public static void postToSink(String tag, final String msg, Throwable throwable) {
        // Both checks come before any formatting, so with debug off or no sink a forced call costs
        // only these two reads.
        if (!PoiBaseConfig.debug || sink == null) {
            return;
        }
        final String time;
        // The shared formatter is not thread-safe, and calls come from any thread.
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        // Example: tag "Map", msg "ready" and no throwable reach the sink as "#09:05:07.123 [Map]
        // ready\n". A throwable appends "Throwable=", its stack trace and a newline.
        final String message = '[' + tag + "] " + msg + '\n';
        final String stack = throwable != null ? "Throwable=" + Log.getStackTraceString(throwable) + '\n' : "";
        // The time and text are built on the calling thread, so the timestamp is the logging
        // moment, not when the main looper runs the task.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The sink is read again on the main thread, since the field may change between
                // posting and running.
                if (sink != null) {
                    sink.write(time + message + stack);
                }
            }
        });
    }


    public interface LogSink {
        void write(CharSequence content);
    }
}
