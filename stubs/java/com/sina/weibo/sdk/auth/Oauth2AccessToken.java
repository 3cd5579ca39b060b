/*
 * Holds the token, uid and refresh token given.
 */
package com.sina.weibo.sdk.auth;

/**
 * Plain stand-in for the Weibo SDK's access token.
 */
public class Oauth2AccessToken {
    private final String mToken;
    private final String mUid;
    private final String mRefreshToken;

    public Oauth2AccessToken(String token, String uid, String refreshToken) {
        mToken = token;
        mUid = uid;
        mRefreshToken = refreshToken;
    }

    public String getToken() {
        return mToken;
    }

    public String getUid() {
        return mUid;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }
}
