package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Plain stand-in for the Weibo SDK's token store, in shared preferences.
 */
public class AccessTokenKeeper {
    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .putString("refresh_token", token.getRefreshToken())
                .apply();
    }
}
