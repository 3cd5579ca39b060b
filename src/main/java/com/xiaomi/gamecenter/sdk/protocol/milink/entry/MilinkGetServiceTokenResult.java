/*
 * Reads a service-token reply from the JSON keys "retCode" and "serviceToken". It rebuilds the
 * reply as LoginProto.GetServiceTokenRsp, the same message MilinkGetServiceTokenReq.parse decodes
 * from protobuf. fromJson returns null only for null JSON.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkGetServiceTokenResult extends MilinkBaseResult  {

    private String serviceToken;


    public MilinkGetServiceTokenResult(JSONObject json) {
        if (json == null) {
            return;
        }
        retCode = json.optInt("retCode");
        // A missing "serviceToken" key gives "", not null.
        serviceToken = json.optString("serviceToken");
    }

    @Override
    public LoginProto.GetServiceTokenRsp toProto() {
        LoginProto.GetServiceTokenRsp.Builder result = LoginProto.GetServiceTokenRsp.newBuilder();
        result.setRetCode(retCode);
        // A token left null by a null-JSON construction is sent as "".
        result.setServiceToken(checkNull(serviceToken));
        return result.build();
    }

    public static MilinkGetServiceTokenResult fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MilinkGetServiceTokenResult(json);
    }

    public String getServiceToken() {
        return serviceToken;
    }

}
