/*
 * Severity levels in ascending order; Logger compares them by ordinal.
 */
package com.xiaomi.miniproclient.common.diagnostic;

public enum LogLevel
{
    INFO,
    EVENT,
    WARNING,
    ERROR,
    DISASTER,
}
