package com.xiaomi.gamecenter.sdk.protocol;

/**
 * Protocol constants: stored token files, token JSON keys and the request URIs that MiLinkCommand
 * maps to channel commands.
 */
public final class ProDefine {
    public static final String TOKEN_DISK_NAME = ".milink_token";
    /**
     * Written between the parts of a stored token and also used as the regular expression that
     * splits them, so it holds no regex metacharacters.
     */
    public static final String TOKEN_DISK_SPLIT = "#@#";
    /**
     * AES key of the stored token files (16 bytes).
     */
    public static final String TOKEN_AES_KEY = "milinkTokenStore";

    public static final String T_SESSION = "session";
    public static final String T_KEY = "key";
    public static final String T_UID = "uid";
    public static final String T_TOKEN_AESKEY = "aeskey";
    public static final String T_MID = "mid";
    public static final String T_NICKNAME = "nickname";
    public static final String T_TIMESTAMP = "timestamp";

    public static final String COUPON_API_GIFTCARDISEXISTS = "/coupon/giftcard/isexists";
    public static final String API_URI_LAST_LOGIN_INFO = "/account/lastlogininfo";
    public static final String API_URI_UPLOADLOGININFO = "/account/uploadlogininfo";
    public static final String API_URI_VERFIYSERVICETOKEN = "/account/verifyservicetoken";
    public static final String API_URI_VERIFY_APP = "/account/verifyapp";
    public static final String FLOAT_WIN_CONFIG_URL = "/floatwin/config";
    public static final String PAYMENT_URI_CREATEUNIFIEDORDER = "/payment/createunifiedorder";
    public static final String PAYMENT_URI_GETTRANSACTIONDATA = "/payment/gettransactiondata";
    public static final String PAYMENT_URI_QUERYRECEIPTSTATUS = "/payment/queryreceiptstatus";
    public static final String PAYMENT_URI_CONTINUEPAY = "/payment/continuepay";
    public static final String API_URI_ACTIVITYMESSAGE = "/activity/message";
}
