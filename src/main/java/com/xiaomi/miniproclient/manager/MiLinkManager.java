/*
 * Owns the app's single long-lived channel client and wraps its send calls. The constructor
 * creates the client, registers a state observer, an event listener and a packet listener, and
 * then starts channel mode. The event listener calls initUseChannelMode again whenever the service
 * token is obtained or expires, or the server kicks the client off. Incoming packets are only
 * logged. The observer logs, tracks the login state and reports how long the server connection
 * took since app start.
 */
package com.xiaomi.miniproclient.manager;

import android.os.SystemClock;
import android.util.Log;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.IEventListener;
import com.mi.milink.sdk.client.IPacketListener;
import com.mi.milink.sdk.client.MiLinkChannelClient;
import com.mi.milink.sdk.client.MiLinkObserver;
import com.mi.milink.sdk.session.common.ResponseListener;
import com.xiaomi.gamecenter.sdk.milink.CustomMiLinkChannelClient;
import com.xiaomi.miniproclient.MiniProClientApplication;
import com.xiaomi.miniproclient.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MiLinkManager {

    /**
     * Public and created once in the constructor, so every send method and state query goes
     * through this one client.
     */
    public MiLinkChannelClient mMiLinkChannelClient;

    private boolean isMilinkLogined = false;

    private static volatile MiLinkManager mInstance;

    private static final int GET = 0;
    private static final int POST = 1;

    /**
     * 30,000 ms, used by sendAsyncResponse and sendAsyncSimple.
     */
    private static final int TIME_OUT = 1000 * 30;

    public static MiLinkManager getInstance() {
        if (mInstance == null) {
            synchronized (MiLinkManager.class) {
                if (mInstance == null) {
                    mInstance = new MiLinkManager();
                }
            }
        }
        return mInstance;
    }


    private MiLinkManager() {
        mMiLinkChannelClient = new CustomMiLinkChannelClient();
        // mMiLinkObserver has an instance field initializer, which Java runs before the
        // constructor body, so it is already set here even though it is declared further down.
        mMiLinkChannelClient.setMilinkStateObserver(mMiLinkObserver);
        mMiLinkChannelClient.setEventListener(new IEventListener() {
            @Override
            public void onEventGetServiceToken() {
                LogUtils.i("onEventGetServiceToken");
                mMiLinkChannelClient.initUseChannelMode();
            }

            @Override
            public void onEventServiceTokenExpired() {
                LogUtils.i("onEventServiceTokenExpired");
                mMiLinkChannelClient.initUseChannelMode();
            }

            @Override
            public void onEventShouldCheckUpdate() {
                LogUtils.i("onEventShouldCheckUpdate");
            }

            @Override
            public void onEventInvalidPacket() {
                LogUtils.i("onEventInvalidPacket");
            }

            @Override
            public void onEventKickedByServer(int type, long time, String device) {
                LogUtils.i("onEventInvalidPacket i=" + type + " s=" + device);
                mMiLinkChannelClient.initUseChannelMode();
            }
        });
        mMiLinkChannelClient.setPacketListener(new IPacketListener() {
            @Override
            public void onReceive(ArrayList<PacketData> packets) {
                LogUtils.i("onReceive ");

                // A null list is skipped; each packet's bytes are decoded as UTF-8 for the log, a
                // charset every Java platform must support, so the catch is not expected to run.
                if (packets != null) {
                    for (PacketData packetData : packets) {
                        try {
                            LogUtils.i("onReceive data :" + new String(packetData.getData(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        mMiLinkChannelClient.initUseChannelMode();
    }

    public PacketData sendDataByChannel(PacketData packetData, int timeOut) {
        LogUtils.i("sendDataByChannel ");
        // Returns the reply packet from the simple channel, which sendAsyncSimple treats as
        // possibly null.
        return mMiLinkChannelClient.sendDataBySimpleChannel(packetData, timeOut);
    }

    public void sendAsync(PacketData packetData) {
        LogUtils.i("sendAsync ");

        mMiLinkChannelClient.sendAsync(packetData);
    }

    public void sendAsync(PacketData packetData, int timeout) {
        LogUtils.i("sendAsync timeout :  " + timeout);

        mMiLinkChannelClient.sendAsync(packetData, timeout);
    }

    public void sendAsyncResponse(PacketData packetData, ResponseListener responseListener) {
        // The reply arrives through responseListener; the 30 s TIME_OUT is fixed here, unlike the
        // timeout the caller sets in sendAsync(PacketData, int).
        mMiLinkChannelClient.sendAsyncWithResponse(packetData, TIME_OUT, responseListener);
    }

    public void sendAsyncSimple(PacketData packetData) {
        // Waits on the simple channel with the 30 s timeout and logs only the command of the
        // returned packet, or null when none came.
        PacketData returnData = mMiLinkChannelClient.sendDataBySimpleChannel(packetData, TIME_OUT);
        LogUtils.i("sendAsyncSimple packetData :  " + (returnData == null ? null : returnData.getCommand()));

    }

    MiLinkObserver mMiLinkObserver = new MiLinkObserver() {
        @Override
        public void onSuicideTime(int time) {
            LogUtils.i("onSuicideTime i=" + time);
        }

        @Override
        public void onInternalError(int code, String msg) {
            LogUtils.i("onInternalError i=" + code + " s: " + msg);
        }

        @Override
        public void onServiceConnected(long time) {
            LogUtils.i("onServiceConnected l=" + time);
        }

        @Override
        public void onServerStateUpdate(int oldState, int newState) {
            LogUtils.i("onServerStateUpdate i =" + oldState + " i2 =  " + newState);

            // Only state 2 logs the milliseconds since MiniProClientApplication.START_TIME; for
            // example, a start at 1,000 and now 3,500 logs 2500.
            if (newState == 2) {
                Log.d("输出时间", "消耗时间 ： " + (SystemClock.elapsedRealtime() - MiniProClientApplication.START_TIME));
            }
        }

        @Override
        public void onLoginStateUpdate(int state) {
            LogUtils.i("onLoginStateUpdate i =" + state);

            // Only state 2 sets isMilinkLogined; every other state clears it, so any later change
            // away from 2 clears the flag again.
            if (2 == state) {
                isMilinkLogined = true;
            } else {
                isMilinkLogined = false;
            }
        }
    };


    public void destroy() {
        if (mMiLinkChannelClient != null) {
            // The singleton field is not cleared, so getInstance afterwards returns this same
            // instance and client.
            mMiLinkChannelClient.logoff();
        }
    }

    public void forceReconnect() {
        mMiLinkChannelClient.forceReconnect();
    }

    public int getMiLinkConnectState() {
        return mMiLinkChannelClient.getMiLinkConnectState();
    }

    public boolean isMiLinkLogined() {
        // Asks the client itself rather than reading the isMilinkLogined flag that the observer
        // keeps.
        return mMiLinkChannelClient.isMiLinkLogined();
    }

    /**
     * 尝试 拿匿名的uuid
     *
     * @return false : 没拿到
     */
    public boolean trySyncAnonymousAccountId() {
        long accountId = MiLinkChannelClient.getAnonymousAccountId();
        // Any non-zero id, including a negative one, counts as obtained; only 0 returns false.
        if (accountId != 0) {
            LogUtils.i("trySyncAnonymousAccountId id == 0");
            return true;
        }
        return false;
    }
}
