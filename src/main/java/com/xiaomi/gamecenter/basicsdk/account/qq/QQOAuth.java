/*
 * Signs a user in with QQ through the Tencent SDK. init must run first: it builds the Tencent
 * instance from the app's QQ id and sets the flag that checkInit reads. login either reports a
 * session the SDK already holds or starts a login for the "all" scope. The result of that login
 * reaches mQQLoginListener once the host activity forwards request code 11101 to onActivityResult.
 * The listener maps the response to SUCCESS, FAIL or CANCEL, and destory undoes init.
 */
package com.xiaomi.gamecenter.basicsdk.account.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.wali.basetool.log.Logger;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent.OAuthResult;
import com.xiaomi.gamecenter.sdk.account.AccountType;

import org.json.JSONObject;

/**
 * Singleton QQ login through the Tencent SDK. One mOAuthEvent is updated and posted for every
 * result, so a field a callback does not set keeps its value from an earlier result (postResult
 * clears code and msg on a success).
 */
public class QQOAuth extends BaseOAuth {

    private static final String TAG = "MiSDK.QQOAuth";

    public static final String ACCESS_TOKEN = "access_token";
    public static final String EXPIRE_IN = "expires_in";
    public static final String OPEN_ID = "openid";

    private static QQOAuth sInstance;
    private Tencent mTencent;
    private Context mContext;
    private boolean mInitialized = false;
    private static final String QQ_REQ_SCOPE = "all";

    private QQOAuth() {
        mOAuthEvent = new OAuthEvent(AccountType.AccountType_QQ);
    }

    /**
     * Creates the instance on the first call. The null check is repeated inside the lock so that
     * two threads racing on that first call construct it only once.
     */
    public static QQOAuth getInstance() {
        if (sInstance == null) {
            synchronized (QQOAuth.class) {
                if (sInstance == null) {
                    sInstance = new QQOAuth();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void init(Context appContext, AppInfo appInfo) {
        mContext = appContext;
        // Calling init again replaces both the context and the Tencent instance.
        mTencent = Tencent.createInstance(appInfo.getQqAppId(), mContext);
        mInitialized = true;
    }

    @Override
    public void login(Activity activity) {
        if (!checkInit()) {
            return;
        }

        // If the SDK already holds a valid session, no login starts and that session is posted.
        if (!mTencent.isSessionValid()) {
            if (null != mQQLoginListener) {
                // The outcome is not posted here; it arrives later through mQQLoginListener.
                mTencent.login(activity, QQ_REQ_SCOPE, mQQLoginListener);
            }
        } else {
            mOAuthEvent.setResult(OAuthResult.SUCCESS);
            mOAuthEvent.setOauthToken(mTencent.getAccessToken());
            mOAuthEvent.setOauthUid(mTencent.getOpenId());
            postResult(mOAuthEvent);
        }
    }

    /**
     * Shared by login and onActivityResult, so every QQ login result is handled in one place.
     */
    private IUiListener mQQLoginListener = new IUiListener() {

        @Override
        public void onComplete(Object response) {
            Logger.debug(TAG, "onComplete " + response);
            try {
                JSONObject json = (JSONObject) response;
                // An empty JSON object counts as a failure with no message set, so msg keeps
                // whatever an earlier failure left. A null response or a non-JSONObject response
                // throws instead and is handled by the catch block.
                if (null != json && json.length() == 0) {
                    mOAuthEvent.setResult(OAuthResult.FAIL);
                    postResult(mOAuthEvent);
                } else {
                    String token = json.getString(ACCESS_TOKEN);
                    // The value is discarded, but reading it makes a response without expires_in
                    // throw and be reported as a failure.
                    json.getString(EXPIRE_IN);
                    String openId = json.getString(OPEN_ID);
                    mOAuthEvent.setResult(OAuthResult.SUCCESS);
                    mOAuthEvent.setOauthToken(token);
                    mOAuthEvent.setOauthUid(openId);
                    postResult(mOAuthEvent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mOAuthEvent.setResult(OAuthResult.FAIL);
                // Only the exception message is set; code keeps its earlier value.
                mOAuthEvent.setMsg(e.getMessage());
                postResult(mOAuthEvent);
            }

        }

        @Override
        public void onError(UiError e) {
            Logger.error(TAG, "onError " + e.errorCode + ":" + e.errorMessage
                    + "\n" + e.errorDetail);
            mOAuthEvent.setResult(OAuthResult.FAIL);
            // The message is built as code and text joined by a colon, so code 5 with text "x"
            // gives "5:x". The event's own code field is left unchanged.
            mOAuthEvent.setMsg(e.errorCode + ":" + e.errorMessage);
            postResult(mOAuthEvent);
        }

        @Override
        public void onCancel() {
            // Cancel sets neither code nor msg, so both keep their values from earlier results.
            mOAuthEvent.setResult(OAuthResult.CANCEL);
            postResult(mOAuthEvent);
        }
    };

    /**
     * Logs out and releases the SDK instance; login then fails as before init. A second call does
     * nothing.
     */
    public void destory() {
        if (mTencent != null) {
            mTencent.logout(mContext);
            mTencent = null;
            // mContext is kept after this; a later init replaces it.
            mInitialized = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored here.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    mQQLoginListener);
        }
    }

    @Override
    protected boolean initialized() {
        return mInitialized;
    }
}
