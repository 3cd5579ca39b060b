/*
 * Logs in with a phone number and captcha. The caller sets both values before run(), and the base
 * worker then calls login() on its login thread. login() sends them to the server in one blocking
 * request and reports the result through the base callbacks. No activity result is involved, so
 * onActivityResult does nothing.
 */
package com.xiaomi.gamecenter.basicsdk.login.worker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;

import org.xiaomi.gamecenter.milink.msg.PhoneProto;

public class LoginByCapchaWorker extends BaseLoginWorker {
    private String mPhoneNum;
    private String mCaptcha;

    public LoginByCapchaWorker(Activity activity, AppInfo appInfo,
                               WorkerListener listener, AccountType accountType) {
        super(activity, appInfo, listener, accountType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void login() {
        // Both checks run before any request; a null or empty value fails at once with its own
        // error code.
        if (TextUtils.isEmpty(mPhoneNum)) {
            callbackFail(ErrorCode.CODE_PHONENUM_CAN_NOT_BE_NULL);
            return;
        }

        if (TextUtils.isEmpty(mCaptcha)) {
            callbackFail(ErrorCode.CODE_CAPTCHA_CAN_NOT_BE_NULL);
            return;
        }

        // The +86 prefix is added unless it is already there: "12345" becomes "+8612345", while
        // "+8612345" is sent unchanged.
        String phoneNumWithTag = mPhoneNum.startsWith("+86") ? mPhoneNum : ("+86" + mPhoneNum);
        PhoneProto.LoginByPhoneRsp rsp = MessageFactory.MilinkLoginByPhoneCaptcha(mActivity, mAppInfo, phoneNumWithTag, mCaptcha);
        if (rsp == null) {
            callbackFail(ErrorCode.CODE_RESP_IS_NULL);
            return;
        }

        if (rsp.getRetCode() == 0) {
            String session = rsp.getServiceToken();
            // This response carries no avatar URL, so null is passed.
            callbackSuccess(rsp.getUuid(), session, rsp.getNickname(), null, rsp.getPassToken());
        } else {
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, rsp.getRetCode() + "");
        }
    }

    public void setPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setCaptcha(String captcha) {
        mCaptcha = captcha;
    }
}
