/*
 * Keeps the logged-in user in one shared instance, and its getters return null while no user is
 * set. setUser changes only the user held in memory. The stored JSON is read just once, when the
 * instance is made.
 */
package com.xiaomi.miniproclient.helps;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.utils.SharePrefUtils;

/**
 * Holds the logged-in user. On first use it restores the user that UserManager stored.
 */
public class UserHelper {
    private static volatile UserHelper mInstance;
    private User mUser;

    public static UserHelper getInstance() {
        if (mInstance == null) {
            synchronized (UserHelper.class) {
                if (mInstance == null) {
                    // The second check inside the lock stops two threads from each building an
                    // instance, and each reading the store.
                    mInstance = new UserHelper();
                }
            }
        }
        return mInstance;
    }

    private UserHelper() {
        String stored = SharePrefUtils.get().getUserInfo();
        // An empty or missing stored string leaves the user null, so isLogined returns false.
        if (!TextUtils.isEmpty(stored)) {
            mUser = new Gson().fromJson(stored, User.class);
        }
    }

    public void setUser(User user) {
        // Passing null logs the user out in memory; the stored copy is not touched here.
        mUser = user;
    }

    public boolean isLogined() {
        return mUser != null;
    }

    /**
     * Null while nobody is logged in.
     */
    public String getUserId() {
        return mUser == null ? null : mUser.getUserId();
    }

    public String getUserName() {
        return mUser == null ? null : mUser.getUserName();
    }

    public String getToken() {
        return mUser == null ? null : mUser.getToken();
    }
}
