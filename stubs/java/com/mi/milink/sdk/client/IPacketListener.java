package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;

import java.util.ArrayList;

/**
 * Stand-in for the packet-channel SDK's listener for packets that no sender waits for.
 */
public interface IPacketListener {
    void onReceive(ArrayList<PacketData> packets);
}
