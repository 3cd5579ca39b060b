/*
 * Maps request URIs to MiLink channel command names and holds fixed command strings for account,
 * config and coupon calls. A static block fills commandMap once, when the class loads, sorting
 * each URI into one of three commands (login, pay or oss) that share the MILINK_COMMAND prefix.
 * getMilinkCommand scans that map and returns the command for the first key it finds inside a
 * given URI.
 */
package com.xiaomi.gamecenter.sdk.milink;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.sdk.protocol.ProDefine;

import java.util.HashMap;
import java.util.Map;

public class MiLinkCommand {

    public static final String COMMAND_SDKINIT = "gamesdk.account.init"; // 初始化配置
    public static final String COMMAND_GETSERVICETOKEN = "gamesdk.account.getservicetoken"; // 获取serviceToken
    public static final String COMMAND_GETLOGINAPPACCOUNT = "gamesdk.account.getloginappaccount.v2"; // 获取游戏登录账号
    public static final String COMMAND_RECORDLOGINAPPACCOUNT = "gamesdk.account.recordloginaccount"; // 记录游戏登录账号
    public static final String COMMAND_ACCOUNT_XIAOMI_SSO_LOGIN = "misdk.account.missologin"; // 米账号单点登录
    public static final String COMMAND_REDPOINT = "misdk.coupon.sdk_redpoint"; // 领取红点
    public static final String COMMAND_GETNOTICECONFIG = "gamesdk.config.getnoticeconfig"; // 游戏公告配置
    public static final String COMMAND_GETPAYCONFIG = "gamesdk.config.getpayconfig"; // 米币记录查询入口配置
    public static final String COMMAND_GETMISHOPTOKEN = "knights.subscribe.getTokenFromMiShop"; // 从小米商城获取token

    public static final String COMMAND_THIRD_ACCOUNT_LOGIN = "misdk.account.login"; // 第三方登录
    public static final String COMMAND_LOGINBYPWD = "misdk.account.loginbypwd"; // 密码登录
    public static final String COMMAND_LOGINBYPHONE = "misdk.account.loginbyphone"; // 手机登录
    public static final String COMMAND_GETCAPTCHA = "misdk.account.getcaptcha"; // 获取手机验证码
    public static final String COMMAND_GETAPPACCOUNTS = "gamesdk.account.getappaccounts"; // 获取可用的账号(账号切换)

    public static final String MILINK_COMMAND = "misdk.http.";
    /**
     * Keys are URI fragments matched by substring, and values are full command names. If the same
     * key is put twice, only the last value is kept.
     */
    public static Map<String, String> commandMap;

    static {
        commandMap = new HashMap<>();

        commandMap.put(ProDefine.COUPON_API_GIFTCARDISEXISTS, MILINK_COMMAND + "login"); // 是否存在礼包卡
        commandMap.put(ProDefine.API_URI_LAST_LOGIN_INFO, MILINK_COMMAND + "login"); // 获取上一次登录信息
        commandMap.put(ProDefine.API_URI_UPLOADLOGININFO, MILINK_COMMAND + "login"); // 上传登录账号信息
        commandMap.put(ProDefine.API_URI_VERFIYSERVICETOKEN, MILINK_COMMAND + "login"); // 老版本登录使用用于获取account和sessionID
        commandMap.put(ProDefine.API_URI_VERIFY_APP, MILINK_COMMAND + "login"); // 留存检测
        commandMap.put(ProDefine.FLOAT_WIN_CONFIG_URL, MILINK_COMMAND + "login"); // 悬浮窗配置

        commandMap.put(ProDefine.PAYMENT_URI_CREATEUNIFIEDORDER, MILINK_COMMAND + "pay"); // 生成订单请求(统一下单接口)
        commandMap.put(ProDefine.PAYMENT_URI_GETTRANSACTIONDATA, MILINK_COMMAND + "pay"); // 获取支付数据
        commandMap.put(ProDefine.PAYMENT_URI_QUERYRECEIPTSTATUS, MILINK_COMMAND + "pay"); // 订单状态查询
        commandMap.put(ProDefine.PAYMENT_URI_CONTINUEPAY, MILINK_COMMAND + "pay"); // 继续轮询支付结果

        // This key is a literal path, not a ProDefine constant. Both oss entries resolve to
        // misdk.http.oss.
        commandMap.put("/notice/online/get", MILINK_COMMAND + "oss"); // 获取公告信息
        commandMap.put(ProDefine.API_URI_ACTIVITYMESSAGE, MILINK_COMMAND + "oss"); // 获取公告信息
    }


    /**
     * These constants hold the same values the static block builds inline, so MILINK_COMMAND_PAY
     * is misdk.http.pay.
     */
    public static final String MILINK_COMMAND_LOGIN = MILINK_COMMAND + "login";
    public static final String MILINK_COMMAND_PAY = MILINK_COMMAND + "pay";
    public static final String MILINK_COMMAND_OSS = MILINK_COMMAND + "oss";
    public static final String MILINK_COMMAND_ANONYMOUSLOGIN_V2 = "gamesdk.account.anonymouslogin.v2"; // 游客登录

    /**
     * Returns the value of the first commandMap key found anywhere in uri, or an empty string if
     * no key matches. A null uri throws NullPointerException at contains. For example, a URI
     * ending in /notice/online/get?id=3 yields misdk.http.oss.
     */
    public static String getMilinkCommand(String uri) {
        Logger.error("getMilinkCommand url " + uri);
        String command = "";
        // HashMap iteration order is unspecified, so when a URI contains more than one key, which
        // command comes back does not follow insertion order.
        for (Map.Entry<String, String> entry : commandMap.entrySet()) {
            if (uri.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        // This line runs only when nothing matched, so the logged command is always empty.
        Logger.error("getMilinkCommand command " + command);
        return command;
    }
}
