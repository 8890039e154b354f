/*
 * Wraps android.util.Log behind a static level threshold so callers can silence lower-priority
 * output everywhere at once.
 */
package com.alsatra.sdk;

import android.util.Log;

public class LogUtil {
    public static final int ASSERT = 0;
    public static final int ERROR = 1;
    public static final int WARN = 2;
    public static final int INFO = 3;
    public static final int DEBUG = 4;
    public static final int VERBOSE = 5;

    /**
     * A call logs when logLevel is at least its own level: WARN lets e and w through but not i or
     * v, and ASSERT silences all four.
     */
    private static int logLevel = VERBOSE;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void e(String tag, String msg) {
        if (logLevel >= ERROR) {
            Log.e(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (logLevel >= WARN) {
            Log.w(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel >= INFO) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (logLevel >= VERBOSE) {
            Log.v(tag, msg);
        }
    }
}
