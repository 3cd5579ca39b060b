package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import java.util.UUID;

/**
 * Plain stand-in for the Weibo sign-in SDK (Weibo's app and servers cannot be had here): authorize
 * signs in one local account at once, a fresh token and that account's uid (derived from the app
 * key), and keeps no session.
 */
public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        if (WbSdk.getAuthInfo() == null) {
            listener.onFailure(new WbConnectErrorMessage("-1", "WbSdk is not installed"));
            return;
        }
        String uid = String.valueOf(Math.abs(("wb-local-" + WbSdk.getAuthInfo().getAppKey()).hashCode()));
        listener.onSuccess(new Oauth2AccessToken(UUID.randomUUID().toString(), uid, UUID.randomUUID().toString()));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
