package com.mi.milink.sdk.client;

/**
 * Stand-in for the packet-channel SDK's event listener.
 */
public interface IEventListener {
    void onEventGetServiceToken();

    void onEventServiceTokenExpired();

    void onEventShouldCheckUpdate();

    void onEventInvalidPacket();

    void onEventKickedByServer(int type, long time, String device);
}
