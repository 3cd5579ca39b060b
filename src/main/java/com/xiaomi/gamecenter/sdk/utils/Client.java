package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Device facts for requests and stats, set up by init. The device id is ANDROID_ID, or an id made
 * once and kept in preferences where ANDROID_ID is empty; the IMEI fields hold its hashes.
 */
public class Client {
    /**
     * Channel stored on first start; ChannelPreference keeps the first one for good.
     */
    public static final String DEFAULT_CHANNEL = "meng_100_1_android";

    public static String IMEI_MD5;
    public static String IMEI_SHA1;
    public static String IMEI_SHA256;
    public static String IMSI = "";
    public static String UA;

    public static void init(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            SharedPreferences sp = context.getSharedPreferences("pref_device", Context.MODE_PRIVATE);
            deviceId = sp.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                sp.edit().putString("device_id", deviceId).apply();
            }
        }
        IMEI_MD5 = hash("MD5", deviceId);
        IMEI_SHA1 = hash("SHA-1", deviceId);
        IMEI_SHA256 = hash("SHA-256", deviceId);
        UA = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
        ChannelPreference.setString(context, ChannelPreference.CHANNEL, DEFAULT_CHANNEL);
    }

    public static String getSha1DeviceID(Context context) {
        return IMEI_SHA1;
    }

    public static String getChannel(Context context) {
        return ChannelPreference.getString(context, ChannelPreference.CHANNEL);
    }

    /**
     * The first hardware address among the network interfaces, "" when there is none.
     */
    public static String getMacAddressNew(Context context) throws Exception {
        for (NetworkInterface nif : java.util.Collections.list(NetworkInterface.getNetworkInterfaces())) {
            byte[] mac = nif.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        }
        return "";
    }

    private static String hash(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
