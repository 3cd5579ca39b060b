/*
 * Builds an AccountProto.LoginReq for a third-party account login from the account type, the
 * save-token flag and the app id. Any of the authorization code, open id and access token that is
 * empty is left out. parse decodes the reply as LoginRsp and copies its return code into
 * responseCode. initEncipher is overridden to return a MilinkLoginAccountEncipher for this
 * request.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MessageEncipher;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MilinkLoginAccountEncipher;

import org.xiaomi.gamecenter.milink.msg.AccountProto;

public class MilinkLoginForThirdAccount extends MilinkBaseLoginAccountRequest {

    public MilinkLoginForThirdAccount(Context context, AppInfo appInfo, int accountType,
                                      String authorizationCode, String openId, String accessToken, boolean isSaveSt) {
        super(context, "misdk.account.login");

        AccountProto.LoginReq.Builder request = AccountProto.LoginReq.newBuilder();

        request.setAccountType(accountType);
        // Empty or null credentials are left unset rather than written as "", since generated
        // setters reject null.
        if (!TextUtils.isEmpty(authorizationCode)) {
            request.setCode(authorizationCode);
        }
        if (!TextUtils.isEmpty(openId)) {
            request.setOpenid(openId);
        }
        if (!TextUtils.isEmpty(accessToken)) {
            request.setAccessToken(accessToken);
        }

        // The caller chooses isSaveSt here, whereas the phone login request fixes it to true.
        request.setIsSaveSt(isSaveSt);
        request.setAppid(appInfo.getMilinkAppId());

        mRequest = request.build();

    }

    @Override
    public GeneratedMessage parse(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException to the caller before responseCode
        // is updated.
        AccountProto.LoginRsp response = AccountProto.LoginRsp.parseFrom(data);
        if (response != null) {
            responseCode = response.getRetCode();
        }
        return response;
    }

    @Override
    protected MessageEncipher initEncipher() {
        return new MilinkLoginAccountEncipher();
    }

    @Override
    public String getApiUrl() {
        return "/misdk/v2/oauth";
    }
}
