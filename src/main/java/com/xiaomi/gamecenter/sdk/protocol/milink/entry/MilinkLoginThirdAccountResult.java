/*
 * Reads a third-party account login JSON reply and rebuilds it as AccountProto.LoginRsp. This is
 * the message MilinkLoginForThirdAccount.parse decodes from protobuf. The return code comes from
 * "code", the service token from "st" and the pass token from "pt". The uuid and profile fields
 * use their own key names.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

public class MilinkLoginThirdAccountResult extends MilinkBaseResult {

    private long uuid;
    private String serviceToken;
    private String nickname;
    private String headimgurl;
    private String passToken;

    public MilinkLoginThirdAccountResult(JSONObject json) {
        if (json == null) {
            return;
        }
        retCode = json.optInt("code");
        // A missing or non-numeric "uuid" gives 0.
        uuid = json.optLong("uuid");
        serviceToken = json.optString("st");
        nickname = json.optString("nickname");
        headimgurl = json.optString("headimgurl");
        // The pass token is read from the short key "pt".
        passToken = json.optString("pt");
    }

    @Override
    public AccountProto.LoginRsp toProto() {
        AccountProto.LoginRsp.Builder result = AccountProto.LoginRsp.newBuilder();

        result.setRetCode(retCode);
        result.setUuid(uuid);
        // Strings left null by a null-JSON construction are sent as "".
        result.setServiceToken(checkNull(serviceToken));
        result.setNickname(checkNull(nickname));
        result.setHeadimgurl(checkNull(headimgurl));
        result.setPassToken(checkNull(passToken));
        return result.build();
    }

    public static MilinkLoginThirdAccountResult fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MilinkLoginThirdAccountResult(json);
    }


    public long getUuid() {
        return uuid;
    }


    public String getServiceToken() {
        return serviceToken;
    }


    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }


    public String getPassToken() {
        return passToken;
    }


}
