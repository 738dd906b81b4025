/*
 * Static switches, which the setters may change at any time, are read on every print. Every level
 * funnels into print, and mapLog logs at info level just like info.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Prints the POI log to logcat when enabled or in debug, and appends each line to the log file
 * when one is set.
 */
public class LogPrinter {

    private static boolean sDebug;
    private static boolean sEnabled;
    private static File sLogFile;

    public static void setLogFile(File file) {
        sLogFile = file;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, Throwable throwable, String msg) {
        // The stack trace follows the message after a newline, in logcat and in the file alike.
        print(Log.DEBUG, tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void mapLog(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        if (!sEnabled && !sDebug) {
            return;
        }
        Log.println(priority, tag, msg);
        // Copied to a local so a setLogFile call from another thread cannot swap the file between
        // the null check and the write.
        File file = sLogFile;
        if (file == null) {
            return;
        }
        // The class lock keeps lines from several threads from interleaving in the file; the file
        // is reopened in append mode for each line.
        synchronized (LogPrinter.class) {
            try (FileWriter out = new FileWriter(file, true)) {
                out.write(tag + ": " + msg + '\n');
            } catch (IOException e) {
                // A write failure goes only to logcat; the caller never sees it.
                Log.w("LogPrinter", "log file not written: " + e);
            }
        }
    }
}
