/*
 * Holds three strings for payment, fuid, session and openId. Each is set separately and is null
 * until set.
 */
package com.xiaomi.gamecenter.basicsdk.token;

/**
 * 支付用的 ServiceToken
 */
public class PayServiceToken {
    private String fuid;
    private String session;
    private String openId;

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public String toString() {
        // The session is left out of the text; fuid and openId are printed as they are, with null
        // shown as null.
        return "PayServiceToken{fuid='" + fuid + "', openId='" + openId + "'}";
    }
}
