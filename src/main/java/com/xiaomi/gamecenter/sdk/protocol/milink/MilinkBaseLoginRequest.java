/*
 * Request base for the gamesdk account commands. It uses the same encrypted p= format as the
 * account login base but has its own mapping from command to result. The request step builds the
 * sorted query string, encrypts it with AES under a fixed key, then Base64-encodes and URL-encodes
 * it. The reply step reverses the Base64 and AES steps and parses the JSON.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.Base64;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetAppAccountResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetServiceTokenResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkSdkInitResult;

import java.net.URLEncoder;

import org.json.JSONObject;

public abstract class MilinkBaseLoginRequest extends MilinkBaseRequest{
	
	public MilinkBaseLoginRequest(Context context, String command) {
		super(context, command);
	}	
	
	@Override
	public String getHttpReuqestData(){
		if(mRequest==null)
			return null;
		try {
			String params = getSortQueryString(mRequest.getAllFields());
			Logger.error("Milink("+mRequestCommand+")-->Http params built");
			
			if(TextUtils.isEmpty(params))
				return null;
			
			String sKey = "YOUR_SDK_AES_KEY";
			
			// Unlike the account login base, an encryption failure here reaches the outer catch
			// and the method returns null, so sendHttpRequest sends nothing.
			params = Base64.encode(AESEncryption.encryptAesEcb(params, sKey.getBytes()));
			Logger.error("Milink http requestData:"+params);		
			return "p=" + URLEncoder.encode(params, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return null;
	}

	@Override
	public GeneratedMessage parseHttpRes(byte[] res) {
		
		GeneratedMessage resp = null;
		try {
			String sKey = "YOUR_SDK_AES_KEY";
			// A null res throws inside the try and ends as a null return.
			byte[] data = AESEncryption.decryptAesEcb(Base64.decode(new String(res, "UTF-8")), sKey.getBytes());
			String responseData = new String(data,"UTF-8");
			Logger.error("Milink http responseData length:"+responseData.length());
			JSONObject jsonObj = null;
			try {
				jsonObj = new JSONObject(responseData);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			MilinkBaseResult result = null;
			
			// Three commands are mapped. Any other command leaves result null, so null is returned
			// and responseCode is left untouched.
			if(mRequestCommand.equals("gamesdk.account.getservicetoken")){
				result = MilinkGetServiceTokenResult.fromJson(jsonObj);
			}else if(mRequestCommand.equals("gamesdk.account.getloginappaccount.v2")){
				result = MilinkGetAppAccountResult.fromJson(jsonObj);
			}else if(mRequestCommand.equals("gamesdk.account.init")){
				result = MilinkSdkInitResult.fromJson(jsonObj);
			}
			
			if(result!=null){
				responseCode = result.getRetCode();
				resp = result.toProto();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
}
