/*
 * Each static method wraps one Milink request: it builds the matching request object from the
 * caller's arguments, calls its sendRequest and casts the result to the protobuf response type the
 * caller expects. Context and AppInfo are passed straight through and the class keeps no state
 * between calls.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.content.Context;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkGetCaptchaReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkGetLoginAppAccountReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkGetServiceTokenReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkLoginByPhoneCaptchaReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkLoginForThirdAccount;

import org.xiaomi.gamecenter.milink.msg.AccountProto;
import org.xiaomi.gamecenter.milink.msg.LoginProto;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

/**
 * Has only static methods and no fields, so its methods may be called in any order and from any
 * caller without setup.
 */
public final class MessageFactory {
    /**
     * 第三方登录Milink请求的生成
     *
     * @param context            content对象
     * @param info               appInfo
     * @param type               登录的帐号类型
     * @param acc                帐号
     * @param password           密码
     * @param sessionId          sessionId
     * @param isNonAccountAccess 是否从登录界面进入
     */
    public static AccountProto.LoginRsp MilinkLoginForThirdAccount(Context context,
                                                                   AppInfo info, int type, String acc,
                                                                   String password, String sessionId,
                                                                   boolean isNonAccountAccess) {
        // The cast assumes sendRequest yields a LoginRsp: a null result passes through as null,
        // while an object of another type throws ClassCastException here rather than later in the
        // caller.
        return ((AccountProto.LoginRsp) new MilinkLoginForThirdAccount(context,
                info, type, acc, password, sessionId, isNonAccountAccess).sendRequest());
    }

    /**
     * 获取ServiceToken的请求的生成
     *
     * @param context  content对象
     * @param info     appInfo
     * @param appId    applicationId
     */
    public static LoginProto.GetServiceTokenRsp MilinkGetServiceToken(Context context,
                                                                      AppInfo info, long appId, String acountId) {
        // acountId goes into the request unchanged next to appId, and the result is null or a
        // GetServiceTokenRsp, as the cast enforces.
        return ((LoginProto.GetServiceTokenRsp) new MilinkGetServiceTokenReq(context,
                info, appId, acountId).sendRequest());
    }

    /**
     * @param context                   content对象
     * @param info                      appInfo
     * @param appId                     applicationId
     */
    public static LoginProto.GetLoginAppAccountRsp MilinkGetLoginAppAccount(
            Context context, AppInfo info, long appId, String servicetokenWithAccountId) {
        // The combined token and account id string is passed as one argument, not split or checked
        // here, and the result is cast to GetLoginAppAccountRsp.
        return ((LoginProto.GetLoginAppAccountRsp) new MilinkGetLoginAppAccountReq(context,
                info, appId, servicetokenWithAccountId).sendRequest());
    }

    /**
     * 根据手机号获取验证码的milink请求的生成
     *
     * @param phoneNum 手机号
     */
    public static PhoneProto.GetCaptchaRsp MilinkGetCaptcha(
            Context context, AppInfo info, String phoneNum) {
        // Only the phone number goes into this request, and the response gets the same cast, with
        // the same null and ClassCastException behaviour as the other methods.
        return ((PhoneProto.GetCaptchaRsp) new MilinkGetCaptchaReq(context, info, phoneNum)
                .sendRequest());
    }


    /**
     * 根据手机验证码的登录milink请求的生成
     *
     * @param phone   手机号
     * @param code    验证码
     */
    public static PhoneProto.LoginByPhoneRsp MilinkLoginByPhoneCaptcha(
            Context context, AppInfo info, String phone, String code) {
        // phone and code are not checked here, so empty or null values reach
        // MilinkLoginByPhoneCaptchaReq as given.
        return (((PhoneProto.LoginByPhoneRsp) new MilinkLoginByPhoneCaptchaReq(context, info, phone, code)
                .sendRequest()));
    }

}
