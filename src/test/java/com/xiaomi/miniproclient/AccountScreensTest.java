/*
 * Robolectric tests of the logged-out and logged-in profile screens and the detail web page: each
 * builds an activity, clicks its views, then checks the next started intent, dialog text,
 * finishing state or stored user. Helpers take the network offline, read the newest alert dialog
 * and check that a click opens the detail page with a Detailtype.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.miniproclient.activities.DetailWebActivity;
import com.xiaomi.miniproclient.activities.LoginActivity;
import com.xiaomi.miniproclient.activities.MeActivity;
import com.xiaomi.miniproclient.activities.MeLoginActivity;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.utils.SharePrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.xiaomi.gamecenter.milink.msg.PhoneProto;

/** Jobs 4, 8 and 9: the account screens and the detail pages. */
public class AccountScreensTest extends AppTest {

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so clicks that need the network
        // start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void assertOpensDetail(Activity activity, int id, int type) {
        activity.findViewById(id).performClick();
        // nextStarted takes the started intents in order, so each call checks the next start since
        // the previous check.
        Intent intent = nextStarted(activity);
        assertEquals(DetailWebActivity.class.getName(), intent.getComponent().getClassName());
        // A Detailtype of 0 means the extra is absent; here 1 is feedback, 2 privacy and 3 the
        // protocol row.
        assertEquals(type, intent.getIntExtra("Detailtype", 0));
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the message view of the newest dialog, which must be an AlertDialog or the cast
        // fails.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void meScreenLinksLoginAndBack() {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.findViewById(R.id.bt_login).performClick();
        Intent login = nextStarted(me);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The privacy and protocol rows work while logged out; the suggest row shows a dialog
        // instead of a page.
        assertOpensDetail(me, R.id.fl_privacy, 2);
        assertOpensDetail(me, R.id.fl_protocol, 3);
        me.findViewById(R.id.fl_suggest).performClick();
        assertEquals("当前用户未登录", dialogMessage());

        // Only an OK result from the login screen finishes the profile screen; a cancelled one
        // leaves it open.
        shadowOf(me).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertFalse(me.isFinishing());
        shadowOf(me).receiveResult(login, Activity.RESULT_OK, new Intent());
        assertTrue(me.isFinishing());

        MeActivity other = Robolectric.buildActivity(MeActivity.class).setup().get();
        other.findViewById(R.id.iv_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void offlineLinksShowTheNetworkDialog() {
        goOffline();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.findViewById(R.id.fl_privacy).performClick();
        assertNull(nextStarted(me));
        assertEquals("当前网络不可用，请检查网络设置", dialogMessage());
    }

    @Test
    public void meLoginScreenShowsTheUserAndLinksWithItsToken() {
        User user = new User();
        user.setUserId("7");
        user.setToken("tok7");
        // Setting the user in UserHelper is enough for the logged-in screen; the shown name comes
        // from the UserName extra, not the user object.
        UserHelper.getInstance().setUser(user);
        MeLoginActivity screen = Robolectric.buildActivity(MeLoginActivity.class,
                new Intent().putExtra("UserName", "小明")).setup().get();
        assertEquals("小明", ((TextView) screen.findViewById(R.id.et_user_name)).getText().toString());
        screen.findViewById(R.id.fl_suggest).performClick();
        Intent suggest = nextStarted(screen);
        // The feedback page gets type 1 plus the current user's id and token as UserId and tokenId
        // extras.
        assertEquals(1, suggest.getIntExtra("Detailtype", 0));
        assertEquals("7", suggest.getStringExtra("UserId"));
        assertEquals("tok7", suggest.getStringExtra("tokenId"));
        assertOpensDetail(screen, R.id.fl_privacy, 2);
        assertOpensDetail(screen, R.id.fl_protocol, 3);
    }

    @Test
    public void localLogoutEndsAtMeLoggedOut() {
        User user = new User();
        user.setUserId("7");
        SharePrefUtils.get().setUserInfo(User.toGson(user));
        UserHelper.getInstance().setUser(user);
        MeLoginActivity screen = Robolectric.buildActivity(MeLoginActivity.class).setup().get();
        // Local logout needs no server: it starts the logged-out screen, finishes, and leaves
        // getUserInfo null.
        screen.findViewById(R.id.bt_logout).performClick();
        assertEquals(MeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(UserHelper.getInstance().isLogined());
        assertNull(SharePrefUtils.get().getUserInfo());
    }

    @Test
    public void serverSignOutEndsAtMeLoggedOutOnlyForTheIssuedToken() throws Exception {
        // A real server session; its uuid becomes the user id so only the token differs between
        // attempts.
        PhoneProto.LoginByPhoneRsp account = signInByPhone("+8613900001111");
        User user = new User();
        user.setUserId(String.valueOf(account.getUuid()));
        user.setToken("not-issued");
        UserHelper.getInstance().setUser(user);
        MeLoginActivity refused = Robolectric.buildActivity(MeLoginActivity.class).setup().get();
        refused.findViewById(R.id.bt_signout).performClick();
        // A refusal has no finishing condition to wait on, so the looper is idled around a
        // half-second wait.
        settle();
        Thread.sleep(500);
        settle();
        assertFalse(refused.isFinishing());
        assertTrue(UserHelper.getInstance().isLogined());

        // With the issued service token the sign-out succeeds, finishes the screen and clears the
        // login.
        user.setToken(account.getServiceToken());
        MeLoginActivity screen = Robolectric.buildActivity(MeLoginActivity.class).setup().get();
        screen.findViewById(R.id.bt_signout).performClick();
        waitFor(screen::isFinishing);
        assertEquals(MeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertFalse(UserHelper.getInstance().isLogined());
    }

    @Test
    public void detailPagesLoadTheirTypeAndBackWalksTheHistory() {
        DetailWebActivity page = Robolectric.buildActivity(DetailWebActivity.class,
                new Intent().putExtra("Detailtype", 1).putExtra("UserId", "7").putExtra("tokenId", "t")).setup().get();
        WebView web = page.findViewById(R.id.wb_details);
        // Type 1 builds the feedback URL from the UserId and tokenId extras as userId and tokenId
        // query parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("#/feedback/?userId=7&tokenId=t"));
        web.loadUrl("https://pages.example/next");
        shadowOf(web).setCanGoBack(true);
        // The WebView's key listener is read from its private listener info by reflection, since
        // there is no public getter.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // Back on key down with history calls goBack and consumes the key; key up is not consumed,
        // and goBack runs once in total.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        DetailWebActivity privacy = Robolectric.buildActivity(DetailWebActivity.class,
                new Intent().putExtra("Detailtype", 2)).setup().get();
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.wb_details)).getLastLoadedUrl().endsWith("#/privacy"));
        DetailWebActivity none = Robolectric.buildActivity(DetailWebActivity.class).setup().get();
        // Without a Detailtype nothing is loaded.
        assertNull(shadowOf((WebView) none.findViewById(R.id.wb_details)).getLastLoadedUrl());
    }
}
