/*
 * Reads the phone-login JSON reply into fields and converts it to PhoneProto.LoginByPhoneRsp.
 * MilinkLoginByPhoneCaptchaReq.parseHttpRes uses it, so the HTTP path yields the same message type
 * as the protobuf path. The return code and message come from the top level, and the account
 * fields come from the nested "data" object.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import com.google.protobuf.GeneratedMessage;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

public class MilinkLoginByPhoneResult  extends MilinkBaseResult{
    private String msg;
    private long uid;
    private String serviceToken;
    private String securityKey;
    private String passToken;
    private String nickname;
    private String headinfo;
    private int  sex;
    private boolean hasInnerAvatar;
    private boolean hasInnerNickname;
    private boolean hasInnerSex;
    private int loginStatus;
    private String birthday;
    private boolean hasInnerBirthday;

    /**
     * For example, {"code":0,"data":{"uid":7}} sets uid to 7, and the other account fields get
     * optXxx defaults such as "" and false. For {"code":5}, every account field keeps its Java
     * default of 0, false or null.
     */
    public MilinkLoginByPhoneResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        retCode = jsonObject.optInt("code");
        // optJSONObject returns null when "data" is missing or is not an object, and the block
        // below is then skipped.
        JSONObject dataObj = jsonObject.optJSONObject("data");
        msg = jsonObject.optString("msg");
        // account data is only read on success
        if(retCode == 0 && dataObj != null) {
            uid = dataObj.optLong("uid");
            serviceToken = dataObj.optString("serviceToken");
            securityKey = dataObj.optString("securityKey");
            passToken = dataObj.optString("passToken");
            nickname = dataObj.optString("nickname");
            headinfo = dataObj.optString("headinfo");
            sex = dataObj.optInt("sex");
            hasInnerAvatar = dataObj.optBoolean("hasInnerAvatar");
            hasInnerNickname = dataObj.optBoolean("hasInnerNickname");
            hasInnerSex = dataObj.optBoolean("hasInnerSex");
            loginStatus = dataObj.optInt("loginStatus");
            birthday = dataObj.optString("birthday");
            hasInnerBirthday = dataObj.optBoolean("hasInnerBirthday");
        }
    }


    public static MilinkLoginByPhoneResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkLoginByPhoneResult(jsonObject);
    }


    @Override
    public GeneratedMessage toProto() {
        PhoneProto.LoginByPhoneRsp.Builder builder =  PhoneProto.LoginByPhoneRsp.newBuilder();
        // The return code is always copied, even when the login failed and the account fields are
        // empty.
        builder.setRetCode(retCode);
        // After a failed login the string fields are null, and checkNull sends them as "".
        builder.setBirthday(checkNull(birthday));
        builder.setHeadinfo(checkNull(headinfo));
        builder.setPassToken(checkNull(passToken));
        // The JSON "uid" value goes into the proto's uuid field.
        builder.setUuid(uid);
        builder.setSex(sex);
        builder.setHasInnerAvatar(hasInnerAvatar);
        builder.setHasInnerBirthday(hasInnerBirthday);
        builder.setHasInnerNickname(hasInnerNickname);
        builder.setHasInnerSex(hasInnerSex);
        builder.setLoginStatus(loginStatus);
        builder.setServiceToken(checkNull(serviceToken));
        builder.setSecurityKey(checkNull(securityKey));
        builder.setNickname(checkNull(nickname));
        return  builder.build();
    }
}
