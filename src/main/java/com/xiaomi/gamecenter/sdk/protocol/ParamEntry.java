package com.xiaomi.gamecenter.sdk.protocol;

/**
 * One key and value of a request's query string.
 */
public class ParamEntry {
    private final String key;
    private final String value;

    public ParamEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
