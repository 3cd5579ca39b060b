/*
 * Callback that MiSDK.init invokes once its setup steps have run.
 */
package com.xiaomi.gamecenter.basicsdk;

/**
 * 初始化回调
 */
public interface InitListener {
    void onInitComplete();
}
