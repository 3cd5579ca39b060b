/*
 * Drives the SDK's sign-in flow end to end against the test server: init, QQ, Weibo and WeChat
 * sign-in through the login screen, failure codes from the login switch and the worker, OAuth
 * events, the timeout, token refresh and the service-token and app-account requests. Asynchronous
 * results are caught by the Result callback, and the test polls its done() method. Workers built
 * by silentWorker stand in for a provider that never answers, so only an OAuthEvent, a WeChat
 * reply or the timeout can end them. The phone-login tests first create an account with
 * signInByPhone and then use its uuid and tokens.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.basicsdk.account.qq.QQOAuth;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.login.LoginActivity;
import com.xiaomi.gamecenter.basicsdk.login.worker.BaseLoginWorker;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.account.MilinkAccount;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;
import com.xiaomi.miniproclient.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.xiaomi.gamecenter.milink.msg.LoginProto;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Jobs 11 to 14: SDK init, third-party sign-in, token refresh, service-token and app-account requests. */
public class SdkLoginTest extends AppTest {

    /** Records the one result a callback gets. */
    static class Result<T> implements MiCallback<T> {
        /**
         * value is set on success, code and msg on failure. The tests read them after done() turns
         * true.
         */
        T value;
        Integer code;
        String msg;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onFail(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * A success carrying a null value does not count as done, so the wait goes on.
         */
        boolean done() {
            return value != null || code != null;
        }
    }

    /**
     * MiSDK.login opens the login screen, and the next started intent is handed to sdkLoginScreen,
     * which returns the LoginActivity for tests that need to press back or check finishing.
     */
    private LoginActivity startLogin(AccountType type, Result<MiAccountInfo> result) {
        MiSDK.login(app(), type, result);
        return sdkLoginScreen(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void initSetsUpTheNamedProvidersOnce() throws Exception {
        boolean[] called = {false};
        MiSDK.init(app(), new AppInfo(), () -> called[0] = true);
        // init must not call its callback synchronously.
        assertFalse(called[0]);
        // the providers the app's AppInfo names stay set up: QQ signs in instead of failing with 10003
        Result<MiAccountInfo> result = new Result<>();
        startLogin(AccountType.AccountType_QQ, result);
        waitFor(result::done);
        // A null code means success. The message argument shows the failure text if there was one.
        assertNull(result.msg, result.code);
    }

    @Test
    public void qqSignInReachesTheServerAndStoresTheAccount() throws Exception {
        Result<MiAccountInfo> result = new Result<>();
        LoginActivity screen = startLogin(AccountType.AccountType_QQ, result);
        waitFor(result::done);
        assertTrue(result.value.getUid() > 0);
        assertNotNull(result.value.getPassToken());
        assertTrue(screen.isFinishing());
        // The stored account is keyed by account type and the app id from resources, and must hold
        // the returned uid and session.
        MilinkAccount stored = MilinkAccount.getInstance(app(), AccountType.AccountType_QQ, app().getString(R.string.mi_app_id));
        assertEquals(result.value.getUid(), stored.getUuid());
        assertEquals(result.value.getSession(), stored.getServiceToken());

        // QQ keeps its session, and a second sign-in uses it
        Result<MiAccountInfo> again = new Result<>();
        // The second sign-in must come back with the same uid.
        startLogin(AccountType.AccountType_QQ, again);
        waitFor(again::done);
        assertEquals(result.value.getUid(), again.value.getUid());
    }

    @Test
    public void weiboSignInReachesTheServer() throws Exception {
        Result<MiAccountInfo> result = new Result<>();
        startLogin(AccountType.AccountType_WB, result);
        waitFor(result::done);
        assertTrue(result.value.getUid() > 0);
    }

    @Test
    public void failuresOfTheLoginSwitchAndWorker() throws Exception {
        Result<MiAccountInfo> captcha = new Result<>();
        // CAPTCHA is refused before any screen opens: code 10002 is checked at once, with no wait.
        MiSDK.login(app(), AccountType.AccountType_CAPTCHA, captcha);
        assertEquals(Integer.valueOf(10002), captcha.code);

        Result<MiAccountInfo> wechat = new Result<>();
        startLogin(AccountType.AccountType_WX, wechat);
        waitFor(wechat::done);
        assertEquals(Integer.valueOf(11101), wechat.code);

        Result<MiAccountInfo> back = new Result<>();
        // Pressing back on the login screen reports 11001.
        startLogin(AccountType.AccountType_QQ, back).onBackPressed();
        waitFor(back::done);
        assertEquals(Integer.valueOf(11001), back.code);

        QQOAuth.getInstance().destory();
        Result<MiAccountInfo> destroyed = new Result<>();
        startLogin(AccountType.AccountType_QQ, destroyed);
        waitFor(destroyed::done);
        // QQ is set up again before the assertion, so later tests still have the provider even if
        // this check fails.
        QQOAuth.getInstance().init(app(), ReflectionHelpers.getStaticField(MiSDK.class, "appInfo"));
        assertEquals(Integer.valueOf(10003), destroyed.code);

        Result<MiAccountInfo> noPhone = new Result<>();
        MiSDK.loginByPhone(app(), "", "1", noPhone);
        // The phone checks still open the login screen, which has to be driven before the failure
        // (10004, then 10005) arrives.
        sdkLoginScreen(shadowOf(app()).getNextStartedActivity());
        waitFor(noPhone::done);
        assertEquals(Integer.valueOf(10004), noPhone.code);
        assertEquals("手机号不能为空", noPhone.msg);

        Result<MiAccountInfo> noCaptcha = new Result<>();
        MiSDK.loginByPhone(app(), "13812345678", null, noCaptcha);
        sdkLoginScreen(shadowOf(app()).getNextStartedActivity());
        waitFor(noCaptcha::done);
        assertEquals(Integer.valueOf(10005), noCaptcha.code);
    }

    /** A worker whose provider never answers; it ends only by an OAuthEvent or the timeout. */
    private static BaseLoginWorker silentWorker(Result<MiAccountInfo> result, Activity activity) {
        // The WorkerListener sends each outcome straight to the Result, so the test sees exactly
        // what the worker reported.
        return new BaseLoginWorker(activity, new AppInfo(), new BaseLoginWorker.WorkerListener() {
            @Override
            public void onSuccess(MiAccountInfo info) {
                result.onSuccess(info);
            }

            @Override
            public void onFail(int code, String msg) {
                result.onFail(code, msg);
            }
        }, AccountType.AccountType_WX) {
            // An empty login() means nothing is sent to a provider, so the worker waits
            // indefinitely.
            @Override
            protected void login() {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }
        };
    }

    @Test
    public void oauthEventsEndTheWaitingWorker() throws Exception {
        Result<MiAccountInfo> cancel = new Result<>();
        BaseLoginWorker worker = silentWorker(cancel, null);
        worker.init();
        worker.run();
        OAuthEvent event = new OAuthEvent(AccountType.AccountType_WX);
        event.setResult(OAuthEvent.OAuthResult.CANCEL);
        // The code is asserted straight after posting, so the cancel event must be delivered
        // before post returns. It ends with 11001 and stops the worker.
        EventBus.getDefault().post(event);
        assertEquals(Integer.valueOf(11001), cancel.code);
        assertFalse(worker.isWorking());
        worker.release();

        Result<MiAccountInfo> fail = new Result<>();
        worker = silentWorker(fail, null);
        // This worker is only initialized, not run, and the failure event still reaches it. The
        // event's code and message are passed through unchanged.
        worker.init();
        event.setResult(OAuthEvent.OAuthResult.FAIL);
        event.setCode(11007);
        event.setMsg("-4:denied");
        EventBus.getDefault().post(event);
        assertEquals(Integer.valueOf(11007), fail.code);
        assertEquals("-4:denied", fail.msg);
        worker.release();
    }

    @Test
    public void wechatReplyReachesTheServerThroughTheWaitingWorker() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The WeChat entry screen finishes as soon as it is set up, yet onResp below still
        // forwards the reply.
        assertTrue(entry.isFinishing());
        Result<MiAccountInfo> result = new Result<>();
        BaseLoginWorker worker = silentWorker(result, entry);
        worker.init();
        worker.run();
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = BaseResp.ErrCode.ERR_OK;
        reply.code = "wx-code";
        // An ERR_OK reply with a code goes to the waiting worker, which signs in with the server
        // and gets a positive uid.
        entry.onResp(reply);
        waitFor(result::done);
        assertTrue(result.value.getUid() > 0);
        worker.release();
    }

    @Test
    public void unansweredLoginTimesOutWith11000() throws Exception {
        Result<MiAccountInfo> result = new Result<>();
        BaseLoginWorker silent = silentWorker(result, null);
        // The timeout check is started before run, so the worker's only way out is code 11000.
        silent.startCheckTimeout();
        silent.run();
        long end = System.nanoTime() + 30_000_000_000L;
        while (!result.done() && System.nanoTime() < end) {
            // Advancing the main looper by one second per pass lets the timeout scheduled there
            // fire. The 30-second real-time cap keeps a broken timeout from hanging the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        assertEquals(Integer.valueOf(11000), result.code);
        assertFalse(silent.isWorking());
    }

    @Test
    public void refreshTokenWithThePassTokenItWasGiven() throws Exception {
        PhoneProto.LoginByPhoneRsp account = signInByPhone("+8613700002222");
        CompletableFuture<MiTokenInfo> refreshed = new CompletableFuture<>();
        MiSDK.refreshToken(app(), account.getUuid(), account.getPassToken(), new MiCallback<MiTokenInfo>() {
            @Override
            public void onSuccess(MiTokenInfo info) {
                refreshed.complete(info);
            }

            @Override
            public void onFail(int code, String msg) {
                refreshed.completeExceptionally(new AssertionError(code + msg));
            }
        });
        MiTokenInfo info = refreshed.get(20, TimeUnit.SECONDS);
        assertEquals(account.getUuid(), info.getUid());
        // A refresh must return a new service token for the same uuid. A wrong pass token fails
        // with 11009.
        assertNotEquals(account.getServiceToken(), info.getServiceToken());

        Result<MiTokenInfo> wrong = new Result<>();
        MiSDK.refreshToken(app(), account.getUuid(), "wrong", wrong);
        waitFor(wrong::done);
        assertEquals(Integer.valueOf(11009), wrong.code);
    }

    @Test
    public void refreshTokenSyncRejectsTheMainThread() throws Exception {
        PhoneProto.LoginByPhoneRsp account = signInByPhone("+8613700003333");
        try {
            // The test thread is the main looper thread here, so the sync call has to throw with
            // this message.
            MiSDK.refreshTokenSync(app(), account.getUuid(), account.getPassToken());
            throw new AssertionError("ran on the main thread");
        } catch (RuntimeException expected) {
            assertEquals("Can not invoke in main thread.", expected.getMessage());
        }
        // Run on a pool thread, the sync call succeeds. A wrong pass token makes it return null
        // instead of failing through a callback.
        CompletableFuture<MiTokenInfo> info = CompletableFuture.supplyAsync(
                () -> MiSDK.refreshTokenSync(app(), account.getUuid(), account.getPassToken()));
        assertEquals(account.getUuid(), info.get(20, TimeUnit.SECONDS).getUid());
        assertNull(CompletableFuture.supplyAsync(() -> MiSDK.refreshTokenSync(app(), account.getUuid(), "wrong"))
                .get(20, TimeUnit.SECONDS));
    }

    @Test
    public void serviceTokenAndAppAccountRequests() throws Exception {
        PhoneProto.LoginByPhoneRsp account = signInByPhone("+8613700004444");
        AppInfo info = new AppInfo();
        info.setMiAppId("2882303761517000001");
        // These requests are called directly and block until a reply arrives. The service token is
        // then used to fetch the app account, whose nickname must match the phone account's.
        LoginProto.GetServiceTokenRsp token = MessageFactory.MilinkGetServiceToken(app(), info, account.getUuid(),
                account.getServiceToken());
        assertEquals(0, token.getRetCode());
        assertFalse(token.getServiceToken().isEmpty());
        LoginProto.GetLoginAppAccountRsp appAccount = MessageFactory.MilinkGetLoginAppAccount(app(), info,
                account.getUuid(), token.getServiceToken());
        assertEquals(0, appAccount.getRetCode());
        assertEquals(account.getNickname(), appAccount.getNickName());
        assertTrue(appAccount.getAppAccountId() > 0);

        // A forged service token, or a real token paired with the wrong uid (1), is rejected with
        // 11006.
        assertEquals(11006, MessageFactory.MilinkGetServiceToken(app(), info, account.getUuid(), "forged").getRetCode());
        assertEquals(11006, MessageFactory.MilinkGetLoginAppAccount(app(), info, 1, token.getServiceToken()).getRetCode());
    }
}
