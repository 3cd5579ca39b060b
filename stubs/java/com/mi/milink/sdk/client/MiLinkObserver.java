package com.mi.milink.sdk.client;

/**
 * Stand-in for the packet-channel SDK's state observer. States: 0 not connected, 1 connecting,
 * 2 connected (server state) or logged in (login state).
 */
public abstract class MiLinkObserver {
    public abstract void onSuicideTime(int time);

    public abstract void onInternalError(int code, String msg);

    public abstract void onServiceConnected(long time);

    public abstract void onServerStateUpdate(int oldState, int newState);

    public abstract void onLoginStateUpdate(int state);
}
