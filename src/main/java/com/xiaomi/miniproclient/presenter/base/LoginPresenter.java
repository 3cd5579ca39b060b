/*
 * Drives the login screen: it checks the phone number and captcha typed into the view, asks the
 * game SDK to send a captcha or to log in, and passes the results back to the view. The
 * constructor looks up the captcha button once from the activity, so the layout must already be
 * set. getCaptcha disables that button and runs a ten-second countdown that re-enables it. Login
 * results from both login paths reach the view through OnLoginListener.
 */
package com.xiaomi.miniproclient.presenter.base;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.mi.milink.sdk.base.Global;
import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.view.ILoginView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginPresenter extends BasePresenter<ILoginView> {


    TextView mGetCaptcha;
    TextView mLoginPhone;

    private CountDownTimer mResendCountDown;


    /**
     * Uses the base class's no-argument constructor and sets the inherited fields directly.
     */
    public LoginPresenter(Activity context, ILoginView view) {
        this.mContext = context;
        this.mView = view;

        mGetCaptcha = context.findViewById(R.id.tv_get_captcha);
        mLoginPhone = context.findViewById(R.id.tv_login_phone);
    }


   public void login(AccountType type){

       MiSDK.login(mContext, type, new OnLoginListener());
    }

    public void loginbyCaptcha(){
        if (!phoneNumberValidate(mView.getPhoneNumber())) {
            mView.showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(mView.getCaptchaText())) {
            mView.showToast("验证码不能为空");
            return;
        }

      MiSDK.loginByPhone(mContext,mView.getPhoneNumber(),mView.getCaptchaText(),new OnLoginListener());
    }


    public void getCaptcha() {
        if (!phoneNumberValidate(mView.getPhoneNumber())) {
            mView.showToast("请输入正确的手机号码");
            return;
        }
        // The button is disabled and the countdown started before the SDK call, so a failed
        // request still keeps it locked until the timer finishes.
        mGetCaptcha.setEnabled(false);
        mResendCountDown = new ResendCountDownTimer();
        mResendCountDown.start();

        MiSDK.getCaptcha(mContext,
                mView.getPhoneNumber(), new MiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        mGetCaptcha.setEnabled(false);
                        mView.getCaptchaSuccess();

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Code 5002 gets the phone-number message; every other failure code is
                        // shown as a network error.
                        switch (code) {
                            case 5002:
                                mView.showToast("请输入正确的手机号");
                                break;
                            default:
                                mView.showToast("网络错误");
                                break;
                        }
                    }
                });
    }



    /**
     * 验证手机号码是否合法
     *
     * @param phoneNumber
     * @return
     */

    public boolean phoneNumberValidate(String phoneNumber) {

        // Eleven digits in all: a three-digit prefix from the listed groups, then exactly eight
        // digits. For example, 13812345678 matches through 13[0-9], while 12012345678 fails
        // because no group starts with 12.
        String pattern = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9])|(16[6]))\\d{8}$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(phoneNumber);
        if (!m.matches()) {
            return false;
        }
        return true;
    }

    /***
     * 倒数计时器，防止读秒期间被点
     */
    private class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer() {
            // Runs for 10,000 ms and asks for a tick every millisecond, so the label is rewritten
            // very often during the countdown.
            super(10 * 1000, 1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left; for example, 9,500 ms remaining is shown
            // as 9.
            mGetCaptcha.setText(String.format(getString(R.string.login_captcha_resend), millisUntilFinished / 1000 + ""));
            mGetCaptcha.invalidate();
        }

        @Override
        public void onFinish() {
            mGetCaptcha.setText(R.string.get_captcha);
            mGetCaptcha.setEnabled(true);
            mResendCountDown = null;
        }
    }


    /**
     * Reads strings through the global context rather than the activity, so the timer can look up
     * its format text.
     */
    public static final String getString(int resId) {
        return Global.getContext().getResources().getString(resId);
    }

    /**
     * Forwards the SDK result unchanged to the view; login and loginbyCaptcha each pass a fresh
     * instance.
     */
    public class OnLoginListener implements MiCallback<MiAccountInfo> {
        @Override
        public void onSuccess(MiAccountInfo miAccountInfo) {
            mView.onLoginSuccess(miAccountInfo);
        }

        @Override
        public void onFail(int code, String msg) {
            mView.onLoginFailed(code, msg);

        }
    }
}
