/*
 * Defines the SDK's numeric error codes and maps them to Chinese messages for the callbacks'
 * onFail. Codes in the 10000s cover setup and argument problems, 11000s login and token failures,
 * and 20000s network and response problems. getErrInfo is the lookup, with a generic text for
 * codes that have no message.
 */
package com.xiaomi.gamecenter.basicsdk;

import java.util.HashMap;

/**
 * 错误码信息
 */
public class ErrorCode {
    //0 success,otherwise is specified error code
    public static final int CODE_SUCCESS = 0;

    public static final int CODE_INVALID_APP_INFO = 10001;
    public static final int CODE_INVALID_ACCOUNT_TYPE = 10002;
    public static final int CODE_NOT_YET_INIT = 10003;
    public static final int CODE_PHONENUM_CAN_NOT_BE_NULL = 10004;
    public static final int CODE_CAPTCHA_CAN_NOT_BE_NULL = 10005;

    public static final int CODE_LOGIN_TIMEOUT = 11000;
    public static final int CODE_LOGIN_CANCEL = 11001;
    public static final int CODE_LOGIN_FAIL_SERVER = 11002;
    public static final int CODE_LOGIN_FAIL_SDK_EXCEPTION = 11003;
    public static final int CODE_LOGIN_FAIL_INVALID_TOKEN = 11004;
    public static final int CODE_LOGIN_FAIL_REQ_TOO_FREQUENTLY = 11005;
    public static final int CODE_LOGIN_FAIL_INVALID_SERVICE_TOKEN = 11006;
    public static final int CODE_LOGIN_FAIL_THIRD_PART_ERROR = 11007;
    /**
     * Out of sequence with the 11000–11007 block. It is still registered in the message map.
     */
    public static final int CODE_LOGIN_FAIL_WX_NOT_INSTALLED = 11101;

    public static final int CODE_GET_CAPTCHA_FAIL = 11008;

    public static final int CODE_REFRESH_TOKEN_FAIL = 11009;
    /**
     * Has no entry in errInfoMap, so getErrInfo(11010) falls through to "11010 : something not
     * ok.".
     */
    public static final int CODE_GET_TOKEN_FAIL = 11010;

    public static final int CODE_NETWORK_NOT_AVAILABLE = 20001;
    public static final int CODE_RESP_IS_NULL = 20002;

    /**
     * Filled once by the static block below; nothing in this class writes to it afterwards.
     */
    private static HashMap<Integer, String> errInfoMap = new HashMap<Integer, String>();

    static {
        errInfoMap.put(CODE_INVALID_APP_INFO, "无效的AppInfo");
        errInfoMap.put(CODE_INVALID_ACCOUNT_TYPE, "无效的账号类型");
        errInfoMap.put(CODE_NOT_YET_INIT, "尚未进行初始化");
        errInfoMap.put(CODE_PHONENUM_CAN_NOT_BE_NULL, "手机号不能为空");
        errInfoMap.put(CODE_CAPTCHA_CAN_NOT_BE_NULL, "验证码不能为空");
        errInfoMap.put(CODE_LOGIN_TIMEOUT, "登录超时");
        errInfoMap.put(CODE_LOGIN_CANCEL, "登录取消");
        errInfoMap.put(CODE_LOGIN_FAIL_SERVER, "服务器原因");
        errInfoMap.put(CODE_LOGIN_FAIL_SDK_EXCEPTION, "客户端异常");
        errInfoMap.put(CODE_LOGIN_FAIL_INVALID_TOKEN, "token无效");
        errInfoMap.put(CODE_LOGIN_FAIL_REQ_TOO_FREQUENTLY, "请求过于频繁");
        errInfoMap.put(CODE_LOGIN_FAIL_INVALID_SERVICE_TOKEN, "service token无效");
        errInfoMap.put(CODE_LOGIN_FAIL_THIRD_PART_ERROR, "第三方原因");
        errInfoMap.put(CODE_LOGIN_FAIL_WX_NOT_INSTALLED, "未安装微信客户端");
        errInfoMap.put(CODE_GET_CAPTCHA_FAIL, "获取验证码失败");
        errInfoMap.put(CODE_REFRESH_TOKEN_FAIL, "刷新token失败");
        errInfoMap.put(CODE_NETWORK_NOT_AVAILABLE, "当前网络不可用，请检查网络");
        errInfoMap.put(CODE_RESP_IS_NULL, "响应为空");
    }

    /**
     * An unmapped code builds its text from the number. For example, 99 gives "99 : something not
     * ok.", while 10003 returns its mapped message.
     */
    public static String getErrInfo(int code) {
        String value;
        if (errInfoMap.containsKey(code)) {
            value = errInfoMap.get(code);
        } else {
            value = code + " : something not ok.";
        }
        return value;
    }
}
