/*
 * Reads an SSO login JSON reply and converts it to AccountProto.MiSsoLoginRsp. The fields are the
 * code, uuid, service token, nickname and avatar URL. Unlike the other results, it also has
 * setters, so a caller can change fields between parsing and toProto. toProto reads the current
 * field values each time it runs.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

public class MilinkLoginForSsoResult extends MilinkBaseResult {

    private long uuid;
    private String serviceToken;
    private String nickname;
    private String headimgurl;


    public MilinkLoginForSsoResult(JSONObject json) {
        if (json == null) {
            return;
        }
        // The return code comes from "code", and a missing key gives 0.
        retCode = json.optInt("code");
        uuid = json.optLong("uuid");
        // The service token is read from the short key "st".
        serviceToken = json.optString("st");
        nickname = json.optString("nickname");
        headimgurl = json.optString("headimgurl");
    }

    @Override
    public AccountProto.MiSsoLoginRsp toProto() {

        AccountProto.MiSsoLoginRsp.Builder result = AccountProto.MiSsoLoginRsp.newBuilder();

        result.setRetCode(retCode);
        result.setUuid(uuid);
        // Setters may store null, which checkNull sends as "".
        result.setServiceToken(checkNull(serviceToken));
        result.setNickname(checkNull(nickname));
        result.setHeadimgurl(checkNull(headimgurl));
        return result.build();

    }

    public static MilinkLoginForSsoResult fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MilinkLoginForSsoResult(json);
    }


    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    /**
     * A value set here replaces the one parsed from "st" in any later toProto call.
     */
    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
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


}
