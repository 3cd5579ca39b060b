/*
 * Builds a LoginByPhoneReq from a phone number and a captcha, and decodes the reply in either of
 * two ways. parse reads protobuf bytes, while parseHttpRes reads a JSON HTTP body through
 * MilinkLoginByPhoneResult and converts it to the same LoginByPhoneRsp message. Both paths set the
 * inherited responseCode. Only parse also keeps the message in mResponse.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginByPhoneResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

public class MilinkLoginByPhoneCaptchaReq extends MilinkBaseLoginCaptchaRequest {

    public MilinkLoginByPhoneCaptchaReq(Context context, AppInfo appInfo,String telPhone,
                                 String captchId) {
        super(context, "misdk.account.loginbyphone");

        PhoneProto.LoginByPhoneReq.Builder request = PhoneProto.LoginByPhoneReq.newBuilder();
        String phone = telPhone;   //需要经过encode
        if (!TextUtils.isEmpty(telPhone)) {
            try {
                // URLEncoder with UTF-8 escapes reserved characters; for example, "+86 138"
                // becomes "%2B86+138". If encoding throws, the raw number from the line above is
                // sent unchanged.
                phone = URLEncoder.encode(telPhone, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        request.setPhoneNum(phone);
        request.setCaptcha(captchId);
        // Type 1 and isSaveSt true are fixed for every request built here, and only the phone
        // number and captcha vary.
        request.setType(1);
        request.setIsSaveSt(true);
        request.setAppid(appInfo.getMilinkAppId());

        mRequest = request.build();

    }

    @Override
    public GeneratedMessage parseHttpRes(byte[] responseData) {

        GeneratedMessage result = null;

        try {
            // The body is decoded as UTF-8 before JSON parsing.
            String responseString = new String(responseData, "UTF-8");
            // the reply carries the tokens, so only its length is logged
            Logger.error("Milink http responseData length:" + responseString.length());
            JSONObject jsonObject;
            try {
                // A body that is not a JSON object returns null at once, and responseCode is left
                // as it was.
                jsonObject = new JSONObject(responseString);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // fromJson returns null only for null input, so for the parsed object here it always
            // yields a result.
            MilinkLoginByPhoneResult loginResult = MilinkLoginByPhoneResult.fromJson(jsonObject);
            if (loginResult != null) {
                responseCode = loginResult.getRetCode();
                result = loginResult.toProto();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public GeneratedMessage parse(byte[] data) throws InvalidProtocolBufferException {

        PhoneProto.LoginByPhoneRsp response = PhoneProto.LoginByPhoneRsp.parseFrom(data);
        if (response != null) {
            // Only this protobuf path stores the message in mResponse; parseHttpRes does not.
            mResponse = response;
            responseCode = response.getRetCode();

        }
        return response;
    }

    @Override
    public String getApiUrl() {
        return "/misdk/v2/loginbyphone";
    }

}
