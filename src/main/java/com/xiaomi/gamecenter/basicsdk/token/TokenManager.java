/*
 * Stores token JSON as files in the app's files directory, encrypted with AESUtils under a key
 * derived from the device's ANDROID_ID, and parses it back into a PayServiceToken. Each file name
 * is a fixed base plus an optional suffix, giving one file per suffix. Writing goes through
 * generateTokenJson and then save2File, which encrypts before saving. Reading goes through
 * getToken, isExist and readToken, which decrypts and deletes the file if decryption throws,
 * followed by JSON parsing. A lazily created singleton holds the last parsed token.
 */
package com.xiaomi.gamecenter.basicsdk.token;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.MD5;

import com.xiaomi.gamecenter.basicsdk.utils.AESUtils;
import com.xiaomi.gamecenter.basicsdk.utils.FileUtil;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {
    private static final String TAG = "MiSDK.TokenManager";
    private static final String FILENAME = ".huyugamepaytoken_security_v3";
    private static volatile TokenManager instance;
    private PayServiceToken serviceToken;

    private TokenManager() {
    }

    /**
     * Double-checked locking; the volatile field lets the unsynchronized first read see a fully
     * built object.
     */
    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty suffix maps to the bare base name; otherwise a dot and the suffix are
     * appended, so suffix 42 gives the base name followed by ".42".
     */
    public String getFileName(String token) {
        String fileName;
        if (TextUtils.isEmpty(token)) {
            fileName = FILENAME;
        } else {
            fileName = FILENAME + "." + token;
        }

        return fileName;
    }

    public boolean isExist(Context context, String token) {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, getFileName(token));
        return file.exists();
    }

    /**
     * The file suffix here is openid rather than fuid, as savePayToken uses, and the save result
     * is ignored.
     */
    public void updateToken(Context context, String fuid, String openid, String session) {
        JSONObject cachedTokenJson = generateTokenJson(fuid, openid, session);
        save2File(context, cachedTokenJson.toString(), openid);
    }

    /**
     * The key is derived again on every save; the parameter named token is only the file-name
     * suffix.
     */
    public boolean save2File(Context context, String content, String token) {
        Logger.debug(TAG, "Save token to cache");
        String aesKey = getAESKey(context);
        content = AESUtils.encrypt(aesKey, content);
        return FileUtil.saveFile(context, getFileName(token), content);
    }

    /**
     * getToken calls this only after isExist confirms the file. If decryption throws, the file is
     * deleted so a later read does not fail on it again, and null is returned.
     */
    public String readToken(Context context, String token) {
        String content = FileUtil.readFile(context, getFileName(token));
        try {
            String aesKey = getAESKey(context);
            content = AESUtils.decrypt(aesKey, content);
        } catch (Exception e) {
            FileUtil.deleteFile(context, getFileName(token));
            e.printStackTrace();
            content = null;
        }

        return content;
    }

    /**
     * serviceToken keeps the last parsed value. If the file is missing, empty or not valid JSON,
     * null is returned, never a token loaded for another suffix. fuid is set only when the JSON
     * has a non-empty value.
     */
    public PayServiceToken getToken(Context context, String token) {
        serviceToken = null;
        if (isExist(context, token)) {
            String jsonData = readToken(context, token);
            if (!TextUtils.isEmpty(jsonData)) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(jsonData);
                    // optString gives an empty string for a missing key, so session and openId are
                    // never null once the JSON parses.
                    serviceToken = new PayServiceToken();
                    serviceToken.setSession(jsonObject.optString("session"));
                    serviceToken.setOpenId(jsonObject.optString("openId"));
                    String fuid = jsonObject.optString("fuid");
                    if (!TextUtils.isEmpty(fuid)) {
                        serviceToken.setFuid(fuid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.debug(TAG, "Get token from cache: " + serviceToken);

        return serviceToken;
    }

    public boolean deleteToken(Context context, String fuid) {
        // Also drops the singleton, so the next getInstance() creates a new manager while callers
        // holding the old one keep using it. Context.deleteFile returns false when no such file
        // exists.
        instance = null;
        serviceToken = null;
        return context.deleteFile(getFileName(fuid));
    }

    /**
     * Falls back to GeneralStatInfo.getImeiSha1() when ANDROID_ID is empty, then hashes with MD5.
     * If the source value changes, files written under the old key no longer decrypt, and
     * readToken deletes them.
     */
    private String getAESKey(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String aesKey = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(aesKey)) {
            aesKey = GeneralStatInfo.getImeiSha1();
        }

        return MD5.getMD5(aesKey.getBytes());
    }

    /**
     * A null argument leaves its key out of the JSON, because JSONObject.put removes the mapping
     * for a null value. getToken then reads it back as an empty string and leaves fuid unset.
     */
    public static JSONObject generateTokenJson(String fuid, String openId, String session) {
        JSONObject cachedTokenJson = new JSONObject();
        try {
            cachedTokenJson.put("fuid", fuid);
            cachedTokenJson.put("openId", openId);
            cachedTokenJson.put("session", session);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cachedTokenJson;
    }

}
