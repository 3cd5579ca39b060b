package com.xiaomi.miniproclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.xiaomi.miniproclient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndShowsTheNewsScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiniProClientApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.iv_icon));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_news_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_load_over).getVisibility());
    }
}
