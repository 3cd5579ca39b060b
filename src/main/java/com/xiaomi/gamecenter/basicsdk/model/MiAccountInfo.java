/*
 * Holds the account data of a successful login: the numeric uid, session, nickname, headimgurl and
 * pass token, each filled in through a setter. The class implements Serializable, so it can go
 * into an Intent or a Bundle as a serializable extra.
 */
package com.xiaomi.gamecenter.basicsdk.model;

import java.io.Serializable;

/**
 * 登录成功后的账号信息
 */
public class MiAccountInfo implements Serializable {
    /**
     * 0 until setUid is called; the string fields stay null until set.
     */
    private long uid;
    private String session;
    private String nickname;
    private String headimgurl;
    private String passToken;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPassToken() {
        return passToken;
    }

    public void setPassToken(String passToken) {
        this.passToken = passToken;
    }
}
