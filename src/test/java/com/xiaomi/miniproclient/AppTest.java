package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.account.MilinkAccount;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;
import com.xiaomi.gamecenter.sdk.protocol.ServiceTokenWithAppId;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.manager.AutoLogManager;
import com.xiaomi.miniproclient.utils.SharePrefUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the app's tests: Robolectric starts a fresh Application for each test, so the singletons
 * that keep the previous one's preferences, files or caches start afresh too; the stand-in server
 * runs in this process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void freshApp() throws Exception {
        server = StandInServer.start();
        server.available = true;
        ReflectionHelpers.setStaticField(SharePrefUtils.class, "mInstance", null);
        ReflectionHelpers.setStaticField(UserHelper.class, "mInstance", null);
        ReflectionHelpers.setStaticField(AutoLogManager.class, "mInstance", null);
        forgetCaches();
    }

    /** Drops the SDK's in-memory accounts and tokens, so the next lookup reads the stored files. */
    protected static void forgetCaches() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(MilinkAccount.class, "accountMap")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ServiceTokenWithAppId.class, "tokensCache")).clear();
    }

    /** Signs a phone number in at the stand-in server through the SDK's captcha requests. */
    protected static PhoneProto.LoginByPhoneRsp signInByPhone(String phone) throws Exception {
        AppInfo info = new AppInfo();
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, MessageFactory.MilinkGetCaptcha(context, info, phone).getRetCode());
        PhoneProto.LoginByPhoneRsp rsp = MessageFactory.MilinkLoginByPhoneCaptcha(context, info, phone,
                StandInServer.start().captchaFor(phone));
        assertEquals(0, rsp.getRetCode());
        return rsp;
    }

    protected MiniProClientApplication app() {
        return (MiniProClientApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, waiting for other threads and the network. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the SDK's login screen that MiSDK asked for. */
    protected static com.xiaomi.gamecenter.basicsdk.login.LoginActivity sdkLoginScreen(Intent intent) {
        assertTrue(intent.getComponent().getClassName().endsWith("basicsdk.login.LoginActivity"));
        return Robolectric.buildActivity(com.xiaomi.gamecenter.basicsdk.login.LoginActivity.class, intent).setup().get();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
