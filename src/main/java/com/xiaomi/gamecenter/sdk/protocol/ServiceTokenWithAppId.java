/*
 * Keeps parsed service tokens in a static cache and also writes each one, AES-encrypted behind the
 * device agent string, to its own file. getServiceToken checks the cache first and otherwise reads
 * the file; the read decrypts it, checks the agent and hands the JSON to parse. parse fills a new
 * object, stores it in the static instance field, re-saves it to disk and caches it, so instance
 * carries the loaded token back to getServiceToken. The resetToken methods delete files and clear
 * cache entries.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.utils.AESEncryption;

import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.utils.MiUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Tokens live in memory keyed by account type and appId and are stored encrypted in the app's
 * files directory, one file per account type and appId.
 */
public final class ServiceTokenWithAppId {
    
    /**
     * Keyed by cacheKey, one entry per account type and appId, as the files are.
     */
    private static HashMap<String, ServiceTokenWithAppId> tokensCache = new HashMap<String, ServiceTokenWithAppId>();
    /**
     * Last token produced by parse; getServiceToken clears it before loading, so a failed load
     * returns null instead of a stale token.
     */
    private static ServiceTokenWithAppId instance;
    JSONObject token;
    String session;
    String key;
    String uid;
    String aesKey;
    /**
     * Read with optLong, so it is 0 when the JSON has no timestamp.
     */
    long timestmp;
    String nickName;
    String mid;


    /**
     * 根据appId获取ServiceToken
     */
    public static ServiceTokenWithAppId getServiceToken(Context context, String appId, AccountType type) {
        if (TextUtils.isEmpty(appId))
            return null;
        // A cache hit skips the disk entirely, so a token file changed after the first load is not
        // seen until the entry is removed.
        ServiceTokenWithAppId cached = tokensCache.get(cacheKey(appId, type));
        if (cached != null)
            return cached;
        File f = get_disk_file(context, appId, type);
        if (f == null || !f.exists()) {
            instance = null;
            tokensCache.remove(cacheKey(appId, type));
        } else {
            // do not return a token left over from another appId if loading fails
            instance = null;
            loadTokenFromSdcard(context, appId, type);
        }

        // Non-null only when loadTokenFromSdcard reached parse and parse succeeded.
        return instance;
    }

    /**
     * 解析taoken信息
     *
     * @param info     Token信息
     */
    public static ServiceTokenWithAppId parse(Context context, String info, String appId, AccountType crt) {
        // Empty info removes the cache entry but leaves both instance and the file on disk
        // untouched.
        if (TextUtils.isEmpty(info)) {
            tokensCache.remove(cacheKey(appId, crt));
            return null;
        }

        try {
            ServiceTokenWithAppId ret = new ServiceTokenWithAppId();
            JSONObject token = new JSONObject(info);
            // optString gives "" for a missing key, so absent fields become empty strings rather
            // than null.
            ret.session = token.optString(ProDefine.T_SESSION);
            ret.key = token.optString(ProDefine.T_KEY);
            ret.uid = token.optString(ProDefine.T_UID);
            ret.aesKey = token.optString(ProDefine.T_TOKEN_AESKEY);
            ret.mid = token.optString(ProDefine.T_MID);
            if (token.has(ProDefine.T_NICKNAME)) {
                ret.nickName = token.optString(ProDefine.T_NICKNAME);

            } else {
                ret.nickName = "";
            }
            ret.timestmp = token.optLong(ProDefine.T_TIMESTAMP);

            // instance is set before saving, and a failed save is only printed, so the token is
            // still cached and returned.
            instance = ret;
            saveToken2sdcard(context, info, appId, crt);
            tokensCache.put(cacheKey(appId, crt), instance);
            return ret;

        } catch (Exception e) {
            // On malformed JSON nothing is cached or saved and null is returned.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 重置serviceToken，删除存储的serviceToken
     */
    public static void resetToken(Context context, String appId, AccountType type) {

        File f = get_disk_file(context, appId, type);
        if (f != null && f.exists())
            f.delete();
        instance = null;
        tokensCache.remove(cacheKey(appId, type));
    }

    /**
     * 将该帐号类型存储的所有serviceToken重置
     */
    public static void resetToken(Context context, AccountType type) {
        String[] fileNames = get_disk_file_names(context, type);
        for (String fileName : fileNames) {
            File f = new File(context.getFilesDir(), fileName);
            if (f.exists())
                f.delete();
        }
        instance = null;
        // This also drops cached tokens of other types.
        tokensCache.clear();
    }

    /**
     * 将serviceToken加密存放在手机中
     *
     * @param info     Token信息
     */
    private static void saveToken2sdcard(Context context, String info,
                                         String appId, AccountType crt) {
        File f = get_disk_file(context, appId, crt);
        if (f == null) {
            tokensCache.remove(cacheKey(appId, crt));
            return;
        }
        String agent = MiUtils.get_device_agent(context);
        // Stored plaintext is "<device agent><TOKEN_DISK_SPLIT><token JSON>"; loadTokenFromSdcard
        // splits on the same separator and compares the first part.
        String serviceToken = agent + ProDefine.TOKEN_DISK_SPLIT + info;
        RandomAccessFile dis = null;
        try {
            // The key is the fixed TOKEN_AES_KEY constant, so every token file uses the same key.
            byte[] desEncodeByte = AESEncryption.Encrypt(serviceToken.getBytes(), ProDefine.TOKEN_AES_KEY.getBytes());
            dis = new RandomAccessFile(f, "rw");
            dis.write(desEncodeByte);
            // drop leftover bytes of a longer, older token
            dis.setLength(desEncodeByte.length);
            
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (dis != null)
                    dis.close();
            } catch (Exception e) {
            }
        }
    }

    private static String cacheKey(String appId, AccountType crt) {
        // Uses the string form of the account type, so type X and appId "123" give "X_123".
        return crt + "_" + appId;
    }

    /**
     * the token file for the given appId and account type
     */
    private static File get_disk_file(Context c, String appId, AccountType crt) {
        // For a type with ordinal 2 and appId "123" the name is TOKEN_DISK_NAME +
        // "_type_2_appId_123", inside getFilesDir().
        final String fname = ProDefine.TOKEN_DISK_NAME + "_type_"
                + crt.ordinal() + "_appId_" + appId;
        return new File(c.getFilesDir(), fname);
    }

    /**
     * names of all token files of the given account type
     */
    private static String[] get_disk_file_names(Context c, AccountType crt) {
        File pf = c.getFilesDir();
        // Matches every file name starting with this prefix, which covers all appIds of the type.
        final String head = ProDefine.TOKEN_DISK_NAME + "_type_" + crt.ordinal();
        return pf.list(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(head);
            }
        });
    }

    /**
     * load the token from the app's files directory
     */
    private static void loadTokenFromSdcard(Context context, String appId,
                                            AccountType crt) {
        File f = get_disk_file(context, appId, crt);
        if (f == null || !f.exists()) {
            tokensCache.remove(cacheKey(appId, crt));
            return;
        }
        RandomAccessFile dis = null;
        String SPLIT = ProDefine.TOKEN_DISK_SPLIT;
        try {
            dis = new RandomAccessFile(f, "r");
            // Reads the whole file into one buffer sized from its length.
            byte[] buffer = new byte[(int) dis.length()];
            dis.read(buffer);
            byte[] desDecodeByte = AESEncryption.Decrypt(buffer, ProDefine.TOKEN_AES_KEY.getBytes());
            String dt = new String(desDecodeByte);
            // String.split takes a regular expression, so TOKEN_DISK_SPLIT is matched as a
            // pattern; if it is not found, sa has one element and sa[1] throws, which the catch
            // absorbs.
            String[] sa = dt.split(SPLIT);
            String agent = MiUtils.get_device_agent(context);
            // A token saved under a different device agent is ignored, leaving instance null.
            if (sa[0].equals(agent))
                parse(context, sa[1], appId, crt);
        } catch (Exception e) {
            // Decrypt or read errors only print, so the token is treated as absent.
            e.printStackTrace();
        } finally {
            try {
                if (dis != null)
                    dis.close();
            } catch (Exception e) {
            }
        }
    }

    /* getter method */
    /**
     * @return the sessionId
     */
    public String getSessionId() {
        // The getters return the parsed fields as stored, "" for keys that were missing from the
        // JSON.
        return session;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * @return the aesKey
     */
    public String getAesKey() {
        return aesKey;
    }

    /**
     * @return the nickName
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * @return the mid
     */
    public String getMid() {
        return mid;
    }

}
