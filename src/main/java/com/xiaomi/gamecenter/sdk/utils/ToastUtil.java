package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

/**
 * Keeps the context and the toast mode for the SDK's toasts.
 */
public class ToastUtil {

    public enum Mode {
        NORMAL, REPLACEABLE
    }

    private static Context sContext;
    private static Mode sMode;

    public static void init(Context context, Mode mode) {
        sContext = context;
        sMode = mode;
    }
}
