package com.xiaomi.gamecenter.sdk.utils;

import android.os.Build;

public class OSUtils {

    /**
     * The phone maker's system; only MIUI gives a version (the build's incremental name).
     */
    public enum ROM {
        MIUI, Other;

        public int getBaseVersion() {
            return -1;
        }

        public String getVersion() {
            return this == MIUI ? Build.VERSION.INCREMENTAL : null;
        }
    }

    public static ROM getRomType() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? ROM.MIUI : ROM.Other;
    }
}
