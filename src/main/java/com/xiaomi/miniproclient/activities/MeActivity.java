/*
 * Profile screen for when no user is signed in. onCreate binds the layout's views and wires click
 * handlers that open LoginActivity, show a notice dialog, or open DetailWebActivity with a detail
 * type. Network checks run on every tap rather than once, so a change in connectivity between taps
 * is picked up. The suggestion row uses this class's own isNetworkAvailable, while the privacy and
 * protocol rows use CheckInternet. Login is started for a result with request code 0, and
 * onActivityResult closes this screen when that login reports RESULT_OK.
 */
package com.xiaomi.miniproclient.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.xiaomi.miniproclient.utils.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeActivity extends AppCompatActivity {

    private Button btLogin;
    private CircleImageView UserPhoto;
    private TextView tvPrivacy, tvSuggest, tvProtocol;
    private ImageView IvBack;
    private FrameLayout Flsuggest, Flprotocol, Flprivacy;
    /**
     * Holds the result of the latest suggestion-row check; it is overwritten on every tap before
     * it is read.
     */
    private boolean isNetAvailable;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        btLogin = findViewById(R.id.bt_login);
        UserPhoto = findViewById(R.id.user_photo);
        tvPrivacy = findViewById(R.id.tv_privacy);
        tvSuggest = findViewById(R.id.tv_suggest);
        tvProtocol = findViewById(R.id.tv_protocal);
        IvBack = findViewById(R.id.iv_back);
        Flsuggest = findViewById(R.id.fl_suggest);
        Flprotocol = findViewById(R.id.fl_protocol);
        Flprivacy = findViewById(R.id.fl_privacy);
        // Read once when the screen is created, so it does not follow a login that happens while
        // this screen stays alive.
        mUserId = UserHelper.getInstance().getUserId();
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MeActivity.this, LoginActivity.class);
                // Request code 0 is the value onActivityResult matches to decide whether to close
                // this screen.
                startActivityForResult(it, 0);
            }
        });
        Flsuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even with a network, this row only shows the not-logged-in dialog. The offline
                // dialog comes from MeLoginActivity's static helper, which needs only a Context.
                isNetAvailable = isNetworkAvailable(MeActivity.this);
                if (!isNetAvailable) {
                    MeLoginActivity.ShowNetDialog(MeActivity.this);
                } else {
                    ShowLoginDialog();
                }
            }
        });
        Flprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckInternet.isNetworkAvailable(MeActivity.this)) {
                    Intent it=new Intent(MeActivity.this,DetailWebActivity.class);
                    // Unlike the signed-in screen, no UserId or token extra is added here; the
                    // protocol row below uses the same key with 3.
                    it.putExtra("Detailtype",2);
                    startActivity(it);
                } else {
                    MeLoginActivity.ShowNetDialog(MeActivity.this);
                }

            }
        });
        Flprotocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckInternet.isNetworkAvailable(MeActivity.this)) {
                    Intent it=new Intent(MeActivity.this,DetailWebActivity.class);
                    it.putExtra("Detailtype",3);
                    startActivity(it);
                } else {
                    MeLoginActivity.ShowNetDialog(MeActivity.this);
                }

            }
        });
        IvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns true only when a ConnectivityManager exists and the active network is both reported
     * connected and in the CONNECTED state. A missing service or no active network, as in airplane
     * mode, yields false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login started above (code 0) finishing with RESULT_OK closes this screen; a
        // cancelled login leaves the user here.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Shows a modal notice that the user is not logged in; its single button only dismisses the
     * dialog and navigates nowhere.
     */
    public void ShowLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MeActivity.this);
        builder.setTitle("提示").setMessage("当前用户未登录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

}
