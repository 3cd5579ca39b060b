/*
 * Smoke test that the running application is the app's own class and that the main screen starts
 * with the avatar and news list visible and the load-over text hidden.
 */
package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.xiaomi.miniproclient.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTest {

    @Test
    public void appStartsAndShowsTheNewsScreen() {
        assertTrue(app() instanceof MiniProClientApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.iv_icon));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_news_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_load_over).getVisibility());
    }
}
