/*
 * Looks for a ".dcfg" properties file in the app's external files directory and tells whether an
 * entry in it matches a given string. is() loads the file into the static sProp on first use, and
 * later calls reuse it, so edits to the file after a successful load are not seen. If the file is
 * missing or unreadable, sProp stays null, and the next call tries to load it again.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class DUtils {

    private static final String DFILE = ".dcfg";

    private static Properties sProp;

    private DUtils() {

    }

    /**
     * Returns false when getExternalFilesDir gives null, when the directory is missing, or when
     * any exception is thrown.
     */
    public static boolean hasDcfg(Context context) {
        boolean hasFile = false;
        try {
            File dir = context.getExternalFilesDir(null);
            if (dir == null || !dir.exists()) {
                return false;
            } else {
                if (dir.exists() && dir.isDirectory()) {
                    File file = new File(dir, DFILE);
                    hasFile = file.exists();
                } else {
                    dir.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasFile;
    }

    /**
     * True only when the stored value for the key equals jStr exactly, so a line "k=abc" with jStr
     * "abc" gives true. Once the file is loaded, a missing key with a null jStr also gives true,
     * since TextUtils.equals treats two nulls as equal.
     */
    public static boolean is(Context context, String key, String jStr) {

        if (sProp == null) {
            sProp = loadProperties(context);
        }

        if (sProp == null) {
            return false;
        }

        String defJsonStr = sProp.getProperty(key, null);

        if (TextUtils.equals(defJsonStr, jStr)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null rather than an empty Properties on a missing file or read error, so is()
     * reports false.
     */
    private static synchronized Properties loadProperties(Context context) {
        File file;
        if (!hasDcfg(context)) {
            return null;
        } else {
            File dir = context.getExternalFilesDir(null);
            file = new File(dir, DFILE);
        }
        Properties p = new Properties();
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            p.load(is);
        } catch (IOException e) {
            return null;
        } finally {
            // The finally block also runs after the return in the catch, so the stream is closed
            // on both paths.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return p;
    }
}
