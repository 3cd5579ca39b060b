/*
 * Callback with a boolean result, which MainThread.runOnIdle passes on to CurrentThread.
 */
package com.xiaomi.miniproclient.sys;

public interface IdleRunnable {

    public boolean idleRun();
}
