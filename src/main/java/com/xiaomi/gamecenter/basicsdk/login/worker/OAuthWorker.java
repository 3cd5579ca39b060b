/*
 * Runs a third-party OAuth login by delegating to the BaseOAuth singleton that the constructor
 * picks for the account type. login() only starts the OAuth flow. Its result reaches the base
 * worker as an OAuthEvent, which then exchanges the code for a session.
 */
package com.xiaomi.gamecenter.basicsdk.login.worker;

import android.app.Activity;
import android.content.Intent;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.account.qq.QQOAuth;
import com.xiaomi.gamecenter.basicsdk.account.weibo.WeiboOAuth;
import com.xiaomi.gamecenter.basicsdk.account.wx.WXOAuth;
import com.xiaomi.gamecenter.sdk.account.AccountType;

public class OAuthWorker extends BaseLoginWorker {
    private BaseOAuth mOAuth;

    public OAuthWorker(Activity activity,  AppInfo appInfo,
                       WorkerListener listener, AccountType accountType) {
        super(activity, appInfo, listener, accountType);
        // Reads mAccountType, which the base constructor has already set. Only AccountType_QQ,
        // AccountType_WB and AccountType_WX get an OAuth handler.
        switch (mAccountType) {
            case AccountType_QQ:
                 mOAuth = QQOAuth.getInstance();
                break;
            case AccountType_WB:
                 mOAuth = WeiboOAuth.getInstance();
                break;
            case AccountType_WX:
                 mOAuth = WXOAuth.getInstance();
                break;
            default:
                break;
        }
    }

    @Override
    protected void login() {
        mOAuth.login(mActivity);
    }

    /**
     * The host activity has to forward its own onActivityResult here so that the OAuth helper can
     * finish flows that return through the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mOAuth.onActivityResult(requestCode, resultCode, data);
    }

}
