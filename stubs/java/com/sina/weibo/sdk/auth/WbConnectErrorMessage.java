/*
 * Holds the error code and message given.
 */
package com.sina.weibo.sdk.auth;

/**
 * Plain stand-in for the Weibo SDK's sign-in error.
 */
public class WbConnectErrorMessage {
    private final String mErrorCode;
    private final String mErrorMessage;

    public WbConnectErrorMessage(String errorCode, String errorMessage) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
