/*
 * Holds an app's login configuration: the provider ids and keys, redirect URL, own app id/key and
 * the id used for token refresh. MiSDK.init stores one instance, sets up each provider whose id or
 * key is non-empty, and passes the object into login intents as the Serializable "app_info" extra.
 */
package com.xiaomi.gamecenter.basicsdk;

import java.io.Serializable;

/**
 * App相关信息
 */
public class AppInfo implements Serializable {
    /**
     * MiSDK.init sets up the QQOAuth provider only when this is non-empty; wxAppId and weiboAppKey
     * gate their own providers the same way.
     */
    private String qqAppId;             //QQ登录Id
    private String wxAppId;             //微信登录Id
    private String miSid;
    private String weiboAppKey;         //微博登录Key
    private String redirectUrl;
    private String miAppId;
    private String miAppKey;
    /**
     * A primitive int, so it reads 0 when never set; MiSDK.refreshToken and refreshTokenSync send
     * it with every refresh request.
     */
    private int milinkAppId;            //用于刷新token的milink appid

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getMiSid() {
        return miSid;
    }

    public void setMiSid(String miSid) {
        this.miSid = miSid;
    }

    public int getMilinkAppId() {
        return milinkAppId;
    }

    public void setMilinkAppId(int milinkAppId) {
        this.milinkAppId = milinkAppId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getWeiboAppKey() {
        return weiboAppKey;
    }

    public void setWeiboAppKey(String weiboAppKey) {
        this.weiboAppKey = weiboAppKey;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public void setMiAppId(String miAppId) {
        this.miAppId = miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public void setMiAppKey(String miAppKey) {
        this.miAppKey = miAppKey;
    }

    @Override
    public String toString() {
        // Prints every field, with the strings in single quotes and milinkAppId unquoted; unset
        // strings appear as null, e.g. qqAppId='null'.
        return "AppInfo{" +
                "qqAppId='" + qqAppId + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", weiboAppKey='" + weiboAppKey + '\'' +
                ", miSid='" + miSid + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", miAppId='" + miAppId + '\'' +
                ", miAppKey='" + miAppKey + '\'' +
                ", milinkAppId=" + milinkAppId +
                '}';
    }
}
