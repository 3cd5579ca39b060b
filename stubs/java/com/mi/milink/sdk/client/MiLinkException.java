package com.mi.milink.sdk.client;

/**
 * Stand-in for the packet-channel SDK's send failure.
 */
public class MiLinkException extends Exception {
    private final int code;

    public MiLinkException(int code, String msg) {
        super(code + ":" + msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
