/*
 * Request base for the account login commands. It sends the sorted protobuf fields as a p=
 * parameter that is AES-encrypted, then Base64-encoded and URL-encoded, and it reverses those
 * steps on the reply. parseHttpRes picks the JSON result class by the command string given to the
 * constructor, stores its return code in responseCode and converts it back to a protobuf message.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.Base64;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginForSsoResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginThirdAccountResult;

import java.net.URLEncoder;

import org.json.JSONObject;

public abstract class MilinkBaseLoginAccountRequest extends MilinkBaseRequest{
	
	public MilinkBaseLoginAccountRequest(Context context, String command) {
		super(context, command);
	}	
	
	@Override
	public String getHttpReuqestData(){
		if(mRequest==null)
			return null;
		try {
			StringBuffer sb = new StringBuffer();
			String params = getSortQueryString(mRequest.getAllFields());
			Logger.error("Milink("+mRequestCommand+")-->Http params:"+params);
			
			if(TextUtils.isEmpty(params))
				return null;
			
			byte[] sKey = "YOUR_SDK_AES_KEY".getBytes();
			
			// on encryption failure the plain parameters are sent
			try {
				params = Base64.encode(AESEncryption.encryptAesEcb(params, sKey));
			} catch (Exception e) {
				e.printStackTrace();
				
			}
			sb.append("p=" + URLEncoder.encode(params, "UTF-8"));			
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return null;
	}

	@Override
	public GeneratedMessage parseHttpRes(byte[] res) {
		
		GeneratedMessage resp = null;
		try {
			String responseString = new String(res, "UTF-8");
			Logger.error("Milink http responseString:"+responseString);
			
			byte[] sKey = "YOUR_SDK_AES_KEY".getBytes();
			// The reply body is read as Base64 text of AES-encrypted UTF-8 JSON under the same
			// fixed key used for requests. A decode or decrypt failure falls to the outer catch
			// and yields null.
			responseString = new String(AESEncryption.decryptAesEcb(Base64.decode(responseString), sKey),"UTF-8");
			Logger.error("Milink http responseData length:"+responseString.length());
			JSONObject jsonObj = null;
			try {
				jsonObj = new JSONObject(responseString);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			MilinkBaseResult result = null;
			
			// Only the two commands below are mapped. For any other command result stays null, so
			// null is returned and responseCode keeps its previous value, which is -1 if never
			// set.
			if(mRequestCommand.equals("misdk.account.missologin")){
				result = MilinkLoginForSsoResult.fromJson(jsonObj);
			}else if(mRequestCommand.equals("misdk.account.login")){
				result = MilinkLoginThirdAccountResult.fromJson(jsonObj);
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
