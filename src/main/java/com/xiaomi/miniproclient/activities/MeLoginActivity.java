/*
 * Profile screen for a signed-in user. onCreate builds a User from the id and token held by
 * UserHelper plus the name from the launching intent's UserName extra, and shows that name. Each
 * detail row checks connectivity through CheckInternet on tap, then either shows the shared
 * offline dialog or opens DetailWebActivity with a detail type and the user id; the suggestion row
 * adds the token. Logging out clears the stored user locally at once, while signing out first
 * calls UserManager and clears only in the success callback. Both paths then reopen MeActivity and
 * finish this screen.
 */
package com.xiaomi.miniproclient.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.miniproclient.CheckInternet;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.manager.UserManager;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.utils.SharePrefUtils;
import com.xiaomi.miniproclient.utils.StatusBarUtil;

public class MeLoginActivity extends AppCompatActivity {
    private FrameLayout flSuggest, flPrivay, flProtocol;
    /**
     * Shared singleton; the id and token are read from it once in onCreate, before any logout sets
     * its user to null.
     */
    private UserHelper userHelper = UserHelper.getInstance();
    private boolean isNetAvailable;
    private ImageView back;
    private Button mSignout;
    private Button btLogout;
    private TextView etUserName;
    private TextView tvSuggest, tvPrivacy, tvProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_login);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        flSuggest = findViewById(R.id.fl_suggest);
        flPrivay = findViewById(R.id.fl_privacy);
        flProtocol = findViewById(R.id.fl_protocol);
        btLogout = findViewById(R.id.bt_logout);
        etUserName = findViewById(R.id.et_user_name);
        mSignout = findViewById(R.id.bt_signout);
        Intent it = getIntent();
        String userId = userHelper.getUserId();
        // The name comes only from the intent extra, so the text view is empty if the launcher
        // passed no UserName.
        String userName = it.getStringExtra("UserName");
        String tokenId = userHelper.getToken();
        // Declared final so the sign-out listener below can capture it; it snapshots the id, name
        // and token at creation time.
        final User user = new User();
        user.setUserId(userId);
        user.setUserName(userName);
        user.setToken(tokenId);
        etUserName.setText(userName);
        flSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNetAvailable = CheckInternet.isNetworkAvailable(MeLoginActivity.this);
                if (!isNetAvailable) {
                    ShowNetDialog(MeLoginActivity.this);
                } else {
                    Intent it = new Intent(MeLoginActivity.this, DetailWebActivity.class);
                    it.putExtra("Detailtype", 1);
                    // Only this row sends the token, under the key tokenId, beside the user id;
                    // the privacy and protocol rows send the id alone.
                    it.putExtra("UserId", userId);
                    it.putExtra("tokenId", tokenId);
                    startActivity(it);
                }
            }
        });
        flPrivay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNetAvailable = CheckInternet.isNetworkAvailable(MeLoginActivity.this);
                if (!isNetAvailable) {
                    ShowNetDialog(MeLoginActivity.this);
                } else {
                    Intent it = new Intent(MeLoginActivity.this, DetailWebActivity.class);
                    it.putExtra("Detailtype", 2);
                    it.putExtra("UserId", userId);
                    startActivity(it);
                }
            }
        });
        flProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNetAvailable = CheckInternet.isNetworkAvailable(MeLoginActivity.this);
                if (!isNetAvailable) {
                    ShowNetDialog(MeLoginActivity.this);
                } else {
                    Intent it = new Intent(MeLoginActivity.this, DetailWebActivity.class);
                    it.putExtra("Detailtype", 3);
                    it.putExtra("UserId", userId);
                    startActivity(it);
                }
            }
        });
        btLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePrefUtils.get().getUserInfo();
                // Both the persisted copy in SharePrefUtils and the in-memory user in UserHelper
                // are set to null before leaving the screen.
                SharePrefUtils.get().setUserInfo(null);
                UserHelper.getInstance().setUser(null);
                Intent intent = new Intent(MeLoginActivity.this, MeActivity.class);
                // Starts a fresh MeActivity and finishes this one, so this signed-in screen is
                // removed from the back stack.
                startActivity(intent);
                finish();
            }
        });
        mSignout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server call receives the User built in onCreate. Local state is cleared only
                // in signOutSuccess, so on failure the user stays signed in and remains on this
                // screen.
                UserManager.get().signOutUser(new UserManager.SignOutUserListener() {
                    @Override
                    public void signOutSuccess() {
                        SharePrefUtils.get().getUserInfo();
                        SharePrefUtils.get().setUserInfo(null);
                        UserHelper.getInstance().setUser(null);
                        Intent intent = new Intent(MeLoginActivity.this, MeActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void signOutFail() {

                    }
                }, user);
            }
        });
        back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Static so that screens without a MeLoginActivity instance, such as MeActivity, can show the
     * offline notice. The Context must be able to host a dialog, normally an Activity.
     */
    public static void ShowNetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示").setMessage("当前网络不可用，请检查网络设置")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

}
