/*
 * Request base whose parameters are sent unencrypted: the protobuf fields become a sorted query
 * string with lower-cased keys, returned as is with no p= wrapper.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

public abstract class MilinkBaseLoginCaptchaRequest extends MilinkBaseRequest{
	
	public MilinkBaseLoginCaptchaRequest(Context context, String command) {
		super(context, command);
	}	
	
	@Override
	public String getHttpReuqestData(){
		if(mRequest==null)
			return null;
		try {
			// Values are not URL-encoded here, so subclasses must encode them before setting them
			// on the message.
			String params = getSortQueryString(mRequest.getAllFields(),true);
			Logger.error("Milink("+mRequestCommand+")-->Http params:"+params);
			if(TextUtils.isEmpty(params))
				return null;
			Logger.error("Milink http requestData:"+params);		
			return params;
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return null;
	}
	
}
