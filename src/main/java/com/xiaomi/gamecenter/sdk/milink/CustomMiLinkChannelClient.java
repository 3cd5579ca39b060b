/*
 * Sends a MiLink packet over the simple channel and blocks until a response arrives, turning the
 * library's asynchronous send into a synchronous call. The packet is checked first, then an
 * anonymous MessageTask starts the asynchronous send, and its response listener completes the task
 * with either the response data or a MiLinkException. The calling thread then waits on the task's
 * result with a five-second margin beyond the send timeout. Any failure or expired wait is logged
 * and comes back as null, not as an exception.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.text.TextUtils;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.MessageTask;
import com.mi.milink.sdk.client.MiLinkChannelClient;
import com.mi.milink.sdk.client.MiLinkException;
import com.mi.milink.sdk.debug.MiLinkLog;
import com.mi.milink.sdk.session.common.ResponseListener;

import java.net.URLEncoder;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CustomMiLinkChannelClient extends MiLinkChannelClient {

    /**
     * The timeout is in milliseconds. A null packet, or a packet with an empty command, is
     * rejected before anything is sent.
     */
    @Override
    public PacketData sendDataBySimpleChannel(final PacketData packet, final int timeout) {

        if (packet == null) {
            throw new IllegalArgumentException(" packet is null");
        }

        if (TextUtils.isEmpty(packet.getCommand())) {
            throw new IllegalArgumentException("Packet's command is null");
        }

        MessageTask task = new MessageTask() {

            @Override
            public void doSendWork() {
                sendAsyncWithResponse(packet, timeout, new ResponseListener() {

                    @Override
                    public void onDataSendFailed(int code, String jsonError) {
                        // Once the task is cancelled or already holds an outcome, a later callback
                        // is ignored, so only the first result counts.
                        if (!isCancelled() && !isDone()) {
                            setException(new MiLinkException(code, jsonError));
                        }
                        if (!TextUtils.isEmpty(jsonError)) {
                            try {
                                URLEncoder.encode(jsonError, "UTF-8");
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onDataSendSuccess(int code, PacketData data) {
                        if (!isCancelled() && !isDone()) {
                            set(data);
                        }
                    }

                });
            }

        }.start();

        // extra wait on top of the send timeout before giving up on the result
        int exceptionDelayTime = 5 * 1000;
        String exceptionName = null;
        try {
            // For a timeout of 10000 the caller waits at most 15000 ms in total.
            return task.getChannelResult(timeout + exceptionDelayTime, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            exceptionName = e.getClass().getSimpleName();
            MiLinkLog.e("MiLinkChannelClient", "task InterruptedException", e);
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for code further up the stack to see.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            exceptionName = e.getClass().getSimpleName();
            // A failure passed to setException arrives here wrapped. The MiLinkException is logged
            // on its own so that its code and JSON error show directly.
            Throwable throwable = e.getCause();
            if (throwable != null && throwable instanceof MiLinkException) {
                MiLinkLog.e("MiLinkChannelClient", "", throwable);
            } else {
                MiLinkLog.e("MiLinkChannelClient", "task ExecutionException", e);
            }
        } catch (CancellationException e) {
            exceptionName = e.getClass().getSimpleName();
            MiLinkLog.e("MiLinkChannelClient", "task CancellationException", e);
        } catch (TimeoutException e) {
            exceptionName = e.getClass().getSimpleName();
            MiLinkLog.e("MiLinkChannelClient", "task TimeoutException, detailName=" + e.getClass().getName());
        }
        if (!TextUtils.isEmpty(exceptionName)) {
            try {
                URLEncoder.encode(exceptionName, "UTF-8");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Interrupts (the thread's flag set again), send errors, cancellations and timeouts are
        // all logged, and callers only ever see null on failure.
        return null;
    }
}
