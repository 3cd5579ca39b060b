/*
 * The two HTTP methods, GET or POST, that a request may use.
 */
package com.xiaomi.gamecenter.sdk.protocol;

public enum MessageMethod {
    GET, POST
}
