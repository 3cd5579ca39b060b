/*
 * Shows a news page in a WebView, with a back button and a transparent, light-mode status bar. The
 * page URL carries the news id, type, user id and token from the starting intent as parameters
 * after the hash. Back goes through the WebView's history before it leaves the screen.
 */
package com.xiaomi.miniproclient.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.utils.StatusBarUtil;

/**
 * Shows one news page, named by the extras newsId and type, for the user in userId and token.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        webView = findViewById(R.id.wb_news);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // setTextZoom(100) keeps the page text at 100% whatever the system font size is.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        Intent intent = getIntent();
        // The extras are inserted without URL encoding. A missing string extra shows up as null,
        // and a missing type as 0.
        webView.loadUrl("https://pages.example/game/newAct/mini/index.html#/news/?newsId=" + intent.getStringExtra("newsId")
                + "&type=" + intent.getIntExtra("type", 0) + "&userId=" + intent.getStringExtra("userId")
                + "&token=" + intent.getStringExtra("token"));
    }

    @Override
    public void onBackPressed() {
        // Steps back within the page history first, and closes the screen only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
