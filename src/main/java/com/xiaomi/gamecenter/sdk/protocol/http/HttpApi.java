/*
 * Sends form-style POST requests and turns the reply into typed objects for a token refresh call.
 * reqRefreshToken builds the parameter map, and post joins it into a key=value body. sendRequest
 * hands that body to HttpUtils and keeps the reply only for HTTP 200, and Gson then reads the
 * JSON. Failures along this path end as a null return rather than an exception.
 */
package com.xiaomi.gamecenter.sdk.protocol.http;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.io.HttpUtils;
import cn.com.wali.basetool.io.QHttpRequest;
import cn.com.wali.basetool.io.QHttpResponse;
import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.gamecenter.sdk.protocol.http.entity.TokenResModel;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

public class HttpApi {
	private final static String TAG = "MiSDK.HttpApi";

	/**
	 * Holder idiom: the single instance is built when this class is first loaded, which happens on
	 * the first getInstance() call, and class loading makes that creation happen once even across
	 * threads.
	 */
	private static class InstanceHolder {
		private static HttpApi INSTANCE = new HttpApi();
	}

	private HttpApi() {
	}

	public static HttpApi getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private byte[] sendRequest(Context context,String reqUrl, QHttpRequest.RequestMethod method,byte[] body,boolean followRedirects) {
		QHttpRequest httpReq = QHttpRequest.newHttpRequest(reqUrl, method, body, null, followRedirects);
		QHttpResponse response = HttpUtils.httpDownloadFile(context, httpReq);
		if (response == null) {
			return null;
		}
		int resCode = response.getResponseCode();
		Logger.debug(TAG, "resCode : " + resCode);
		// A non-200 status, a null response and a 200 with no data all yield null, so callers
		// cannot tell these cases apart.
		if (resCode == HttpURLConnection.HTTP_OK) {
			if (response.getData() != null) {
				return response.getData();
			}
		}
		return null;
	}

	private byte[] post(Context context, String url, HashMap<String, Object> params) {
		byte[] body = null;
		String reqParam = null;
		try {
			if (params != null && !params.isEmpty()) {
				StringBuffer param = new StringBuffer();
				Set<Entry<String, Object>> entrys = params.entrySet();
				Entry<String, Object> entry;
				// Values are appended as their string form and are not URL-encoded here, so
				// callers must encode them first, as reqRefreshToken does for the token. HashMap
				// iteration gives no fixed key order.
				for (Iterator<Entry<String, Object>> it = entrys.iterator(); it.hasNext();) {
					entry = it.next();
					param.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
				}
				reqParam = param.toString();
				if (reqParam.endsWith("&")) {
					reqParam = reqParam.substring(0, reqParam.length() - 1);
				}
			}
			Logger.debug(TAG, QHttpRequest.RequestMethod.POST + " req url : " + url);
			// A null or empty parameter map means no request is sent at all.
			if (TextUtils.isEmpty(reqParam)) {
				return null;
			}
			body = reqParam.getBytes("utf-8");
			return sendRequest(context,url, QHttpRequest.RequestMethod.POST, body, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 请求t刷新
	 */
	public HttpResponse<TokenResModel> reqRefreshToken(Context context, int appId, long uuid, String token) {
		String reqUrl = (SDKConfig.isTest()?"http://10.38.162.153:8890":"https://api.gamesvc.example") + "/misdk/v2/refreshtoken";
		HashMap<String, Object> params = new HashMap<>();
		params.put("appid", appId);
		params.put("uuid", uuid);
		try {
			// If encoding fails, the pt entry is left out and the request still goes out with only
			// appid and uuid.
			token = URLEncoder.encode(token, "utf-8");
			params.put("pt", token);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] response = post(context, reqUrl, params);
		HttpResponse<TokenResModel> resData = null;
		if (response != null && response.length > 0) {
			try {
				String resp = new String(response, "utf-8");
				resData = new Gson().fromJson(resp, new TypeToken<HttpResponse<TokenResModel>>() {}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Logger.debug(TAG, "resp " + resData);
		return resData;
	}

}
