package com.mi.milink.sdk.base;

import com.mi.milink.sdk.aidl.PacketData;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the packet-channel SDK's send task: start() runs doSendWork, whose callbacks fill
 * the result through set or setException; getChannelResult waits for it.
 */
public abstract class MessageTask extends FutureTask<PacketData> {

    public MessageTask() {
        super(() -> null);
    }

    public abstract void doSendWork();

    public MessageTask start() {
        doSendWork();
        return this;
    }

    public PacketData getChannelResult(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return get(timeout, unit);
    }
}
