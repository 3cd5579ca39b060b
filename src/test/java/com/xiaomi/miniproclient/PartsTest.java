/*
 * Exercises the SDK's lower-level helpers one area per test: the event log file, mapping request
 * URIs to channel commands, channel preferences, the device config file and stat fields, protobuf
 * round trips, JSON result parsing, error texts with the callback registry, and user validation
 * against the test server. Each test drives the real classes through the shared app and server
 * from AppTest. Writes happen in the background, so the tests wait on a condition rather than
 * asserting at once. Only the validation test changes the server's state, turning it off partway
 * through.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.xiaomi.gamecenter.basicsdk.CallbackHolder;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;
import com.xiaomi.gamecenter.sdk.milink.MiLinkCommand;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetAppAccountResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetCaptchaResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetServiceTokenResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginByPhoneResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginForSsoResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginThirdAccountResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkSdkInitResult;
import com.xiaomi.gamecenter.sdk.utils.ChannelPreference;
import com.xiaomi.gamecenter.sdk.utils.Client;
import com.xiaomi.gamecenter.sdk.utils.DUtils;
import com.xiaomi.hy.dj.pb.AnonymousLoginV2;
import com.xiaomi.miniproclient.manager.AutoLogManager;
import com.xiaomi.miniproclient.manager.UserManager;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.protocal.Login;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 16 to 19 and the rules the SDK's requests rest on. */
public class PartsTest extends AppTest {

    @Test
    public void eventLogsPostAndEndInALoggedError() throws Exception {
        // The log lives in a folder named after the app on external storage, so the wait below
        // watches that exact path.
        File log = new File(Environment.getExternalStorageDirectory(), app().getAppName() + "/AutoLogManager.log");
        AutoLogManager.get().onView("");
        AutoLogManager.get().onView("home");
        AutoLogManager.get().onClick("row");
        // The wait ends when splitting the log at the marker text gives three pieces. For example,
        // two marked errors each followed by more text split "x M y M z" into three. An empty
        // trailing piece is dropped by split and is not counted.
        waitFor(() -> log.exists() && read(log).split("请求出错").length == 3);
    }

    /**
     * Any read failure, including a missing file, yields "", so a poll that runs before the file
     * exists just sees no markers yet.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void requestUrisMapToChannelCommands() {
        // A full URL with host and query string still maps to a command, so the lookup does not
        // need a bare path.
        assertEquals(MiLinkCommand.MILINK_COMMAND_PAY, MiLinkCommand.getMilinkCommand("https://h/payment/createunifiedorder?id=1"));
        assertEquals(MiLinkCommand.MILINK_COMMAND_OSS, MiLinkCommand.getMilinkCommand("/notice/online/get"));
        assertEquals(MiLinkCommand.MILINK_COMMAND_LOGIN, MiLinkCommand.getMilinkCommand("/account/verifyapp"));
        // An unknown path maps to the empty string, not null.
        assertEquals("", MiLinkCommand.getMilinkCommand("/news/list"));
    }

    @Test
    public void channelIsWrittenOnceOtherKeysAlways() throws Exception {
        ChannelPreference.setString(app(), ChannelPreference.CHANNEL, Client.DEFAULT_CHANNEL);
        waitFor(() -> Client.DEFAULT_CHANNEL.equals(Client.getChannel(app())));
        // This second CHANNEL write must be ignored, while the IMEI writes below replace each
        // other.
        ChannelPreference.setString(app(), ChannelPreference.CHANNEL, "other");
        ChannelPreference.setString(app(), ChannelPreference.IMEI, "first");
        waitFor(() -> "first".equals(ChannelPreference.getString(app(), ChannelPreference.IMEI)));
        ChannelPreference.setString(app(), ChannelPreference.IMEI, "second");
        waitFor(() -> "second".equals(ChannelPreference.getString(app(), ChannelPreference.IMEI)));
        // The pause gives the ignored channel write time to land, so a late overwrite would show
        // up in the assertion after it.
        Thread.sleep(300);
        assertEquals(Client.DEFAULT_CHANNEL, Client.getChannel(app()));
        // With a null context, reading a key returns "" instead of throwing.
        assertEquals("", ChannelPreference.getString(null, ChannelPreference.CHANNEL));
    }

    @Test
    public void deviceConfigAndStats() throws Exception {
        // Clears the cached property set so a .dcfg read by an earlier test cannot make the first
        // check pass.
        ReflectionHelpers.setStaticField(DUtils.class, "sProp", null);
        assertFalse(DUtils.is(app(), "k", "v"));
        try (FileWriter out = new FileWriter(new File(app().getExternalFilesDir(null), ".dcfg"))) {
            out.write("k=v\n");
        }
        assertTrue(DUtils.hasDcfg(app()));
        assertTrue(DUtils.is(app(), "k", "v"));
        assertFalse(DUtils.is(app(), "k", "w"));
        // A key absent from the file counts as matching a null value.
        assertTrue(DUtils.is(app(), "missing", null));

        assertEquals(Client.IMEI_SHA1, GeneralStatInfo.getImeiSha1());
        // 40 characters is the length of a SHA-1 digest written as hex.
        assertEquals(40, GeneralStatInfo.getImeiSha1().length());
        assertEquals(2882303761517000001L, GeneralStatInfo.getDevAppId());
        assertEquals("Other", GeneralStatInfo.getOs());
        assertEquals(app().getPackageName(), new JSONObject(GeneralStatInfo.getExtra()).getString("packageName"));
        assertNotNull(GeneralStatInfo.getSessionId());
    }

    @Test
    public void protocolMessagesBuildSerializeAndParse() throws Exception {
        Login.LoginReq req = Login.LoginReq.newBuilder().setAppid(23333).setAccountType(6).build();
        Login.LoginReq parsed = Login.LoginReq.parseFrom(req.toByteArray());
        assertEquals(23333, parsed.getAppid());
        assertEquals(6, parsed.getAccountType());
        // Code was never set, so after the round trip hasCode reports false rather than a default
        // value.
        assertFalse(parsed.hasCode());

        AnonymousLoginV2.AnonymousLoginV2Rsp rsp = AnonymousLoginV2.AnonymousLoginV2Rsp.newBuilder()
                .setRetCode(0).setFuid(77).setSession("s").build();
        AnonymousLoginV2.AnonymousLoginV2Rsp back = AnonymousLoginV2.AnonymousLoginV2Rsp.parseFrom(rsp.toByteArray());
        assertEquals(77, back.getFuid());
        assertEquals("s", back.getSession());
        // A builder holding only fuid is not initialized because retCode is required.
        assertFalse(AnonymousLoginV2.AnonymousLoginV2Rsp.newBuilder().setFuid(1).isInitialized());
        try {
            // Zero bytes carry no retCode, so parsing must throw. Reaching the next line means the
            // required check did not run.
            AnonymousLoginV2.AnonymousLoginV2Rsp.parseFrom(new byte[0]);
            throw new AssertionError("retCode is required");
        } catch (com.google.protobuf.InvalidProtocolBufferException expected) {
            // required field missing
        }
        AnonymousLoginV2.AnonymousLoginV2Req anonymous = AnonymousLoginV2.AnonymousLoginV2Req.newBuilder()
                .setDevAppId(9).setDeviceNo("d").setChannel("c").build();
        assertEquals("c", AnonymousLoginV2.AnonymousLoginV2Req.parseFrom(anonymous.toByteArray()).getChannel());
    }

    @Test
    public void resultClassesReadTheirKeysAndDefaults() throws Exception {
        assertNull(MilinkGetAppAccountResult.fromJson(null));
        // The app-account result reads retCode from the "retCode" key and ignores "code".
        assertEquals(3, MilinkGetAppAccountResult.fromJson(new JSONObject("{\"retCode\":3,\"code\":4}")).toProto().getRetCode());
        assertEquals("", MilinkGetAppAccountResult.fromJson(new JSONObject("{}")).toProto().getSession());
        // The captcha result reads "code" (5002) ahead of "retCode" (0).
        assertEquals(5002, ((PhoneProto.GetCaptchaRsp) MilinkGetCaptchaResult.fromJson(
                new JSONObject("{\"code\":5002,\"retCode\":0}")).toProto()).getRetCode());
        assertEquals("t", MilinkGetServiceTokenResult.fromJson(new JSONObject("{\"serviceToken\":\"t\"}")).toProto().getServiceToken());

        PhoneProto.LoginByPhoneRsp failed = (PhoneProto.LoginByPhoneRsp) MilinkLoginByPhoneResult.fromJson(
                new JSONObject("{\"code\":7,\"data\":{\"uid\":9,\"serviceToken\":\"s\"}}")).toProto();
        // A non-zero code (7) leaves the data block unread, so uuid stays 0. The same data with
        // code 0 below yields uid 9.
        assertEquals(7, failed.getRetCode());
        assertEquals(0, failed.getUuid());
        PhoneProto.LoginByPhoneRsp ok = (PhoneProto.LoginByPhoneRsp) MilinkLoginByPhoneResult.fromJson(
                new JSONObject("{\"code\":0,\"data\":{\"uid\":9,\"serviceToken\":\"s\"}}")).toProto();
        assertEquals(9, ok.getUuid());
        assertEquals("s", ok.getServiceToken());

        assertEquals("st", MilinkLoginThirdAccountResult.fromJson(new JSONObject("{\"st\":\"st\",\"pt\":\"pt\"}")).toProto().getServiceToken());
        assertEquals("pt", MilinkLoginThirdAccountResult.fromJson(new JSONObject("{\"st\":\"st\",\"pt\":\"pt\"}")).toProto().getPassToken());
        assertEquals("st", MilinkLoginForSsoResult.fromJson(new JSONObject("{\"st\":\"st\"}")).toProto().getServiceToken());

        // A missing key gives a null list, a non-array value gives an empty list, and only the
        // "channelBlacklist" spelling is read, so the count is 2, not 3.
        assertNull(MilinkSdkInitResult.fromJson(new JSONObject("{}")).getChannelBlackList());
        assertTrue(MilinkSdkInitResult.fromJson(new JSONObject("{\"channelBlacklist\":\"x\"}")).getChannelBlackList().isEmpty());
        assertEquals(2, MilinkSdkInitResult.fromJson(new JSONObject("{\"channelBlacklist\":[\"a\",\"b\"],\"channelBlackList\":[\"c\"]}"))
                .toProto().getChannelBlackListCount());
    }

    @Test
    public void errorTextsAndCallbacksAreHandedOutOnce() {
        assertEquals("无效的账号类型", ErrorCode.getErrInfo(ErrorCode.CODE_INVALID_ACCOUNT_TYPE));
        // Codes without their own text fall back to "<code> : something not ok."; here the code is
        // 11010.
        assertEquals("11010 : something not ok.", ErrorCode.getErrInfo(ErrorCode.CODE_GET_TOKEN_FAIL));
        assertEquals("0 : something not ok.", ErrorCode.getErrInfo(ErrorCode.CODE_SUCCESS));

        MiCallback<Integer> callback = new MiCallback<Integer>() {
            @Override
            public void onSuccess(Integer value) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
        // Adding null registers nothing and returns id 0.
        assertEquals(0, CallbackHolder.add(null));
        long id = CallbackHolder.add(callback);
        assertTrue(id > 0);
        assertSame(callback, CallbackHolder.pop(id));
        // pop removes the entry, so a second pop with the same id finds nothing.
        assertNull(CallbackHolder.pop(id));
        assertNull(CallbackHolder.pop(0));
    }

    @Test
    public void validationOfATokenTheServerDidNotIssueOrCouldNotCheckFails() throws Exception {
        MiAccountInfo account = new MiAccountInfo();
        account.setUid(5);
        account.setSession("forged");
        // A one-element array lets the anonymous listener count failures. validateSuccess throws,
        // so any accepted validation fails the test.
        int[] failed = {0};
        UserManager.ValidateUserListener listener = new UserManager.ValidateUserListener() {
            @Override
            public void validateSuccess(User user) {
                throw new AssertionError("validated a forged token");
            }

            @Override
            public void validateFail() {
                failed[0]++;
            }
        };
        UserManager.get().validateUser(listener, account);
        waitFor(() -> failed[0] == 1);
        // With the server unavailable, validation must still end in validateFail rather than
        // success.
        server.available = false;
        UserManager.get().validateUser(listener, account);
        waitFor(() -> failed[0] == 2);
    }
}
