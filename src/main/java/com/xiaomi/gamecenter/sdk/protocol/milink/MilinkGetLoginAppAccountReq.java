/*
 * Builds the request that fetches the app account for a logged-in user, sent through
 * MilinkBaseLoginRequest's encrypted POST path. The protobuf carries the user id, the app id as a
 * string, the token and device data read from Client.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.utils.Client;

import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkGetLoginAppAccountReq extends MilinkBaseLoginRequest{

	public MilinkGetLoginAppAccountReq(Context context ,AppInfo info,long uid,String token) {
		super(context, "gamesdk.account.getloginappaccount.v2");
		LoginProto.GetLoginAppAccountReq.Builder builder = LoginProto.GetLoginAppAccountReq.newBuilder();		
		
		builder.setFuid(uid);
		builder.setDevAppId(String.valueOf(info.getMiAppId()));
		builder.setToke(token);
		builder.setSdkVersion("1.0.0");
		// A null or empty SHA-1 IMEI is sent as an empty string.
		builder.setImei(TextUtils.isEmpty(Client.IMEI_SHA1)?"":Client.IMEI_SHA1);
		builder.setUa(Client.UA);
		builder.setChannel(Client.getChannel(context));
		builder.setCurrentChannel(Client.getChannel(context));
		builder.setImeiMd5(Client.IMEI_MD5);
		builder.setFirstChannel(Client.getChannel(context));

		mRequest = builder.build();
	}
	
	@Override
	public GeneratedMessage parse(byte[] bytes)
			throws InvalidProtocolBufferException {
		LoginProto.GetLoginAppAccountRsp resp = LoginProto.GetLoginAppAccountRsp.parseFrom(bytes);		
		
		// Only responseCode is updated here; this method does not set mResponse.
		if(resp!=null){
			responseCode = resp.getRetCode();
		}		
		return resp;
	}
	
	@Override
	public String getApiUrl(){
		return "/migc-sdk-account/getLoginAppAccount_v2";
	}
	
}
