/*
 * Robolectric tests of the main news screen against the server: the first fetch fills the list and
 * stores the id intervals, and a pull-down refresh that brings nothing new shows the load-over
 * text. Network failures toast, and scrolling past the end toasts. A row tap opens the news page
 * with the user's id and token, and the avatar follows the login state.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xiaomi.miniproclient.activities.MainActivity;
import com.xiaomi.miniproclient.activities.MeActivity;
import com.xiaomi.miniproclient.activities.MeLoginActivity;
import com.xiaomi.miniproclient.activities.WebViewActivity;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.utils.SharePrefUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the news list, a row tap and the avatar. */
public class NewsListTest extends AppTest {

    private static int rows(XRecyclerView list) {
        // Counts adapter items with the header included, so more than 1 means rows have arrived.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void fetchesShowsRowsStoresIntervalsAndRefreshesToTheLoadOverText() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        XRecyclerView list = activity.findViewById(R.id.rv_news_list);
        waitFor(() -> rows(list) > 1);
        // header + six rows; type 1 image rows and type 2 video rows
        assertEquals(7, rows(list));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertEquals(2, list.getAdapter().getItemViewType(3));
        // The stored intervals are a JSON array of start/end objects; six rows with ids 101 to 106
        // give one interval from 101 to 106.
        JSONArray intervals = new JSONArray(SharePrefUtils.get().getIdInterval());
        assertEquals(101, intervals.getJSONObject(0).getInt("start"));
        assertEquals(106, intervals.getJSONObject(0).getInt("end"));

        // pull down past the header's height: refreshes with the stored intervals, gets nothing new
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 600, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        // With nothing new, the list is hidden and the load-over text shown in its place.
        waitFor(() -> activity.findViewById(R.id.tv_load_over).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void networkFailureToastsNetworkError() throws Exception {
        // With the server unavailable, the first fetch toasts the network error and stores no
        // intervals, leaving the empty default.
        server.available = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharePrefUtils.get().getIdInterval());

        // a refused request ends the same way
        server.available = true;
        // Clearing the first toast means the wait below can only pass on a new one.
        ShadowToast.reset();
        SharePrefUtils.get().setIdInterval("{}");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bottomOfTheListToastsLoadOver() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        XRecyclerView list = activity.findViewById(R.id.rv_news_list);
        waitFor(() -> rows(list) > 1);
        // Letting the rows lay out first lets the scroll reach the real end of the list.
        settle();
        // One large scroll reaches the bottom; with nothing more to load, the load-over toast
        // shows.
        list.scrollBy(0, 100000);
        assertEquals(activity.getString(R.string.Refresh_load_over), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapOpensTheNewsPage() throws Exception {
        User user = new User();
        user.setUserId("42");
        user.setToken("tok");
        // The user is set before the screen starts, so the row's intent carries their id and
        // token.
        UserHelper.getInstance().setUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        XRecyclerView list = activity.findViewById(R.id.rv_news_list);
        waitFor(() -> rows(list) > 1);
        settle();
        // Adapter position 1 is the first row after the header: news id 101, type 1.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        Intent intent = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("newsId"));
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals("42", intent.getStringExtra("userId"));
        assertEquals("tok", intent.getStringExtra("token"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wb_news)).getLastLoadedUrl();
        // The news page puts newsId, type, userId and token into the loaded URL's query.
        assertTrue(url, url.contains("newsId=101") && url.contains("type=1") && url.contains("userId=42") && url.contains("token=tok"));
    }

    @Test
    public void avatarFollowsTheLoginState() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ImageView avatar = activity.findViewById(R.id.iv_icon);
        // Drawables are compared by constant state, since each getDrawable call returns a new
        // instance.
        assertSame(activity.getDrawable(R.mipmap.userphoto).getConstantState(), avatar.getDrawable().getConstantState());
        avatar.performClick();
        assertEquals(MeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        User user = new User();
        user.setUserId("7");
        user.setUserName("小明");
        UserHelper.getInstance().setUser(user);
        // Pause and resume make the screen re-read the login state and swap in the logged-in
        // avatar.
        controller.pause().resume();
        assertSame(activity.getDrawable(R.mipmap.nba_photo).getConstantState(), avatar.getDrawable().getConstantState());
        avatar.performClick();
        Intent intent = nextStarted(activity);
        assertEquals(MeLoginActivity.class.getName(), intent.getComponent().getClassName());
        // When logged in, the avatar opens the logged-in profile with the user name as the
        // UserName extra.
        assertEquals("小明", intent.getStringExtra("UserName"));
    }
}
