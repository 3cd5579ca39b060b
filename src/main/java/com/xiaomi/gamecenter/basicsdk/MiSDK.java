/*
 * Static entry point for the SDK. init stores the AppInfo, sets up logging, Client and ToastUtil,
 * and then whichever OAuth providers have ids. The social and phone login methods do not log in
 * themselves: each parks the callback in CallbackHolder and starts LoginActivity with the account
 * type ordinal, the AppInfo and the callback id as extras. getCaptcha and refreshToken run their
 * network calls on AsyncTasks, and refreshTokenSync does the same request on the calling worker
 * thread. Every method after init reads the stored appInfo, so init must come first.
 */
package com.xiaomi.gamecenter.basicsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.account.qq.QQOAuth;
import com.xiaomi.gamecenter.basicsdk.account.weibo.WeiboOAuth;
import com.xiaomi.gamecenter.basicsdk.account.wx.WXOAuth;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.login.LoginActivity;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;
import com.xiaomi.gamecenter.sdk.protocol.http.HttpApi;
import com.xiaomi.gamecenter.sdk.protocol.http.HttpResponse;
import com.xiaomi.gamecenter.sdk.protocol.http.entity.TokenResModel;
import com.xiaomi.gamecenter.sdk.utils.Client;
import com.xiaomi.gamecenter.sdk.utils.ToastUtil;

import org.xiaomi.gamecenter.milink.msg.PhoneProto;

/**
 * SDK入口
 */
public class MiSDK {
    /**
     * Null until init runs. Login methods copy it into intents, and the captcha and refresh calls
     * read it.
     */
    private static AppInfo appInfo;

    /**
     * Guards against re-running init. It is set only at the very end of init.
     */
    private static boolean initialized;

    private MiSDK() {
    }

    /**
     * SDK初始化
     *
     * @param context      上下文
     * @param appInfo      AppInfo
     * @param initListener 初始化监听器
     */
    public static void init(Application context, AppInfo appInfo, InitListener initListener) {

        // A second call leaves the first AppInfo in place and does nothing else.
        if (initialized) {
            Logger.error("MiSDK has been initialized.");
            return;
        }
        MiSDK.appInfo = appInfo;

        // Logging is read from SDKConfig once here, so SDKConfig.setPrintLog must be called before
        // init to have any effect.
        Logger.DEBUG = SDKConfig.isPrintLog();

        Client.init(context);
        ToastUtil.init(context, ToastUtil.Mode.REPLACEABLE);

        // Each provider is set up in its own try block catching Throwable, so a failure in one, or
        // an NPE from a null appInfo, does not stop the others or the listener.
        try {
            if (!TextUtils.isEmpty(MiSDK.appInfo.getWxAppId())) {
                Logger.debug("weixin init");
                WXOAuth.getInstance().init(context, MiSDK.appInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(MiSDK.appInfo.getQqAppId())) {
                Logger.debug("qq init");
                QQOAuth.getInstance().init(context, MiSDK.appInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(MiSDK.appInfo.getWeiboAppKey())) {
                Logger.debug("weibo init");
                WeiboOAuth.getInstance().init(context, MiSDK.appInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The listener runs on the caller's thread, before initialized becomes true.
        if (null != initListener) {
            initListener.onInitComplete();
        }

        initialized = true;
    }

    /**
     * 登录
     *
     * @param activity
     * @param accountType
     * @param callback
     */
    public static void login(Context activity, AccountType accountType, final MiCallback<MiAccountInfo> callback) {
        // A null accountType throws from the switch. AccountType_CAPTCHA and any other type not
        // listed fail through the default; phone login goes through loginByPhone instead.
        switch (accountType) {
            case AccountType_WX:
                loginWX(activity, callback);
                break;
            case AccountType_QQ:
                loginQQ(activity, callback);
                break;
            case AccountType_WB:
                loginWeibo(activity, callback);
                break;
            default:
                callback.onFail(ErrorCode.CODE_INVALID_ACCOUNT_TYPE, ErrorCode.getErrInfo(ErrorCode.CODE_INVALID_ACCOUNT_TYPE));
                break;
        }
    }

    /**
     * 微信登录
     *
     * @param context
     * @param callback
     */
    public static void loginWX(Context context, MiCallback<MiAccountInfo> callback) {
        // LoginActivity pops the callback by "call_id". FLAG_ACTIVITY_NEW_TASK is needed because
        // the context may not be an Activity. If startActivity throws, the exception is only
        // printed, the callback is never invoked, and its entry stays registered in
        // CallbackHolder.
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_WX.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", CallbackHolder.add(callback));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * qq登录
     *
     * @param context
     * @param callback
     */
    public static void loginQQ(Context context, MiCallback<MiAccountInfo> callback) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_QQ.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", CallbackHolder.add(callback));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微博登录
     *
     * @param context
     * @param callback
     */
    public static void loginWeibo(Context context, MiCallback<MiAccountInfo> callback) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_WB.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", CallbackHolder.add(callback));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param phoneNum  手机号
     * @param callback
     */
    public static void getCaptcha(final Context context, final String phoneNum, final MiCallback<Integer> callback) {
        // doInBackground runs off the main thread; onPostExecute, and so the callback, runs on the
        // main thread.
        new AsyncTask<Void, Void, PhoneProto.GetCaptchaRsp>() {
            @Override
            protected PhoneProto.GetCaptchaRsp doInBackground(Void... params) {
                String fullPhoneNum = phoneNum;

                // Any number without the prefix gets it added, so "12345" becomes "+8612345". A
                // number already starting with "+86" is left as is, and a null phoneNum throws
                // here.
                if (!phoneNum.startsWith("+86")) {
                    fullPhoneNum = "+86" + fullPhoneNum;
                }
                return MessageFactory.MilinkGetCaptcha(context, appInfo, fullPhoneNum);
            }

            @Override
            protected void onPostExecute(PhoneProto.GetCaptchaRsp rsp) {
                super.onPostExecute(rsp);
                // Success needs a response with retCode 0, and onSuccess always passes 0.
                // Otherwise the failure text is the response's string form, or "null" when there
                // was no response.
                if (rsp != null && rsp.getRetCode() == 0) {
                    callback.onSuccess(0);
                } else {
                    callback.onFail(ErrorCode.CODE_GET_CAPTCHA_FAIL, rsp+"");
                }
            }
        }.execute();
    }

    /**
     * 手机号验证码登录
     *
     * @param context
     * @param phoneNum 手机号
     * @param captcha  验证码
     * @param callback
     */
    public static void loginByPhone(Context context, String phoneNum, String captcha, MiCallback<MiAccountInfo> callback) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_CAPTCHA.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", CallbackHolder.add(callback));
            intent.putExtra("phone", phoneNum);
            intent.putExtra("captcha", captcha);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新token
     *
     * @param context
     * @param uid       uid
     * @param passToken passToken
     * @param callback
     */
    public static void refreshToken(final Context context, final long uid, final String passToken, final MiCallback<MiTokenInfo> callback) {
        // Unlike getCaptcha, the callback is invoked inside doInBackground, so it runs on the
        // AsyncTask's worker thread, not the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    HttpResponse<TokenResModel> resp = HttpApi.getInstance().reqRefreshToken(context, appInfo.getMilinkAppId(), uid, passToken);
                    if (resp != null && resp.getCode() == 0) {
                        String serviceToken = resp.getData().getServiceToken();
                        // This local uid shadows the parameter, so the token info carries the uid
                        // returned by the server.
                        long uid = resp.getData().getUid();

                        MiTokenInfo tokenInfo = new MiTokenInfo();
                        tokenInfo.setUid(uid);
                        tokenInfo.setServiceToken(serviceToken);

                        callback.onSuccess(tokenInfo);
                    } else {
                        // The message is "resp is null" when there was no response, or "resp is "
                        // followed by the non-zero code, e.g. "resp is 5".
                        callback.onFail(ErrorCode.CODE_REFRESH_TOKEN_FAIL, "resp is " + (resp == null ? null : resp.getCode()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including an NPE from a null appInfo or missing response
                    // data, is reported as CODE_REFRESH_TOKEN_FAIL with the exception's message.
                    callback.onFail(ErrorCode.CODE_REFRESH_TOKEN_FAIL, e.getMessage());
                }
                return null;
            }
        }.execute();
    }

    /**
     * 同步刷新token，不能运行在主线程
     *
     * @param context
     * @param uid       uid
     * @param passToken passToken
     * @return token
     */
    public static synchronized MiTokenInfo refreshTokenSync(final Context context, final long uid, final String passToken) {
        // Same request as refreshToken, but blocking. Static synchronized locks MiSDK.class, so
        // concurrent sync refreshes run one at a time.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new RuntimeException("Can not invoke in main thread.");
        }
        try {
            HttpResponse<TokenResModel> resp = HttpApi.getInstance().reqRefreshToken(context, appInfo.getMilinkAppId(), uid, passToken);
            if (resp != null && resp.getCode() == 0) {
                String serviceToken = resp.getData().getServiceToken();
                long tokenUid = resp.getData().getUid();

                MiTokenInfo tokenInfo = new MiTokenInfo();
                tokenInfo.setUid(tokenUid);
                tokenInfo.setServiceToken(serviceToken);

                return tokenInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, whether a null response, a non-zero code or an exception, returns null with
        // no error code.
        return null;
    }
}
