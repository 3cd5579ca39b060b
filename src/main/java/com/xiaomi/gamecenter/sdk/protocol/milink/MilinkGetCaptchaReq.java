/*
 * Asks the server to send a captcha to a phone number. The constructor fills a GetCaptchaReq
 * protobuf. initEncipher switches the call to GET against the account host, so the lower-cased,
 * unencrypted query string goes into the URL. The reply is plain JSON, parsed with
 * MilinkGetCaptchaResult and turned back into a protobuf message.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.MessageMethod;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MessageEncipher;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MilinkLoginAccountEncipher;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetCaptchaResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

public class MilinkGetCaptchaReq extends MilinkBaseLoginCaptchaRequest{

	public MilinkGetCaptchaReq(Context context, AppInfo info, String phoneNumber) {
		super(context, "misdk.account.getcaptcha");
		
		PhoneProto.GetCaptchaReq.Builder builder = PhoneProto.GetCaptchaReq.newBuilder();
		
		builder.setAppid(info.getMilinkAppId());
		
		// The number is URL-encoded up front because the captcha base class puts values into the
		// URL without encoding them. If encoding fails, the raw number is kept.
		if(!TextUtils.isEmpty(phoneNumber)){
			try {
				phoneNumber = URLEncoder.encode(phoneNumber,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		builder.setPhoneNum(phoneNumber);
		builder.setLang("zh");
		builder.setType(5);
		builder.setCheck(0);
		
		mRequest = builder.build();
	}

	@Override
	public GeneratedMessage parseHttpRes(byte[] res) {
		GeneratedMessage resp = null;
		try {
			// No Base64 or AES step here: the body is taken as plain UTF-8 JSON.
			String responseData = new String(res, "UTF-8");
			Logger.error("Milink http responseData:"+responseData);
			JSONObject jsonObj = null;
			try {
				jsonObj = new JSONObject(responseData);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			MilinkBaseResult result = MilinkGetCaptchaResult.fromJson(jsonObj);
			if(result!=null){
				responseCode = result.getRetCode();
				resp = result.toProto();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	@Override
	public GeneratedMessage parse(byte[] bytes)
			throws InvalidProtocolBufferException {
		// Handles a binary protobuf reply and sets both mResponse and responseCode.
		PhoneProto.GetCaptchaRsp resp = PhoneProto.GetCaptchaRsp.parseFrom(bytes);		
		if(resp!=null){
			mResponse = resp;
			responseCode = resp.getRetCode();
		}		
		return resp;
	}

	@Override
	public String getApiUrl() {
		return "/misdk/v2/getcaptcha";
	}

	@Override
	protected MessageEncipher initEncipher(){
		requestMethod = MessageMethod.GET;
		return new MilinkLoginAccountEncipher();
	}	
}
