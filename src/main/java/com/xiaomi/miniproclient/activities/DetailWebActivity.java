/*
 * Shows one of three web pages in a WebView, chosen by the integer extra "Detailtype" of the
 * launching intent: 1 is a feedback page that gets the "UserId" and "tokenId" extras in its URL
 * fragment, 2 a privacy page and 3 an agreement page. The back key first steps back through the
 * page history and leaves the activity only when there is none. The top icon leaves the activity
 * at once.
 */
package com.xiaomi.miniproclient.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.miniproclient.AndroidBug5497Workaround;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.utils.StatusBarUtil;

public class DetailWebActivity extends AppCompatActivity{

    private WebView webView;
    private WebSettings webSettings;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        setContentView(R.layout.activity_detail_web);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        webView = findViewById(R.id.wb_details);
        ImageView mBack = findViewById(R.id.iv_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the activity's back handling, so this icon skips the WebView
                // history that the key listener below walks.
                onBackPressed();
            }
        });
        webSettings = webView.getSettings();
        //设置不跟随系统设置的字体，把文字大小将为100%
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Only the key-down of back is taken, and only while there is history, so the page goes
        // back one entry; returning false otherwise lets the activity handle back and close.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });

        Intent intent = getIntent();
        // The default 0 matches no case below, so the WebView stays blank.
        int type = intent.getIntExtra("Detailtype",0);
        String userId = intent.getStringExtra("UserId");
        String tokenId = intent.getStringExtra("tokenId");
        switch(type){
            case 1:
                // Both ids are appended as they are; a missing extra comes back as null and is
                // written into the URL as the text null.
                webView.loadUrl("https://pages.example/game/newAct/mini/index.html#/feedback/?userId="+userId+"&tokenId="+tokenId);
                break;
            case 2:
                webView.loadUrl("https://pages.example/game/newAct/mini/index.html#/privacy");
                break;
            case 3:
                webView.loadUrl("https://pages.example/game/newAct/mini/index.html#/eula");
                break;
        }
    }

}
