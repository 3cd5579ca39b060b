package com.mi.milink.sdk.base;

import android.content.Context;

/**
 * Stand-in for the packet-channel SDK's holder of the application context.
 */
public class Global {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
