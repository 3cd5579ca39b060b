/*
 * Lazily creates one shared Logger that dumps to a file in a folder named after the app on
 * external storage.
 */
package com.xiaomi.miniproclient.common.diagnostic;

import android.os.Environment;

import com.xiaomi.miniproclient.MiniProClientApplication;

import java.io.File;

/**
 * The app-wide Logger for unexpected errors; it dumps to <app name>/Debugger.log on external
 * storage.
 */
public class Debugger {
    private static volatile Logger sLogger;

    public static Logger get() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // logger is set, and the second check stops two threads from both making a logger.
        if (sLogger == null) {
            synchronized (Debugger.class) {
                if (sLogger == null) {
                    Logger logger = new Logger();
                    // MiniProClientApplication.onCreate must have run first, because the path uses
                    // its app name.
                    logger.setDumpFile(new File(Environment.getExternalStorageDirectory(),
                            MiniProClientApplication.get().getAppName() + "/Debugger.log"));
                    // The field is assigned only after the dump file is set, so other threads
                    // never see a logger without its file.
                    sLogger = logger;
                }
            }
        }
        return sLogger;
    }
}
