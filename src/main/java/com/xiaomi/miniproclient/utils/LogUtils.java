/*
 * Writes info-level log lines under one fixed tag.
 */
package com.xiaomi.miniproclient.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "MiniProClient";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
