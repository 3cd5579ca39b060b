package com.xiaomi.gamecenter.sdk.protocol.http;

/**
 * JSON reply of the HTTP API, read by Gson: {"code", "data", "msg"}.
 */
public class HttpResponse<T> {
    private int code;
    private T data;
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", data=" + data + ", msg='" + msg + "'}";
    }
}
