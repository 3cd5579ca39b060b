package com.mi.milink.sdk.session.common;

import com.mi.milink.sdk.aidl.PacketData;

/**
 * Stand-in for the packet-channel SDK's reply listener.
 */
public interface ResponseListener {
    void onDataSendSuccess(int code, PacketData data);

    void onDataSendFailed(int code, String error);
}
