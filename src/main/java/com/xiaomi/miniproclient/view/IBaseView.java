/*
 * Lowest view contract, letting callers show a short message.
 */
package com.xiaomi.miniproclient.view;

public interface IBaseView {
    void showToast(String str);
}
