/*
 * Lazily creates one process-wide wrapper over a private preferences file of the application and
 * keeps two strings in it: the news id intervals and the user info. Writes use apply, so the value
 * is visible in memory at once and reaches disk asynchronously.
 */
package com.xiaomi.miniproclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.miniproclient.MiniProClientApplication;

/**
 * The app's preferences: the news id intervals and the logged-in user.
 */
public class SharePrefUtils {
    private static final String ID_INTERVAL = "id_interval";
    private static final String USER_INFO = "user_info";
    /**
     * Volatile for the double-checked creation in get; the test base resets it to null so each
     * fresh application gets a fresh instance.
     */
    private static volatile SharePrefUtils mInstance;
    private final SharedPreferences mPreferences;

    public static SharePrefUtils get() {
        if (mInstance == null) {
            synchronized (SharePrefUtils.class) {
                if (mInstance == null) {
                    mInstance = new SharePrefUtils();
                }
            }
        }
        return mInstance;
    }

    private SharePrefUtils() {
        mPreferences = MiniProClientApplication.get().getSharedPreferences("mini_pro_client", Context.MODE_PRIVATE);
    }

    /**
     * "" while nothing is stored.
     */
    public String getIdInterval() {
        return mPreferences.getString(ID_INTERVAL, "");
    }

    public void setIdInterval(String idInterval) {
        mPreferences.edit().putString(ID_INTERVAL, idInterval).apply();
    }

    public String getUserInfo() {
        // Null while no user is stored or after setUserInfo(null).
        return mPreferences.getString(USER_INFO, null);
    }

    /**
     * Null removes the stored user.
     */
    public void setUserInfo(String userInfo) {
        mPreferences.edit().putString(USER_INFO, userInfo).apply();
    }
}
