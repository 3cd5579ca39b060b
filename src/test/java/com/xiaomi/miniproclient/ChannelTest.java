/*
 * Tests the channel client behind MiLinkManager against the server's channel peer: the demo
 * screen's single send, state display and hundred-request batch, then direct synchronous and
 * asynchronous sends, each ending by stopping the peer to check failure. The after-hook restarts
 * the peer for later tests.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mi.milink.sdk.aidl.PacketData;
import com.xiaomi.miniproclient.activities.MiLinkDemoActivity;
import com.xiaomi.miniproclient.manager.MiLinkManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 10 and the channel client that MiLinkManager creates. */
public class ChannelTest extends AppTest {

    @After
    public void peerBack() throws Exception {
        try {
            // A test that never stopped the peer leaves its port bound, so the BindException only
            // means it is still up.
            server.startChannel();
        } catch (java.net.BindException running) {
            // still running
        }
    }

    private static String text(MiLinkDemoActivity demo) {
        return ((TextView) demo.findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void demoSendsOnePacketABatchAndShowsTheState() throws Exception {
        MiLinkDemoActivity demo = Robolectric.buildActivity(MiLinkDemoActivity.class).setup().get();
        demo.findViewById(R.id.btn1).performClick();
        waitFor(() -> text(demo).equals("onDataSendSuccess"));
        demo.findViewById(R.id.btn2).performClick();
        // The state button shows the connection state at once; after the successful send it reads
        // 2.
        assertEquals("链接状态： 2", text(demo));
        demo.findViewById(R.id.btn100).performClick();
        waitFor(() -> text(demo).startsWith("100次请求"));
        // The batch summary must count 100 requests and 100 successful responses.
        assertTrue(text(demo), text(demo).contains("总请求次数： 100，") && text(demo).contains("响应成功次数： 100，"));

        server.stopChannel();
        // Waiting for state 0 keeps the next send from racing the disconnect, so it must fail.
        waitFor(() -> MiLinkManager.getInstance().getMiLinkConnectState() == 0);
        demo.findViewById(R.id.btn1).performClick();
        waitFor(() -> text(demo).startsWith("onDataSendFailed"));
    }

    @Test
    public void sendDataByChannelReturnsThePeersReplyAndNullOnceThePeerIsGone() throws Exception {
        PacketData packet = new PacketData();
        packet.setSeqNo(5);
        packet.setCommand("aphrodite.account.login");
        packet.setData(new byte[]{1, 2, 3});
        // The peer echoes the packet, so command, sequence number and data come back unchanged
        // within the timeout.
        PacketData reply = MiLinkManager.getInstance().sendDataByChannel(packet, 3000);
        assertEquals("aphrodite.account.login", reply.getCommand());
        assertEquals(5, reply.getSeqNo());
        assertArrayEquals(new byte[]{1, 2, 3}, reply.getData());

        server.stopChannel();
        // With the peer gone the synchronous send returns null, and the asynchronous send must not
        // throw.
        assertNull(MiLinkManager.getInstance().sendDataByChannel(packet, 1000));
        MiLinkManager.getInstance().sendAsyncSimple(packet);
    }
}
