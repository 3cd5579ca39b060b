package com.xiaomi.gamecenter.sdk.protocol.http.entity;

/**
 * Data of the refresh-token reply, read by Gson.
 */
public class TokenResModel {
    private String serviceToken;
    private long uid;

    public String getServiceToken() {
        return serviceToken;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "TokenResModel{uid=" + uid + "}";
    }
}
