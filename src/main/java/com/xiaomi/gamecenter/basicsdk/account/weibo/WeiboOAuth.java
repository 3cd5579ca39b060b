/*
 * Signs a user in with Weibo as a lazily created singleton. init builds an AuthInfo from the app
 * key, the redirect URL and the fixed SCOPE, then installs the Weibo SDK with it; login fails
 * through checkInit until that has happened. Each login creates a new SsoHandler for the given
 * activity and starts authorization. The host activity must pass its results to onActivityResult,
 * which hands them to the most recent handler. The listener stores a successful token with
 * AccessTokenKeeper and maps success, cancel and failure onto the shared event before posting it.
 */
package com.xiaomi.gamecenter.basicsdk.account.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent.OAuthResult;
import com.xiaomi.gamecenter.sdk.account.AccountType;

public class WeiboOAuth extends BaseOAuth {
   
    private static final String TAG = "MiSDK.WeiboOAuth";

    private AuthInfo mAuthInfo;
    /**
     * A comma-separated permission list passed to AuthInfo in init. Only the last entry has no
     * trailing comma.
     */
    public static final String SCOPE = new StringBuilder()
            .append("email,").append("direct_messages_read,")
            .append("direct_messages_write,")
            .append("friendships_groups_read,")
            .append("friendships_groups_write,")
            .append("statuses_to_me_read,").append("follow_app_official_microblog,")
            .append("invitation_write").toString();
    
    private Context mContext;

    private static WeiboOAuth sInstance;
    private boolean mInitialized = false;
    private SsoHandler mSsoHandler;
    
    private WeiboOAuth() {
        mOAuthEvent = new OAuthEvent(AccountType.AccountType_WB);
    }
    
    /**
     * Creates the instance on the first call, with the null check repeated under the lock.
     */
    public static WeiboOAuth getInstance() {
        if (sInstance == null) {
            synchronized (WeiboOAuth.class) {
                if (sInstance == null) {
                    sInstance = new WeiboOAuth();
                }
            }
        }
        return sInstance;
    }
    
    @Override
    public void init(Context appContext, AppInfo appInfo) {
        mContext = appContext;
        // A repeated init builds a new AuthInfo and installs the SDK again.
        mAuthInfo = new AuthInfo(appContext, appInfo.getWeiboAppKey(),
                appInfo.getRedirectUrl(), SCOPE);
        WbSdk.install(appContext, mAuthInfo);
        mInitialized = true;
    }
    
    @Override
    public void login(Activity activity) {
        if (!checkInit()) {
            return;
        }
        // A new handler replaces the previous one, so onActivityResult only reaches the most
        // recent login.
        mSsoHandler = new SsoHandler(activity);
        mSsoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken token) {
                // The token is saved with the context given to init, not with the login activity.
                AccessTokenKeeper.writeAccessToken(mContext, token);
                mOAuthEvent.setResult(OAuthResult.SUCCESS);
                mOAuthEvent.setOauthToken(token.getToken());
                mOAuthEvent.setOauthUid(token.getUid());
                // Unlike the QQ and WeChat logins, a refresh token is also filled in here.
                mOAuthEvent.setRefreshToken(token.getRefreshToken());
                postResult(mOAuthEvent);
            }

            @Override
            public void cancel() {
                // No code or message is set, so earlier values remain on the event.
                mOAuthEvent.setResult(OAuthResult.CANCEL);
                postResult(mOAuthEvent);
            }

            @Override
            public void onFailure(WbConnectErrorMessage errorMessage) {
                mOAuthEvent.setResult(OAuthResult.FAIL);
                mOAuthEvent.setCode(ErrorCode.CODE_LOGIN_FAIL_THIRD_PART_ERROR);
                // The message is the error code and error text joined by a colon.
                mOAuthEvent.setMsg(errorMessage.getErrorCode() + ":"
                        + errorMessage.getErrorMessage());
                postResult(mOAuthEvent);
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before the first login there is no handler yet, so any result is dropped.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }


    @Override
    protected boolean initialized() {
        return mInitialized;
    }
}
