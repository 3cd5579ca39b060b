package cn.com.wali.basetool.log;

import android.util.Log;

/**
 * Stand-in for the basetool library's logger: writes to the Android log under one tag. Debug lines
 * appear only while DEBUG is set.
 */
public class Logger {
    private static final String TAG = "basetool";

    public static boolean DEBUG = false;

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
