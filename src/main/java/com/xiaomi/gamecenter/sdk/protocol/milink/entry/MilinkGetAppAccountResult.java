/*
 * Reads an app-account reply from JSON and rebuilds it as LoginProto.GetLoginAppAccountRsp. The
 * fields read are the return code, account id, nickname, session and last login time. fromJson
 * returns null for null input. Otherwise any missing key takes the optXxx default, which is 0 for
 * numbers and "" for strings.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkGetAppAccountResult extends MilinkBaseResult {
    private long lastLoginTime;
    private long appAccountId;
    private String nickName;
    private String session;


    public MilinkGetAppAccountResult(JSONObject json) {
        // With null JSON, every field keeps its Java default: the numbers are 0 and the strings
        // are null.
        if (json == null) {
            return;
        }
        // The return code is read from "retCode" here, not from "code" as in the phone and
        // third-party results.
        retCode = json.optInt("retCode");
        appAccountId = json.optLong("appAccountId");
        nickName = json.optString("nickName");
        session = json.optString("session");
        lastLoginTime = json.optLong("lastLoginTime");

    }

    @Override
    public LoginProto.GetLoginAppAccountRsp toProto() {
        LoginProto.GetLoginAppAccountRsp.Builder proto = LoginProto.GetLoginAppAccountRsp.newBuilder();
        proto.setRetCode(retCode);
        proto.setAppAccountId(appAccountId);
        // checkNull turns strings left null by a null-JSON construction into "" before they reach
        // the builder.
        proto.setNickName(checkNull(nickName));
        proto.setSession(checkNull(session));
        proto.setLastLoginTime(lastLoginTime);
        return proto.build();
    }


    public static MilinkGetAppAccountResult fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MilinkGetAppAccountResult(json);
    }

    public long getAppAccountId() {
        return appAccountId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSession() {
        return session;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }


}
