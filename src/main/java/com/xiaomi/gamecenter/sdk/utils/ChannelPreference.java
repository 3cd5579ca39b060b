/*
 * Keeps string values in a private shared-preferences file that is reloaded across processes,
 * writing on a pool thread and reading on the caller's thread. The channel key is write-once:
 * setString stores it only while no channel is saved yet. A getString call made right after
 * setString may still return "" because the write runs later.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class ChannelPreference {
    private static final String FILE_NAME = "pref_first_channel";
    public static final String CHANNEL = "channel";
    public static final String IMEI = "imei";

    /**
     * Returns at once; a null context or empty key is dropped silently, and nothing reports
     * whether the value was stored.
     */
    public static void setString(final Context context, final String key, final String value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        HyUtils.getThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                if (CHANNEL.equals(key)) {
                    // An empty result means no channel is saved yet, because getString returns ""
                    // for a missing entry; for example "abc" is stored, "meng_100_2" is not.
                    String channel = ChannelPreference.getString(context, key);
                    // 仅在尚未保存渠道时写入；meng_100_ 开头的渠道只接受内置渠道
                    if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(value)
                            && ("meng_100_1_android".equals(value) || !value
                                    .startsWith("meng_100_"))) {
                        SharedPreferences sp = getPreferences(context);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString(key, value);
                        // commit runs synchronously, but on the worker thread, so the caller is
                        // not blocked.
                        editor.commit();
                    }
                } else {
                    // Keys other than the channel, such as the IMEI, overwrite any earlier value
                    // without checks.
                    SharedPreferences sp = getPreferences(context);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString(key, value);
                    editor.commit();
                }
            }
        });
    }

    /**
     * Returns "" rather than null for a null context, an empty key or an absent entry.
     */
    public static String getString(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences sp = getPreferences(context);
        return sp.getString(key, "");
    }

    private static SharedPreferences getPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        return sp;
    }
}
