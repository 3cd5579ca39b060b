/*
 * Carries the outcome of one third-party sign-in. The account type is fixed when the event is
 * made. The result, the error code and message, and the OAuth code, token, uid and refresh token
 * are filled in afterwards through setters. Any field never set stays null, or 0 for the code.
 */
package com.xiaomi.gamecenter.basicsdk.event;

import com.xiaomi.gamecenter.sdk.account.AccountType;

/**
 * Result of a third-party sign-in, posted on the EventBus for BaseLoginWorker.
 */
public class OAuthEvent {

    /**
     * Outcome of the sign-in; the event's result stays null until setResult is called.
     */
    public enum OAuthResult {
        SUCCESS, CANCEL, FAIL
    }

    private final AccountType accountType;
    private OAuthResult result;
    private int code;
    private String msg;
    private String oauthCode;
    private String oauthToken;
    private String oauthUid;
    private String refreshToken;

    public OAuthEvent(AccountType accountType) {
        this.accountType = accountType;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public OAuthResult getResult() {
        return result;
    }

    public void setResult(OAuthResult result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOauthCode() {
        return oauthCode;
    }

    public void setOauthCode(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }

    public String getOauthUid() {
        return oauthUid;
    }

    public void setOauthUid(String oauthUid) {
        this.oauthUid = oauthUid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // Lists the account type, result, code, message and uid. The OAuth code, the token and the
        // refresh token are left out of the text.
        return "OAuthEvent{" +
                "accountType=" + accountType +
                ", result=" + result +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", oauthUid='" + oauthUid + '\'' +
                '}';
    }
}
