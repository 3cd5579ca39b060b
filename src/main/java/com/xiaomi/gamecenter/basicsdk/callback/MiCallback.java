/*
 * Reports an SDK call's result, or a failure code and message.
 */
package com.xiaomi.gamecenter.basicsdk.callback;

/**
 * SDK结果回调
 */
public interface MiCallback<T> {
    void onSuccess(T t);

    void onFail(int code, String msg);
}
