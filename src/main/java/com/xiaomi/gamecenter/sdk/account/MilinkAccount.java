/*
 * Turns login response messages into account objects, caches them in memory and persists each one
 * to an encrypted file, restoring them on demand. getInstance first checks accountMap. On a miss
 * it calls loadMilinkAccountFromSdcard, which decrypts the file, checks the device agent, rebuilds
 * the message and passes it back through parse. parse sets the static instance, rewrites the file
 * and fills the map, so getInstance can then return instance. The reset methods delete files and
 * drop cache entries. Only getInstance locks the class while it reads or changes the shared map
 * and instance.
 */
package com.xiaomi.gamecenter.sdk.account;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.Base64;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.sdk.protocol.ProDefine;
import com.xiaomi.gamecenter.sdk.utils.MiUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.util.HashMap;

import org.xiaomi.gamecenter.milink.msg.AccountProto.LoginByPwdRsp;
import org.xiaomi.gamecenter.milink.msg.AccountProto.LoginRsp;
import org.xiaomi.gamecenter.milink.msg.AccountProto.MiSsoLoginRsp;

/**
 * Login result cached per account type and appId in accountMap and backed by an AES-encrypted
 * file in the app's files dir. The static instance holds the account most recently parsed, and is
 * cleared by a disk miss, before a load from disk or by a reset. It is shared by all appIds.
 */
public final class MilinkAccount {
    private static MilinkAccount instance = null;
    /**
     * Keyed by cacheKey, so entries are separated by both account type and appId.
     */
    private static HashMap<String, MilinkAccount> accountMap = new HashMap();
    private static final String TAG = MilinkAccount.class.getSimpleName();
    private int retCode;
    private long uuid;
    private String serviceToken;
    private String securityKey;
    private String passToken;
    private String nickname;
    private String headimgurl;
    private int sex;
    private boolean isSetGuide;
    private String errMsg;
    /**
     * Stays empty unless the account was parsed from a MiSsoLoginRsp.
     */
    private String mid = "";

    private int loginStatus;
    private boolean hasInnerAvatar;
    private boolean hasInnerNickname;
    private boolean hasInnerSex;
    private GeneratedMessage message;

    /**
     * Rejects a null or empty appId with null before touching the cache or disk; the overload
     * below differs only in argument order and has no such check.
     */
    public static MilinkAccount getInstance(Context context, String appId, AccountType accountType) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return getInstance(context, accountType, appId);
    }

    /**
     * A cache hit is returned directly. On a miss the result is whatever the load left in
     * instance: the freshly parsed account, or null when the file is absent, was written under
     * another device agent, or could not be decrypted or parsed.
     */
    public static MilinkAccount getInstance(Context context, AccountType accountType, String appId) {
        synchronized (MilinkAccount.class) {
            MilinkAccount milinkAccount = accountMap.get(cacheKey(appId, accountType));
            if (milinkAccount != null)
                return milinkAccount;
            File file = get_disk_file(context, accountType, appId);
            if (file != null && file.exists()) {
                // do not return an account left over from another appId if loading fails
                instance = null;
                loadMilinkAccountFromSdcard(context, accountType, appId);
            } else {
                Logger.error(TAG, "getInstance:local account file is null");
                instance = null;
            }
        }
        return instance;
    }


    /**
     * Copies fields from one of three response types. LoginRsp leaves errMsg null and mid empty.
     * MiSsoLoginRsp needs a non-empty mid. LoginByPwdRsp takes the avatar from getHeadinfo and
     * leaves loginStatus and isSetGuide at their defaults. Any other message type still yields an
     * object that holds only the message, and that object is saved and cached too.
     */
    public static MilinkAccount parse(Context context, GeneratedMessage message, String mid, AccountType accountType, String appId) {
        if (message == null) {
            Logger.error(TAG, "parse:account info is null");
            return null;
        }
        MilinkAccount ma = null;
        try {
            Logger.error(TAG, "parse: message====>\n mid:" + mid + "\n accountType:" + accountType + "\n appId:" + appId);
            ma = new MilinkAccount();
            ma.message = message;
            if (message instanceof LoginRsp) {
                LoginRsp lr = (LoginRsp) message;
                ma.retCode = lr.getRetCode();
                ma.uuid = lr.getUuid();
                ma.serviceToken = lr.getServiceToken();
                ma.securityKey = lr.getSecurityKey();
                ma.passToken = lr.getPassToken();
                ma.nickname = lr.getNickname();
                ma.headimgurl = lr.getHeadimgurl();
                ma.sex = lr.getSex();
                ma.loginStatus = lr.getLoginStatus();
                ma.hasInnerAvatar = lr.getHasInnerAvatar();
                ma.hasInnerNickname = lr.getHasInnerNickname();
                ma.hasInnerSex = lr.getHasInnerSex();
                ma.isSetGuide = lr.getIsSetGuide();
            } else if (message instanceof MiSsoLoginRsp) {
                // This returns before instance, the file or the map change, so any account cached
                // earlier for this key stays in place.
                if (TextUtils.isEmpty(mid)) {
                    return null;
                }
                MiSsoLoginRsp msl = (MiSsoLoginRsp) message;
                ma.retCode = msl.getRetCode();
                ma.uuid = msl.getUuid();
                ma.serviceToken = msl.getServiceToken();
                ma.securityKey = msl.getSecurityKey();
                ma.passToken = msl.getPassToken();
                ma.nickname = msl.getNickname();
                ma.headimgurl = msl.getHeadimgurl();
                ma.sex = msl.getSex();
                ma.loginStatus = msl.getLoginStatus();
                ma.hasInnerAvatar = msl.getHasInnerAvatar();
                ma.hasInnerNickname = msl.getHasInnerNickname();
                ma.hasInnerSex = msl.getHasInnerSex();
                ma.isSetGuide = msl.getIsSetGuide();
                ma.errMsg = msl.getErrMsg();
                // Only this branch stores mid in the object, although the mid argument is written
                // to disk for every type.
                ma.mid = mid;
            } else if (message instanceof LoginByPwdRsp) {
                LoginByPwdRsp hr = (LoginByPwdRsp) message;
                ma.retCode = hr.getRetCode();
                ma.uuid = hr.getUuid();
                ma.serviceToken = hr.getServiceToken();
                ma.securityKey = hr.getSecurityKey();
                ma.passToken = hr.getPassToken();
                ma.nickname = hr.getNickname();
                ma.headimgurl = hr.getHeadinfo();
                ma.sex = hr.getSex();
                ma.hasInnerAvatar = hr.getHasInnerAvatar();
                ma.hasInnerNickname = hr.getHasInnerNickname();
                ma.hasInnerSex = hr.getHasInnerSex();
                ma.errMsg = hr.getErrMsg();
            }
            // instance is set first because getInstance returns it after a disk load.
            // saveMilinkAccount2sdcard catches its own write errors, so a failed write still
            // leaves the account cached in memory.
            instance = ma;
            saveMilinkAccount2sdcard(context, message, mid, accountType, appId);
            accountMap.put(cacheKey(appId, accountType), ma);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ma;
    }

    /**
     * 删除该账户类型的所有本地账户文件，并清空缓存
     */
    public static void resetMilinkAccount(Context context, AccountType accountType) {
        // Matches on the type prefix alone, so the files of every appId for this account type are
        // deleted.
        String[] fileNames = get_disk_file_names(context, accountType);
        for (String fileName : fileNames) {
            File file = new File(context.getFilesDir(), fileName);
            if (file.exists())
                file.delete();
        }
        // Clears cached accounts of every type and appId, not only this account type.
        accountMap.clear();
        instance = null;
    }

    /**
     * Deletes one appId's file and cache entry, but instance is cleared even if it held another
     * appId's account.
     */
    public static void resetMilinkAccount(Context context, String appId, AccountType accountType) {
        File file = get_disk_file(context, accountType, appId);
        if (file != null && file.exists())
            file.delete();
        accountMap.remove(cacheKey(appId, accountType));
        instance = null;
    }

    private static void saveMilinkAccount2sdcard(Context context, GeneratedMessage message, String mid, AccountType accountType, String appId) {
        RandomAccessFile randomAccessFile = null;
        File file = get_disk_file(context, accountType, appId);
        if (file == null) {
            accountMap.remove(cacheKey(appId, accountType));
            return;
        }
        try {
            String device_agent = MiUtils.get_device_agent(context);
            String token_content = Base64.encode(message.toByteArray());
            // Plaintext layout is device agent, marker, Base64 of the serialized message, marker,
            // mid. The load method splits on the same marker and reads exactly these three parts
            // in this order.
            String allabst = device_agent + ProDefine.TOKEN_DISK_SPLIT + token_content + ProDefine.TOKEN_DISK_SPLIT + mid;
            byte[] data = AESEncryption.Encrypt(allabst.getBytes(), ProDefine.TOKEN_AES_KEY.getBytes());
            // Mode "rw" creates the file if needed and writes from offset 0 over any existing
            // content.
            randomAccessFile = new RandomAccessFile(file, "rw");
            randomAccessFile.write(data);
            // drop leftover bytes of a longer, older account
            randomAccessFile.setLength(data.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (randomAccessFile != null)
                    randomAccessFile.close();
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * For example, a type whose enum name is T with appId "123" gives "T_123". The key uses the
     * enum name while the file name uses the ordinal.
     */
    private static String cacheKey(String appId, AccountType accountType) {
        return accountType + "_" + appId;
    }

    private static File get_disk_file(Context context, AccountType accountType, String appId) {
        // For example, ordinal 2 and appId "123" give TOKEN_DISK_NAME + "_milinkacc_2_appid_123".
        // Because the ordinal is part of the name, reordering AccountType constants would stop
        // existing files from being found under their type.
        String filename = ProDefine.TOKEN_DISK_NAME + "_milinkacc_" + accountType.ordinal() + "_appid_"
                + appId;
        Logger.error(TAG, "get_disk_file_name:" + filename);
        File file = new File(context.getFilesDir(), filename);
        return file;
    }

    private static String[] get_disk_file_names(Context context, AccountType accountType) {
        File filesDir = context.getFilesDir();
        // The "_appid_" suffix is left out so that one prefix covers the files of all appIds for
        // this type.
        final String filePrefix = ProDefine.TOKEN_DISK_NAME + "_milinkacc_" + accountType.ordinal();
        String[] filenames = filesDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(filePrefix);
            }
        });
        return filenames;
    }

    public static void loadMilinkAccountFromSdcard(Context context, AccountType accountType, String appId) {
        RandomAccessFile randomAccessFile = null;
        File file = get_disk_file(context, accountType, appId);
        if (file == null || !file.exists()) {
            accountMap.remove(cacheKey(appId, accountType));
            return;
        }
        try {
            String spliter = ProDefine.TOKEN_DISK_SPLIT;

            randomAccessFile = new RandomAccessFile(file, "r");
            // The buffer is sized to the whole file because decryption needs the complete
            // ciphertext that saveMilinkAccount2sdcard wrote.
            byte[] bytes = new byte[(int) randomAccessFile.length()];
            randomAccessFile.read(bytes);
            // 解密文件内容
            bytes = AESEncryption.Decrypt(bytes, ProDefine.TOKEN_AES_KEY.getBytes());
            String content = new String(bytes, "UTF-8");
            // String.split treats the marker as a regular expression; the limit -1 keeps a
            // trailing empty mid as the third part.
            String[] strings = content.split(spliter, -1);
            String device_agent = MiUtils.get_device_agent(context);
            // A file written under a different device agent is skipped without error, so instance
            // stays null as the caller set it and the map is not changed.
            if (!strings[0].equals(device_agent)) {
                return;
            }
            GeneratedMessage message = null;
            // The message class chosen here must match the one saved for this type, because parse
            // picks its branch by message class. For example, a MiSsoLoginRsp restored with an
            // empty stored mid makes parse return null.
            if (accountType == AccountType.AccountType_LOCAL || accountType == AccountType.AccountType_MI || accountType == AccountType.AccountType_XIAOMIClOUD || accountType == AccountType.AccountType_MITALK) {
                message = MiSsoLoginRsp.parseFrom(Base64.decode(strings[1]));
            } else if (accountType == AccountType.AccountType_HY) {
                message = LoginByPwdRsp.parseFrom(Base64.decode(strings[1]));
            } else {
                message = LoginRsp.parseFrom(Base64.decode(strings[1]));
            }
            // parse fills instance and the map and also rewrites this file with the same content.
            parse(context, message, strings[2], accountType, appId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (randomAccessFile != null)
                    randomAccessFile.close();
            } catch (Exception ignored) {
            }
        }
    }

    public int getRetCode() {
        return retCode;
    }

    public long getUuid() {
        return uuid;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public String getPassToken() {
        return passToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public boolean isHasInnerAvatar() {
        return hasInnerAvatar;
    }

    public boolean isHasInnerNickname() {
        return hasInnerNickname;
    }

    public boolean isHasInnerSex() {
        return hasInnerSex;
    }

    public boolean isSetGuide() {
        return isSetGuide;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMid() {
        return mid;
    }

    /**
     * The raw response this account was built from; it is also what gets serialized to disk.
     */
    public GeneratedMessage getMessage() {
        return message;
    }
}
