/*
 * Base of all request types. A subclass fills mRequest with a protobuf message, and sendRequest
 * turns it into an HTTP call and parses the reply into mResponse. The host comes from the
 * MessageEncipher chosen by initEncipher, the path from getApiUrl, and the parameters from
 * getHttpReuqestData, which by default sorts the message fields into a query string and encrypts
 * it. requestMethod decides whether those parameters go in the URL or in the POST body.
 * parseHttpRes, written by each subclass, decodes the reply and sets responseCode.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.io.HttpUtils;
import cn.com.wali.basetool.io.QHttpRequest;
import cn.com.wali.basetool.io.QHttpResponse;
import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.Base64;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.milink.sdk.aidl.PacketData;
import com.xiaomi.gamecenter.sdk.protocol.MessageMethod;
import com.xiaomi.gamecenter.sdk.protocol.ParamEntry;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MessageEncipher;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MilinkLoginEncipher;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public abstract class MilinkBaseRequest {

	protected Context mContext;
	protected String mRequestCommand;
	protected GeneratedMessage mRequest;
	protected GeneratedMessage mResponse;
	
	protected MessageEncipher mEncipher;
	
	/**
	 * Stays -1 until a parse method reads a return code from a reply.
	 */
	protected int responseCode = -1;
	
	protected MessageMethod requestMethod = MessageMethod.POST; 
	
	public MilinkBaseRequest(Context context, String command) {
		super();
		this.mContext = context;
		this.mRequestCommand = command;
		// initEncipher is a virtual call made during construction. Base field initializers such as
		// requestMethod have already run, so an override may change requestMethod, as
		// MilinkGetCaptchaReq does when it switches to GET. Subclass fields are not yet set at
		// this point.
		mEncipher = initEncipher();
	}	
	
	protected PacketData generateReqData() {
		PacketData data = new PacketData();
		data.setCommand(mRequestCommand);
		data.setData(mRequest.toByteArray());
		Logger.error("milink request :("+mRequestCommand+")\n"+mRequest.toString());
		return data;
	}
	
	public abstract String getApiUrl();
	
	/**
	 * Returns the mResponse field, which is written only when a reply is parsed, not the return
	 * value of sendHttpRequest.
	 */
	public GeneratedMessage sendRequest() {
		sendHttpRequest();
		
		if(mResponse!=null)
			Logger.info("responseCode:"+responseCode+",command:"+mRequestCommand);
		
		return mResponse;
	}
	
	public String getHttpReuqestData(){		
		if(mRequest==null)
			return null;
		try {
			String params = getSortQueryString(mRequest.getAllFields());
			Logger.error("Milink("+mRequestCommand+")-->Http params:"+params);
			if(TextUtils.isEmpty(params))
				return null;
			
			byte[] sKey = "YOUR_SDK_AES_KEY".getBytes();
			params = Base64.encode(AESEncryption.encryptAesEcb(params, sKey));
			Logger.error("Milink http requestData:"+params);
			return "p=" + URLEncoder.encode(params, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return null;
	}
	
	private GeneratedMessage sendHttpRequest(){
		String Host = mEncipher.get_Support_Url();
		String url = getApiUrl();
		// Trims a trailing slash from the host and adds a leading slash to the path so they join
		// with exactly one slash. For example, a host ending in / plus the path misdk/x gives the
		// host followed by /misdk/x.
		if(Host.endsWith("/")){
			Host = Host.substring(0, Host.length()-1);
		}
		if(!url.startsWith("/")){
			url = "/"+url;
		}
		
		QHttpRequest qreq = null;
		String requesturl = "";
		QHttpRequest.RequestMethod method = QHttpRequest.RequestMethod.GET;
		
		byte[] body = null;
		
		if(requestMethod == MessageMethod.GET){
			method = QHttpRequest.RequestMethod.GET;
			//拼入URL
			if(!url.endsWith("?"))
				url = url+"?";			

			String httpParam = getHttpReuqestData();
			if(TextUtils.isEmpty(httpParam))
				return null;			
			
			requesturl = Host+url+httpParam;
			
			Logger.error("milink http request get:"+requesturl);
			
		}else {
			method = QHttpRequest.RequestMethod.POST;
			requesturl = Host+url;
			String httpParam = getHttpReuqestData();
			if(TextUtils.isEmpty(httpParam))
				return null;			
			Logger.error("milink http request post:"+requesturl+"\n"+httpParam);
			try {				
				body = httpParam.getBytes("UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(body==null)
				return null;
		}
		//根据请求方式构造发送的数据
		qreq = QHttpRequest.newHttpRequest(requesturl, method, body, null, false);
		
		QHttpResponse resp = HttpUtils.httpDownloadFile(mContext, qreq);
		
		if(resp!=null){
			// Only a 200 reply with a non-empty body reaches parseHttpRes. Anything else returns
			// null and leaves mResponse as it was.
			if(resp.getResponseCode() == 200 && resp.getData().length>0){
				mResponse = parseHttpRes(resp.getData());
				return mResponse;
			}
			Logger.error("milink http response code:"+resp.getResponseCode());
		}
		Logger.error("milink http response is null");
		return null;
	}
	
	public abstract GeneratedMessage parse(byte[] bytes) throws InvalidProtocolBufferException;
	public abstract GeneratedMessage parseHttpRes(byte[] res);
	
	/**
	 * Builds key=value entries from the fields present in the protobuf map, using String.valueOf
	 * for values and optionally lower-casing field names. Any exception gives null.
	 */
	protected String  getSortQueryString(Map<FieldDescriptor, Object> map,boolean isLowerCase){
		if(map==null)
			return null;
		try {
			
			List<ParamEntry> list = new ArrayList<ParamEntry>();
			Iterator<Entry<FieldDescriptor, Object>> it = map.entrySet().iterator();		
			while (it.hasNext()) {
				 Map.Entry<Descriptors.FieldDescriptor, java.lang.Object> entry = it.next();
				 FieldDescriptor field = entry.getKey();
				 String value = String.valueOf(entry.getValue());
				 String key = field.getName();
				 if(isLowerCase){
					 key = key.toLowerCase();
				 }
				list.add(new ParamEntry(key, value));
			}
			
			return getSortQueryString(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	protected String  getSortQueryString(Map<FieldDescriptor, Object> map){
		return getSortQueryString(map,false);
	}
	
	private String getSortQueryString(List<ParamEntry> list){
		
		// Keys are ordered by String.compareTo, which compares UTF-16 code units, so uppercase
		// sorts before lowercase. The sort is stable, so equal keys keep map order. For example,
		// the entries lang=zh and appid=1 give appid=1&lang=zh.
		Collections.sort(list, new Comparator<ParamEntry>() {

			@Override
			public int compare(ParamEntry lhs, ParamEntry rhs) {
				return lhs.getKey().compareTo(rhs.getKey());
			}
		});
		
		StringBuffer param = new StringBuffer();
		for (ParamEntry entry : list) {
			param.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
		}
		String paramStr = param.toString();
		if (paramStr.endsWith("&")) {
			paramStr = paramStr.substring(0, paramStr.length() - 1);
		}
		return paramStr;
	}
	
	protected MessageEncipher initEncipher() {
		return new MilinkLoginEncipher();
	}
	
}
