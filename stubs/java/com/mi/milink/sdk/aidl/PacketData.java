package com.mi.milink.sdk.aidl;

/**
 * Stand-in for the packet-channel SDK's packet: command, sequence number and body bytes.
 */
public class PacketData {
    private int seqNo;
    private int responseSize;
    private String command;
    private byte[] data = new byte[0];

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setResponseSize(int responseSize) {
        this.responseSize = responseSize;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
