/*
 * Common base for results read from JSON: it holds the return code and requires each subclass to
 * rebuild its matching protobuf reply through toProto.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;

public abstract class MilinkBaseResult {

    protected int retCode;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int code) {
        this.retCode = code;
    }

    /**
     * Maps null and "" to "", so that toProto can pass possibly-null fields to protobuf setters.
     */
    protected String checkNull(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    public abstract GeneratedMessage toProto();

}
