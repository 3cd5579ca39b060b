package com.xiaomi.miniproclient;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * In a full-screen window the content does not resize for the soft keyboard; this shrinks the
 * content to the visible part of the window while the keyboard shows.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final FrameLayout mContent;
    private int mUsableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        mContent = activity.findViewById(android.R.id.content);
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View child = mContent.getChildAt(0);
                if (child != null) {
                    resize(child);
                }
            }
        });
    }

    private void resize(View child) {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight != mUsableHeightPrevious) {
            int fullHeight = child.getRootView().getHeight();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            // the keyboard takes more than a quarter of the screen
            lp.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
            child.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
