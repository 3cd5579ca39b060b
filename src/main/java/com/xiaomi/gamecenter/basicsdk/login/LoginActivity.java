/*
 * Login screen that picks a login worker from the account type in the starting intent, runs it,
 * and forwards its success or failure to the waiting callback. The worker's listener and the back
 * key both go through deliver. Deliver posts to the main thread, pops the callback by call id, and
 * finishes the activity. Because the pop removes the callback, a later result finds none and only
 * finishes. Activity results are passed on to the worker, and the worker is released in onDestroy.
 */
package com.xiaomi.gamecenter.basicsdk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.CallbackHolder;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.login.worker.BaseLoginWorker;
import com.xiaomi.gamecenter.basicsdk.login.worker.LoginByCapchaWorker;
import com.xiaomi.gamecenter.basicsdk.login.worker.OAuthWorker;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.account.AccountType;

/**
 * The SDK's login screen. MiSDK starts it with the account type, the AppInfo and the id of the
 * caller's callback; it runs one login worker and hands the worker's result, on the main thread,
 * to the callback popped from CallbackHolder, then closes.
 */
public class LoginActivity extends Activity {

    private BaseLoginWorker mWorker;
    private long mCallId;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The account type travels as its ordinal. A missing extra gives 0, which is
        // AccountType_WX, and an ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        AccountType accountType = AccountType.values()[intent.getIntExtra("account_type", 0)];
        AppInfo appInfo = (AppInfo) intent.getSerializableExtra("app_info");
        // This is the id deliver looks the callback up under; it is 0 when the extra is missing.
        mCallId = intent.getLongExtra("call_id", 0);

        BaseLoginWorker.WorkerListener listener = new BaseLoginWorker.WorkerListener() {
            @Override
            public void onSuccess(final MiAccountInfo accountInfo) {
                deliver(new Result() {
                    @Override
                    public void to(MiCallback callback) {
                        callback.onSuccess(accountInfo);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String msg) {
                deliver(new Result() {
                    @Override
                    public void to(MiCallback callback) {
                        // A null message is replaced by the text ErrorCode gives for the code.
                        callback.onFail(code, msg == null ? ErrorCode.getErrInfo(code) : msg);
                    }
                });
            }
        };

        // Captcha login takes the phone number and the code from the intent; every other type goes
        // through OAuthWorker.
        if (accountType == AccountType.AccountType_CAPTCHA) {
            LoginByCapchaWorker worker = new LoginByCapchaWorker(this, appInfo, listener, accountType);
            worker.setPhoneNum(intent.getStringExtra("phone"));
            worker.setCaptcha(intent.getStringExtra("captcha"));
            mWorker = worker;
        } else {
            mWorker = new OAuthWorker(this, appInfo, listener, accountType);
        }
        // The worker is initialised and its timeout check started before run begins the login
        // work.
        mWorker.init();
        mWorker.startCheckTimeout();
        mWorker.run();
    }

    /**
     * Applies one outcome to the caller's callback, so deliver can treat success, failure and
     * cancel the same way.
     */
    private interface Result {
        void to(MiCallback callback);
    }

    /**
     * The callback is popped, so only the first result reaches the caller.
     */
    private void deliver(final Result result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                MiCallback callback = CallbackHolder.pop(mCallId);
                if (callback != null) {
                    result.to(callback);
                }
                // Finishes even when no callback is left, so a second result or a back press still
                // closes the screen.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from this screen are handed to the worker.
        mWorker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back reports a cancel instead of calling super; the screen is closed by the finish in
        // deliver.
        final int code = ErrorCode.CODE_LOGIN_CANCEL;
        deliver(new Result() {
            @Override
            public void to(MiCallback callback) {
                callback.onFail(code, ErrorCode.getErrInfo(code));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The worker is released however the screen ends, whether by result, by cancel or by the
        // system destroying it.
        mWorker.release();
    }
}
