/*
 * Process-wide switches read by the SDK. printLog is copied into the logger during MiSDK.init, and
 * test is only stored and returned here.
 */
package com.xiaomi.gamecenter.basicsdk;

/**
 * SDK基础配置
 */
public class SDKConfig {
	
	public static final String TAG = "MiSDK";

    private static boolean test;
    /**
     * Defaults to false, and changes after MiSDK.init do not reach the logger.
     */
    private static boolean printLog;

    public static void setTest(boolean test) {
        SDKConfig.test = test;
    }

    public static boolean isTest() {
        return test;
    }

    public static boolean isPrintLog() {
        return printLog;
    }

    public static void setPrintLog(boolean printLog) {
        SDKConfig.printLog = printLog;
    }
}
