package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.session.common.ResponseListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the packet-channel SDK's client. It keeps one TCP connection to the channel peer on
 * this machine (127.0.0.1, port from the system property milink.port, default 7441). The peer
 * first sends the anonymous account id (a long); after that each frame is: int frame id, int
 * sequence number, UTF command, int length, body. A reply carries the frame id of its request.
 * Connection states go to the observer: 0 not connected, 1 connecting, 2 connected.
 */
public class MiLinkChannelClient {
    public static final int ERROR_TIMEOUT = -1001;
    public static final int ERROR_NOT_CONNECTED = -1002;

    private static volatile long sAnonymousAccountId;

    private final ExecutorService mSender = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService mTimer = Executors.newSingleThreadScheduledExecutor();
    private final Map<Integer, ResponseListener> mWaiting = new ConcurrentHashMap<>();
    private final AtomicInteger mNextFrameId = new AtomicInteger();
    private MiLinkObserver mObserver;
    private IPacketListener mPacketListener;
    private volatile int mState;
    private volatile Socket mSocket;
    private DataOutputStream mOut;

    public static long getAnonymousAccountId() {
        return sAnonymousAccountId;
    }

    public void setMilinkStateObserver(MiLinkObserver observer) {
        mObserver = observer;
    }

    public void setEventListener(IEventListener listener) {
    }

    public void setPacketListener(IPacketListener listener) {
        mPacketListener = listener;
    }

    public void initUseChannelMode() {
        mSender.execute(this::connect);
    }

    public void logoff() {
        mSender.execute(this::close);
    }

    public void forceReconnect() {
        mSender.execute(() -> {
            close();
            connect();
        });
    }

    public int getMiLinkConnectState() {
        return mState;
    }

    public boolean isMiLinkLogined() {
        return mState == 2;
    }

    public void sendAsync(PacketData packet) {
        sendAsyncWithResponse(packet, 0, null);
    }

    public void sendAsync(PacketData packet, int timeout) {
        sendAsyncWithResponse(packet, timeout, null);
    }

    public void sendAsyncWithResponse(final PacketData packet, int timeout, ResponseListener listener) {
        final int frameId = mNextFrameId.incrementAndGet();
        if (listener != null) {
            mWaiting.put(frameId, listener);
            mTimer.schedule(() -> fail(frameId, ERROR_TIMEOUT, "timeout"), timeout, TimeUnit.MILLISECONDS);
        }
        mSender.execute(() -> {
            connect();
            try {
                if (mOut == null) {
                    throw new IOException("not connected");
                }
                byte[] data = packet.getData() == null ? new byte[0] : packet.getData();
                mOut.writeInt(frameId);
                mOut.writeInt(packet.getSeqNo());
                mOut.writeUTF(packet.getCommand());
                mOut.writeInt(data.length);
                mOut.write(data);
                mOut.flush();
            } catch (IOException e) {
                fail(frameId, ERROR_NOT_CONNECTED, e.toString());
            }
        });
    }

    /**
     * Sends and waits for the reply; null when none came within the timeout.
     */
    public PacketData sendDataBySimpleChannel(PacketData packet, int timeout) {
        final CompletableFuture<PacketData> reply = new CompletableFuture<>();
        sendAsyncWithResponse(packet, timeout, new ResponseListener() {
            @Override
            public void onDataSendSuccess(int code, PacketData data) {
                reply.complete(data);
            }

            @Override
            public void onDataSendFailed(int code, String error) {
                reply.complete(null);
            }
        });
        try {
            return reply.get(timeout + 1000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    private void fail(int frameId, int code, String error) {
        ResponseListener listener = mWaiting.remove(frameId);
        if (listener != null) {
            listener.onDataSendFailed(code, error);
        }
    }

    /** Runs on the sender thread. */
    private void connect() {
        if (mSocket != null) {
            return;
        }
        setState(1);
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress("127.0.0.1", Integer.getInteger("milink.port", 7441)), 3000);
            final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            sAnonymousAccountId = in.readLong();
            mOut = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            mSocket = socket;
            setState(2);
            new Thread(() -> read(socket, in), "MiLinkReader").start();
        } catch (IOException e) {
            mOut = null;
            setState(0);
            if (mObserver != null) {
                mObserver.onInternalError(ERROR_NOT_CONNECTED, e.toString());
            }
        }
    }

    private void read(Socket socket, DataInputStream in) {
        try {
            while (true) {
                int frameId = in.readInt();
                PacketData packet = new PacketData();
                packet.setSeqNo(in.readInt());
                packet.setCommand(in.readUTF());
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                packet.setData(data);
                ResponseListener listener = mWaiting.remove(frameId);
                if (listener != null) {
                    listener.onDataSendSuccess(0, packet);
                } else if (mPacketListener != null) {
                    mPacketListener.onReceive(new ArrayList<>(Collections.singletonList(packet)));
                }
            }
        } catch (IOException e) {
            mSender.execute(() -> {
                if (mSocket == socket) {
                    close();
                }
            });
        }
    }

    /** Runs on the sender thread. */
    private void close() {
        try {
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (IOException ignored) {
        }
        mSocket = null;
        mOut = null;
        setState(0);
    }

    private void setState(int state) {
        int old = mState;
        mState = state;
        if (mObserver != null && old != state) {
            mObserver.onServerStateUpdate(old, state);
            mObserver.onLoginStateUpdate(state);
        }
    }
}
