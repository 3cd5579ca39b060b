/*
 * Login screen contract: supplies the typed phone number and captcha, and receives the captcha and
 * login outcomes.
 */
package com.xiaomi.miniproclient.view;

import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;

public interface ILoginView extends IBaseView {
    String getPhoneNumber();

    String getCaptchaText();

    void getCaptchaSuccess();

    void onLoginSuccess(MiAccountInfo miAccountInfo);

    void onLoginFailed(int errorCode, String description);
}
