/*
 * Gathers device, locale, display, app and SDK descriptors into static fields that the rest of the
 * SDK reads through static getters, so init must run before any getter returns real values. Until
 * then the getters return null, 0 or false. Each group of values is collected in its own try
 * block, so a failure leaves only that group unset, and the outer catch of Throwable keeps init
 * from ever throwing. Calling init again overwrites every value it sets and starts a new session
 * identifier.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.MD5;

import com.xiaomi.gamecenter.sdk.utils.Client;
import com.xiaomi.gamecenter.sdk.utils.OSUtils;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralStatInfo {
    /**
     * All fields are static, so one process holds a single set of values and each init call
     * replaces them.
     */
    private static String imeiSha1;
    private static String imeiSha2;
    private static String imeiMd5;
    private static String macMd5;
    private static String model;
    private static String os;
    private static String region;
    private static String lang;
    private static String timezone;
    private static String channel;
    private static String ua;
    private static String imsi;
    private static String androidVersion;
    private static long devAppId;
    private static String extra;
    private static int sdkType;
    private static long fuid;
    private static String sdkJarVersion;
    private static String unionId;
    private static String sdkServiceVersion;
    private static String sessionId;

    public static String getImsi() {
        return imsi;
    }

    public static String getUnionId() {
        return unionId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static long getFuid() {
        return fuid;
    }

    /**
     * This setter is the only writer of fuid; init never touches it, so its value survives
     * repeated init calls.
     */
    public static void setFuid(long fuid) {
        GeneralStatInfo.fuid = fuid;
    }

    public static String getExtra() {
        return extra;
    }

    public static String getSdkServiceVersion() {
        return sdkServiceVersion;
    }

    public static String getSdkJarVersion() {
        return sdkJarVersion;
    }

    public static String getChannel() {
        return channel;
    }

    public static int getSdkType() {
        return sdkType;
    }

    public static long getDevAppId() {
        return devAppId;
    }

    public static String getModel() {
        return model;
    }

    public static String getImeiMd5() {
        return imeiMd5;
    }

    public static String getImeiSha1() {
        return imeiSha1;
    }

    public static String getImeiSha2() {
        return imeiSha2;
    }

    public static String getMacMd5() {
        return macMd5;
    }

    public static String getUa() {
        return ua;
    }

    public static String getAndroid() {
        return androidVersion;
    }

    public static String getOs() {
        return os;
    }

    public static String getRegion() {
        return region;
    }

    public static String getLang() {
        return lang;
    }

    public static String getTimezone() {
        return timezone;
    }

    public static void init(Context context, String appId, int sdkType, String sdkJarVersion) {
        try {
            GeneralStatInfo.sdkType = sdkType;
            GeneralStatInfo.sdkJarVersion = sdkJarVersion;
            try {
                // A null or non-numeric appId makes Long.parseLong throw NumberFormatException,
                // which is caught here, so devAppId keeps its previous value (0 if never set).
                devAppId = Long.parseLong(appId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            imeiMd5 = Client.IMEI_MD5;
            model = Build.MODEL;
            imeiSha1 = Client.getSha1DeviceID(context);
            imsi = Client.IMSI;
            ua = Client.UA;
            androidVersion = Build.VERSION.RELEASE;

            try {
                OSUtils.ROM romType = OSUtils.getRomType();
                // The os string is the ROM name, then "|" plus the base version only when it is
                // zero or more, then "|" plus the version only when it is non-null; for example
                // NAME with base 8 and version "V10" gives "NAME|8|V10", while base -1 and a null
                // version give just "NAME".
                os = romType.name() +
                        (romType.getBaseVersion() < 0 ? "" : "|" + romType.getBaseVersion()) +
                        (romType.getVersion() == null ? "" : "|" + romType.getVersion());
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }

            try {
                Locale locale = context.getResources().getConfiguration().locale;
                region = locale.getCountry();
                lang = locale.getLanguage();
                // The false argument asks for the standard-time short name, so the value does not
                // change when daylight saving starts or ends.
                timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }

            try {
                channel = Client.getChannel(context);
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }

            // Reset before the lookup, so a missing MAC or a failed lookup leaves an empty string
            // rather than null or a value from an earlier init.
            macMd5 = "";

            try {
                String mac = Client.getMacAddressNew(context);
                if (!TextUtils.isEmpty(mac)) {
                    macMd5 = MD5.getMD5(mac);
                }
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }

            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;
                // Height comes first: a portrait display 1080 pixels wide and 1920 high gives
                // "1920x1080". The metrics follow the current orientation, so the same device in
                // landscape gives "1080x1920".
                String resolution = screenHeight + "x" + screenWidth;

                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // An empty or absent ID becomes null, and JSONObject.put with a null value removes
                // the key, so extra then has no androidIdMd5 or serialMd5 entry at all.
                String androidIdMd5 = TextUtils.isEmpty(androidId) ? null : MD5.getMD5(androidId);
                String serial = Build.SERIAL;
                String serialMd5 = TextUtils.isEmpty(serial) ? null : MD5.getMD5(serial);
                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.put("resolution", resolution);
                    extraJson.put("androidIdMd5", androidIdMd5);
                    extraJson.put("packageName", context.getPackageName());
                    extraJson.put("serialMd5", serialMd5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If anything earlier in this block throws, this line is skipped and extra keeps
                // its previous value, which is null on the first init.
                extra = extraJson.toString();

            } catch (Exception e) {
                Logger.error(e.getMessage());
            }

            // A new random UUID on every init call, so each call begins a separate session as
            // reported by getSessionId.
            sessionId = UUID.randomUUID().toString();
            imeiSha2 = Client.IMEI_SHA256;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
