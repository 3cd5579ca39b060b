/*
 * Reads a captcha reply from JSON, taking the return code from the "code" key and the message from
 * "msg". toProto carries only the return code into a PhoneProto.GetCaptchaRsp.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import com.google.protobuf.GeneratedMessage;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

public class MilinkGetCaptchaResult extends MilinkBaseResult {
    private String msg;

    public MilinkGetCaptchaResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optInt yields 0 when "code" is missing or is not numeric.
        retCode = jsonObject.optInt("code");
        msg = jsonObject.optString("msg");
    }

    public static MilinkGetCaptchaResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkGetCaptchaResult(jsonObject);
    }

    @Override
    public GeneratedMessage toProto() {
        PhoneProto.GetCaptchaRsp.Builder builder =  PhoneProto.GetCaptchaRsp.newBuilder();
        builder.setRetCode(retCode);
        return  builder.build();
    }

}
