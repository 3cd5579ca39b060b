/*
 * Callback that writes caller-specific fields into a Record.
 */
package com.xiaomi.miniproclient.common.diagnostic;

public abstract class Recorder<T extends Record>
{
    public abstract void fillRecord(T record);
}
