/*
 * Builds a protobuf GetServiceTokenReq in the constructor and stores it in the inherited mRequest.
 * The request carries the user id, the app id, the existing service token and device and client
 * identifiers read from Client. parse decodes the reply as GetServiceTokenRsp and copies its
 * return code into the inherited responseCode. getApiUrl returns the path for this call.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.utils.Client;

import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkGetServiceTokenReq extends MilinkBaseLoginRequest {

    public MilinkGetServiceTokenReq(Context context, AppInfo appInfo, long uuid,
                                    String serviceToken) {
        super(context, "gamesdk.account.getservicetoken");

        LoginProto.GetServiceTokenReq.Builder request = LoginProto.GetServiceTokenReq.newBuilder();

        request.setFuid(uuid);
        // The numeric app id is sent as decimal text; for example, an id of 123 becomes "123".
        request.setDevAppId(String.valueOf(appInfo.getMiAppId()));
        request.setToke(serviceToken);
        request.setSdkVersion("1.0.0");
        String imeiStr = Client.IMEI_SHA1;
        // A null or empty IMEI hash is sent as "", because generated protobuf setters reject null
        // strings.
        request.setImei(TextUtils.isEmpty(imeiStr) ? "" : imeiStr);
        request.setUa(Client.UA);
        // The same channel value fills both the channel field and the first-channel field.
        request.setChannel(Client.getChannel(context));
        request.setImeiMd5(Client.IMEI_MD5);
        request.setFirstChannel(Client.getChannel(context));

        mRequest = request.build();
    }

    @Override
    public GeneratedMessage parse(byte[] data) throws InvalidProtocolBufferException {

        // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which reaches the
        // caller without responseCode being set.
        LoginProto.GetServiceTokenRsp response = LoginProto.GetServiceTokenRsp.parseFrom(data);
        if (response != null) {
            responseCode = response.getRetCode();
        }
        return response;
    }

    @Override
    public String getApiUrl() {
        return "/migc-sdk-account/getServiceToken";
    }
}
