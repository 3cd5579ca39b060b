/*
 * Checks how credentials are kept on disk and in memory: the encrypted pay-token file,
 * TokenManager's file names and unreadable files, and the ServiceTokenWithAppId and MilinkAccount
 * caches. Each test stores a value, reads it back from the cache, calls forgetCaches to force a
 * reload from storage, and then resets it. ShadowBuild.setModel checks that a stored value does
 * not load once the device model differs, and ShadowBuild.reset restores the model.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.basicsdk.token.PayServiceToken;
import com.xiaomi.gamecenter.basicsdk.token.PayServiceTokenUtil;
import com.xiaomi.gamecenter.basicsdk.token.TokenManager;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.account.MilinkAccount;
import com.xiaomi.gamecenter.sdk.protocol.ServiceTokenWithAppId;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

import java.io.File;
import java.io.FileWriter;

/** Job 15: the stored pay token, service tokens and accounts. */
public class StoredCredentialsTest extends AppTest {

    @Test
    public void payTokenIsSavedEncryptedReadBackAndCleared() throws Exception {
        assertNull(PayServiceTokenUtil.getToken(app(), "77"));
        assertTrue(PayServiceTokenUtil.savePayToken(app(), "session-77", "77"));
        // The pay token file is the fixed prefix plus "." plus the id.
        File file = new File(app().getFilesDir(), ".huyugamepaytoken_security_v3.77");
        assertTrue(file.exists());
        // The raw file must not contain the session text, so the saved content is not plain text.
        assertFalse(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("session-77"));
        PayServiceToken token = PayServiceTokenUtil.getToken(app(), "77");
        assertEquals("session-77", token.getSession());
        assertEquals("77", token.getFuid());
        // Both fuid and open id come back as the one id passed to savePayToken.
        assertEquals("77", token.getOpenId());

        PayServiceTokenUtil.clearToken(app(), "77");
        assertFalse(file.exists());
        // Saving a null session writes nothing and returns false.
        assertFalse(PayServiceTokenUtil.savePayToken(app(), null, "78"));
    }

    @Test
    public void tokenFileNamesAndUnreadableFiles() throws Exception {
        TokenManager manager = TokenManager.getInstance();
        // An empty id gives the bare prefix with no trailing dot.
        assertEquals(".huyugamepaytoken_security_v3", manager.getFileName(""));
        assertEquals(".huyugamepaytoken_security_v3.42", manager.getFileName("42"));
        // The arguments are fuid, open id, then session, as the two reads below confirm.
        manager.updateToken(app(), "f", "open", "s");
        assertEquals("s", manager.getToken(app(), "open").getSession());
        assertEquals("f", manager.getToken(app(), "open").getFuid());
        assertNull(manager.getToken(app(), "nobody"));

        try (FileWriter out = new FileWriter(new File(app().getFilesDir(), manager.getFileName("bad")))) {
            out.write("not encrypted");
        }
        assertNull(manager.readToken(app(), "bad"));
        // A file that exists but cannot be decrypted reads as null, and isExist also reports
        // false.
        assertFalse(manager.isExist(app(), "bad"));
    }

    @Test
    public void serviceTokenParsesStoresReloadsAndResets() {
        String appId = "123";
        ServiceTokenWithAppId parsed = ServiceTokenWithAppId.parse(app(),
                "{\"session\":\"s1\",\"key\":\"k1\",\"uid\":\"9\",\"aeskey\":\"a1\",\"mid\":\"m1\"}", appId,
                AccountType.AccountType_QQ);
        assertEquals("", parsed.getNickName());
        // parse caches the token, so the lookup returns the same object. The "" nickname shows
        // that a missing field defaults to empty.
        assertSame(parsed, ServiceTokenWithAppId.getServiceToken(app(), appId, AccountType.AccountType_QQ));
        assertNull(ServiceTokenWithAppId.getServiceToken(app(), appId, AccountType.AccountType_WB));

        // Once the caches are dropped, the QQ token must be rebuilt from storage, and WB still has
        // none.
        forgetCaches();
        assertNull(ServiceTokenWithAppId.getServiceToken(app(), appId, AccountType.AccountType_WB));
        ServiceTokenWithAppId reloaded = ServiceTokenWithAppId.getServiceToken(app(), appId, AccountType.AccountType_QQ);
        assertEquals("s1", reloaded.getSessionId());
        assertEquals("9", reloaded.getUid());
        assertEquals("m1", reloaded.getMid());

        forgetCaches();
        // With a different device model, the stored token no longer loads.
        ShadowBuild.setModel("another phone");
        assertNull(ServiceTokenWithAppId.getServiceToken(app(), appId, AccountType.AccountType_QQ));
        ShadowBuild.reset();

        ServiceTokenWithAppId.resetToken(app(), appId, AccountType.AccountType_QQ);
        assertNull(ServiceTokenWithAppId.getServiceToken(app(), appId, AccountType.AccountType_QQ));
        // Parsing an empty string yields null.
        assertNull(ServiceTokenWithAppId.parse(app(), "", appId, AccountType.AccountType_QQ));
    }

    @Test
    public void accountParsesStoresReloadsAndResets() {
        AccountProto.LoginRsp rsp = AccountProto.LoginRsp.newBuilder().setRetCode(0).setUuid(55)
                .setServiceToken("st").setPassToken("pt").setNickname("n").build();
        MilinkAccount parsed = MilinkAccount.parse(app(), rsp, "mid", AccountType.AccountType_QQ, "app");
        assertSame(parsed, MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, "app"));
        // This overload takes an empty string as its second argument and returns null for it.
        assertNull(MilinkAccount.getInstance(app(), "", AccountType.AccountType_QQ));
        assertNull(MilinkAccount.getInstance(app(), AccountType.AccountType_WB, "app"));

        forgetCaches();
        MilinkAccount reloaded = MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, "app");
        // The reloaded account is a different object, but its fields come from storage.
        assertNotEquals(parsed, reloaded);
        assertEquals(55, reloaded.getUuid());
        assertEquals("pt", reloaded.getPassToken());

        // an account saved with an empty mid, and a shorter one saved over a longer one, are read back
        MilinkAccount.parse(app(), rsp, "", AccountType.AccountType_QQ, "app");
        AccountProto.MiSsoLoginRsp sso = AccountProto.MiSsoLoginRsp.newBuilder().setUuid(1)
                .setNickname("a much longer nickname").build();
        MilinkAccount.parse(app(), sso, "m1", AccountType.AccountType_MI, "app");
        MilinkAccount.parse(app(), sso.toBuilder().setNickname("n").build(), "m2", AccountType.AccountType_MI, "app");
        forgetCaches();
        assertEquals(55, MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, "app").getUuid());
        assertEquals("m2", MilinkAccount.getInstance(app(), AccountType.AccountType_MI, "app").getMid());

        forgetCaches();
        ShadowBuild.setModel("another phone");
        assertNull(MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, "app"));
        ShadowBuild.reset();

        // an SSO reply needs a mid
        assertNull(MilinkAccount.parse(app(), AccountProto.MiSsoLoginRsp.newBuilder().setUuid(1).build(), "",
                AccountType.AccountType_MI, "app"));
        MilinkAccount.parse(app(), rsp, "mid", AccountType.AccountType_QQ, "other");
        // A reset clears that account type for every app id, here both "app" and "other".
        MilinkAccount.resetMilinkAccount(app(), AccountType.AccountType_QQ);
        assertNull(MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, "app"));
        assertNull(MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, "other"));
    }
}
