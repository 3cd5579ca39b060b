package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.os.Build;

public class MiUtils {

    /**
     * Names this device; stored tokens and accounts are only read back under the same agent.
     */
    public static String get_device_agent(Context context) {
        return Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE + "/" + context.getPackageName();
    }
}
