/*
 * Holds two settable values: the account uid, which is 0 until set, and the service token string,
 * which is null until set.
 */
package com.xiaomi.gamecenter.basicsdk.model;

/**
 * 刷新token的结果
 */
public class MiTokenInfo {
    private long uid;
    private String serviceToken;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }
}
