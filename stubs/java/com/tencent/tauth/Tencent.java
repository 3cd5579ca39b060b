package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Plain stand-in for the QQ sign-in SDK (QQ's own app and servers cannot be had here). login signs
 * in one local account at once: a fresh access token and that account's open id (derived from the
 * app id), reported to the listener. The session is kept until logout.
 */
public class Tencent {
    private final String mAppId;
    private String mAccessToken;
    private String mOpenId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return mAccessToken != null;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            JSONObject response = new JSONObject();
            response.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            response.put("expires_in", 7776000);
            response.put("openid", UUID.nameUUIDFromBytes(("qq-local-" + mAppId).getBytes()).toString());
            mAccessToken = response.getString("access_token");
            mOpenId = response.getString("openid");
            listener.onComplete(response);
        } catch (Exception e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void logout(Context context) {
        mAccessToken = null;
        mOpenId = null;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
