/*
 * Robolectric tests of the phone login screen: the captcha button's validation, countdown and
 * failure toasts, the presenter's phone-number pattern, a full captcha login through the SDK's own
 * login screen, a wrong captcha, and the privacy and agreement links plus back. Each test types a
 * number with open, drives clicks, then waits on toasts, finishing or stored state.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.miniproclient.activities.DetailWebActivity;
import com.xiaomi.miniproclient.activities.LoginActivity;
import com.xiaomi.miniproclient.activities.MeLoginActivity;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.presenter.base.LoginPresenter;
import com.xiaomi.miniproclient.utils.SharePrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 5 to 7: captcha, phone login, the login screen's links and back. */
public class LoginFlowTest extends AppTest {

    /**
     * Numbers are typed without a country code; the server holds them with +86 in front, as
     * captchaFor shows.
     */
    private LoginActivity open(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(phone);
        return login;
    }

    private static TextView captchaButton(Activity login) {
        return login.findViewById(R.id.tv_get_captcha);
    }

    @Test
    public void captchaIsRequestedWithACountdown() throws Exception {
        LoginActivity login = open("13812345678");
        captchaButton(login).performClick();
        // The button is disabled as soon as it is clicked, before the request returns.
        assertFalse(captchaButton(login).isEnabled());
        // Running two queued main-thread tasks brings the label to the 10-second countdown text.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("10秒后重发", captchaButton(login).getText().toString());
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server issued a six-character captcha for the prefixed number.
        assertEquals(6, server.captchaFor("+8613812345678").length());
        // After 11 seconds of looper time the 10-second countdown has ended and the label is back
        // to its default text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(login.getString(R.string.get_captcha), captchaButton(login).getText().toString());
    }

    @Test
    public void captchaFailuresToast() throws Exception {
        LoginActivity login = open("12345678901");
        captchaButton(login).performClick();
        // An invalid number fails locally with a toast, and the button stays enabled.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(captchaButton(login).isEnabled());

        // With the server unavailable a valid number reaches the network and ends in the
        // network-error toast.
        server.available = false;
        LoginActivity offline = open("13812345678");
        captchaButton(offline).performClick();
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneNumberPattern() {
        LoginActivity login = open("");
        LoginPresenter presenter = new LoginPresenter(login, login);
        // The samples pin the pattern: 10 or 12 digits, a +86 prefix, a leading 2 and the prefixes
        // 154, 146, 172, 197 and 165 are all rejected.
        for (String good : new String[]{"13012345678", "14512345678", "15912345678", "16612345678", "17012345678",
                "18812345678", "19912345678"}) {
            assertTrue(good, presenter.phoneNumberValidate(good));
        }
        for (String bad : new String[]{"1381234567", "138123456789", "15412345678", "14612345678", "17212345678",
                "19712345678", "16512345678", "23812345678", "+8613812345678", ""}) {
            assertFalse(bad, presenter.phoneNumberValidate(bad));
        }
    }

    @Test
    public void phoneLoginSignsInValidatesAndOpensTheUserScreen() throws Exception {
        LoginActivity login = open("13812340000");
        captchaButton(login).performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_captcha)).setText(server.captchaFor("+8613812340000"));
        login.findViewById(R.id.tv_login_phone).performClick();
        // The SDK's login screen must be run for the login to go on; its intent is the next
        // started activity.
        sdkLoginScreen(nextStarted(login));
        waitFor(login::isFinishing);
        Intent next = nextStarted(login);
        assertEquals(MeLoginActivity.class.getName(), next.getComponent().getClassName());
        // The display name is built from the last four digits: 13812340000 gives a name ending in
        // 0000.
        assertEquals("用户0000", next.getStringExtra("UserName"));
        // RESULT_OK is what lets the profile screen finish, as the account screen test checks.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("用户0000", UserHelper.getInstance().getUserName());
        assertTrue(SharePrefUtils.get().getUserInfo().contains("用户0000"));
        String session = UserHelper.getInstance().getToken();
        // The session token must appear in no log line.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(session)));
    }

    @Test
    public void wrongCaptchaToastsAndKeepsTheScreen() throws Exception {
        LoginActivity login = open("13812340001");
        login.findViewById(R.id.tv_login_phone).performClick();
        // An empty captcha is refused with a toast.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        ((EditText) login.findViewById(R.id.et_captcha)).setText("wrong");
        login.findViewById(R.id.tv_login_phone).performClick();
        sdkLoginScreen(nextStarted(login));
        waitFor(() -> "验证出错,请重新输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserHelper.getInstance().isLogined());
    }

    @Test
    public void privacyLinksAndBack() {
        LoginActivity login = open("");
        TextView item = login.findViewById(R.id.tv_privacy_item);
        Spanned text = (Spanned) item.getText();
        // Spans are found by character offsets in the privacy line: 8 to 12 and 13 to 17 each hold
        // one four-character link.
        ClickableSpan privacy = text.getSpans(8, 12, ClickableSpan.class)[0];
        ClickableSpan agreement = text.getSpans(13, 17, ClickableSpan.class)[0];
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(privacy), text.getSpanEnd(privacy)).toString());
        assertEquals("用户协议", text.subSequence(text.getSpanStart(agreement), text.getSpanEnd(agreement)).toString());
        privacy.onClick(item);
        assertEquals(2, nextStarted(login).getIntExtra("Detailtype", 0));
        agreement.onClick(item);
        Intent intent = nextStarted(login);
        assertEquals(DetailWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("Detailtype", 0));

        // Back sets RESULT_OK with a result extra that is present but null, and finishes.
        login.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(shadowOf(login).getResultIntent().hasExtra("result"));
        assertNull(shadowOf(login).getResultIntent().getStringExtra("result"));
        assertTrue(login.isFinishing());
    }
}
