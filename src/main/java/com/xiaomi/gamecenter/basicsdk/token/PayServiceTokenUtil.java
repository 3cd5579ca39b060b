/*
 * Saves, reads and clears the pay service token. The last saved token is kept in a static field,
 * while TokenManager writes the encrypted JSON file named after fuid. getToken reads that file
 * only after savePayToken has been called with a non-null session in this process.
 */
package com.xiaomi.gamecenter.basicsdk.token;

import android.content.Context;

import org.json.JSONObject;

/**
 * 支付的 ServiceToken 的相关逻辑，
 *
 */
public class PayServiceTokenUtil {
    private static PayServiceToken payServiceToken;

    public static boolean savePayToken(Context context, String session, String fuid) {
        boolean result = false;
        // A null session returns false before anything is cached or written.
        if (session == null) {
            return false;
        }
        try {

            //存储到文件时，将 fuid 同时作为 openid
            JSONObject cachedTokenJson = TokenManager.generateTokenJson(fuid, fuid, session);
            payServiceToken = new PayServiceToken();
            payServiceToken.setFuid(fuid);
            payServiceToken.setSession(session);
            payServiceToken.setOpenId(fuid);

            // The static token is set before the write, so getToken reads the file afterwards even
            // if this save returns false.
            result = TokenManager.getInstance().save2File(context, cachedTokenJson.toString(), fuid);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void clearToken(Context context, String fuid) {
        TokenManager.getInstance().deleteToken(context, fuid);
    }

    public static PayServiceToken getToken(Context context, String fuid) {
        //本次运行中未保存过 token 时不读取文件缓存
        if (payServiceToken == null) {
            return null;
        }

        // Returns a new object parsed from the file, not the static payServiceToken.
        return TokenManager.getInstance().getToken(context, fuid);
    }

}
