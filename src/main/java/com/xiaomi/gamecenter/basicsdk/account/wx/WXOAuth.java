/*
 * Starts a WeChat login as a lazily created singleton. init creates an IWXAPI for the app's WeChat
 * id and registers that id with it. login checks that WeChat is installed, then sends a SendAuth
 * request with the snsapi_userinfo scope and a fixed state. No success result is posted here. The
 * reply comes back as an intent that the caller passes to handleIntent together with its own
 * IWXAPIEventHandler.
 */
package com.xiaomi.gamecenter.basicsdk.account.wx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.wali.basetool.log.Logger;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent.OAuthResult;
import com.xiaomi.gamecenter.sdk.account.AccountType;

public class WXOAuth extends BaseOAuth {

    private static final String TAG = "MiSDK.WXOAuth";

    public static final String WEIXIN_REQ_SCOPE = "snsapi_userinfo";
    public static final String WEIXIN_REQ_LOGIN_STATE = "xiaomi_sdk_wx_login";
    private static WXOAuth sInstance;
    private boolean mInitialized = false;

    private IWXAPI api;

    private WXOAuth() {
        mOAuthEvent = new OAuthEvent(AccountType.AccountType_WX);
    }

    /**
     * Creates the instance on the first call, with the null check repeated under the lock.
     */
    public static WXOAuth getInstance() {
        if (sInstance == null) {
            synchronized (WXOAuth.class) {
                if (sInstance == null) {
                    sInstance = new WXOAuth();
                }
            }
        }
        return sInstance;
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // api stays null until init has run, so init must come first.
        api.handleIntent(intent, handler);
    }

    public void destory() {
        // Before init there is no api, and the call does nothing.
        if (null != api) {
            api.unregisterApp();
        }
    }

    @Override
    public void init(Context appContext, AppInfo appInfo) {
        Logger.debug(TAG, "init WXOAuth " + appInfo.getWxAppId());
        api = WXAPIFactory.createWXAPI(appContext, appInfo.getWxAppId(), true);
        api.registerApp(appInfo.getWxAppId());
        mInitialized = true;
    }

    @Override
    public void login(Activity activity) {
        if (!checkInit()) {
            return;
        }

        // A missing WeChat app fails at once with CODE_LOGIN_FAIL_WX_NOT_INSTALLED, and no request
        // is sent.
        if (!api.isWXAppInstalled()) {
            Logger.error(TAG, "Wexin is not installed.");
            mOAuthEvent.setResult(OAuthResult.FAIL);
            mOAuthEvent.setCode(ErrorCode.CODE_LOGIN_FAIL_WX_NOT_INSTALLED);
            postResult(mOAuthEvent);
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = WXOAuth.WEIXIN_REQ_SCOPE;
        // Every request carries this same constant state value.
        req.state = WXOAuth.WEIXIN_REQ_LOGIN_STATE;
        api.sendReq(req);
    }

    @Override
    protected boolean initialized() {
        return mInitialized;
    }

    /**
     * WeChat replies come in through handleIntent, so activity results need no handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
    }
}
