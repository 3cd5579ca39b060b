/*
 * Forwards errors to Android's log.
 */
package com.mi.milink.sdk.debug;

import android.util.Log;

/**
 * Stand-in for the packet-channel SDK's log.
 */
public class MiLinkLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
