/*
 * Runs one login attempt on a single shared background thread and reports the outcome to a
 * WorkerListener. run() marks the worker busy and posts a login message, and the handler thread
 * then calls the subclass login(). An OAuthEvent delivered on the main thread through EventBus is
 * posted back to the same thread, where the OAuth code and token are exchanged for a server
 * session. init() registers for those events and release() unregisters. Success, failure and the
 * polled timeout all report through callbackSuccess or callbackFail, which clear mIsWorking; the
 * timeout check reads that flag to decide whether to keep polling.
 */
package com.xiaomi.gamecenter.basicsdk.login.worker;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.account.MilinkAccount;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

public abstract class BaseLoginWorker implements Runnable {
    private static final String TAG = "MiSDK.BaseLoginWorker";
    /**
     * Wall-clock start of the current timeout window, set by startCheckTimeout(). Zero means no
     * window was started, and the timeout check then does nothing.
     */
    private long startTime = 0;
    /**
     * The timeout is found by polling every TIMEOUT_CHECK_INTERVAL rather than by one delayed
     * message. With a start at 0 s, checks run at 3, 6, 9 and 12 s, and the one at 12 s sees 12000
     * > 10000 and fails the login.
     */
    private static final long TIMEOUT_THRESHOLD_MS = 10 * 1000;
    private static final long TIMEOUT_CHECK_INTERVAL = 3000;
    /**
     * Written from the handler thread, the main thread and callers of run(). It is volatile so
     * that isWorking() and the timeout check see the latest value.
     */
    private volatile boolean mIsWorking = false;
    protected Activity mActivity;
    protected AppInfo mAppInfo;
    protected AccountType mAccountType;
    protected WorkerListener mListener;
    /**
     * One HandlerThread, started once in the static block, serves every worker instance. Messages
     * from all workers are handled one after another, so a slow server call delays other workers'
     * messages.
     */
    private static HandlerThread handlerThread;

    static {
        handlerThread = new HandlerThread("LoginWorker");
        handlerThread.start();
    }

    /**
     * Each worker has its own handler on the shared looper, so removeMessages clears only this
     * worker's messages.
     */
    private WorkHandler mWorkHandler = new WorkHandler(handlerThread.getLooper());

    public BaseLoginWorker(Activity activity, AppInfo appInfo,
                           WorkerListener listener, AccountType accountType) {
        mActivity = activity;
        mAppInfo = appInfo;
        mListener = listener;
        mAccountType = accountType;
    }

    public void init() {
        registerEventBus();
    }

    /**
     * Clearing the flag also makes a pending timeout check return without calling back.
     */
    public void release() {
        unregisterEventBus();
        mIsWorking = false;
    }

    /**
     * need override by sub class
     */
    protected abstract void login();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public boolean isWorking() {
        return mIsWorking;
    }

    /**
     * Drops any pending check first, so repeated calls do not stack several polling chains on the
     * handler.
     */
    public void startCheckTimeout() {
        startTime = System.currentTimeMillis();
        mWorkHandler.removeMessages(WorkHandler.MSG_TIMEOUT);
        mWorkHandler.sendEmptyMessageDelayed(WorkHandler.MSG_TIMEOUT, TIMEOUT_CHECK_INTERVAL);
    }

    @Override
    public void run() {
        // Removing a pending MSG_LOGIN means that two run() calls made before the handler gets to
        // it trigger only one login().
        mWorkHandler.removeMessages(WorkHandler.MSG_LOGIN);
        // set before the login runs, so a quick failure on the worker thread can clear it
        mIsWorking = true;
        mWorkHandler.sendEmptyMessage(WorkHandler.MSG_LOGIN);
    }

    /**
     * Runs on the main thread. A successful result is handed to the worker thread because
     * reqTokenForThirdAccount makes a blocking server request; the event travels as the message
     * object and is cast back in handleMessage. Every worker registered at that moment receives
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginComplete(OAuthEvent event) {
        Logger.debug(TAG, "onLoginComplete " + event);
        switch (event.getResult()) {
            case SUCCESS:
                Message msg = mWorkHandler.obtainMessage(WorkHandler.MSG_REQ_TOKEN, event);
                mWorkHandler.sendMessage(msg);
                break;
            case CANCEL:
                callbackFail(ErrorCode.CODE_LOGIN_CANCEL);
                break;
            case FAIL:
                callbackFail(event.getCode(), event.getMsg());
                break;
            // Other results leave mIsWorking set, so only a started timeout check ends the
            // attempt.
            default:
                break;
        }
    }

    /**
     * Runs on the worker thread. On ret code 0 it stores the response through MilinkAccount.parse
     * and reads the account back to report uid, service token, nickname and avatar URL, along with
     * the pass token from the response. A non-zero ret code is reported as CODE_LOGIN_FAIL_SERVER
     * with the code as its message, and the stored account for this app id and type is reset.
     * Exceptions are caught and reported with their message.
     */
    private void reqTokenForThirdAccount(String code, String token, String uid) {
        try {
            if (mAppInfo == null) {
                callbackFail(ErrorCode.CODE_INVALID_APP_INFO);
                return;
            }

            // This check must come before the switch, which would throw on a null enum.
            if (mAccountType == null) {
                callbackFail(ErrorCode.CODE_INVALID_ACCOUNT_TYPE);
                return;
            }

            // An account type not listed below is still sent, with the value 0.
            int accountType = 0;

            switch (mAccountType) {
                case AccountType_WB:
                    accountType = 3;
                    break;
                case AccountType_WX:
                    accountType = 1;
                    break;
                case AccountType_QQ:
                    accountType = 2;
                    break;
                default:
                    break;
            }

            String appid = String.valueOf(mAppInfo.getMiAppId());
            AccountProto.LoginRsp rsp = MessageFactory.MilinkLoginForThirdAccount(mActivity, mAppInfo, accountType, code, uid, token, true);

            if (rsp == null) {
                callbackFail(ErrorCode.CODE_RESP_IS_NULL);
                return;
            }

            if (rsp.getRetCode() != 0) {
                callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, rsp.getRetCode() + "");
                MilinkAccount.resetMilinkAccount(mActivity, appid, mAccountType);
            } else {
                //登录成功
                MilinkAccount.parse(mActivity, rsp, null, mAccountType, appid);
                MilinkAccount account = MilinkAccount.getInstance(mActivity, mAccountType, appid);

                // 成功，返回userId，sessionId,nickName
                String nickname = account.getNickname();
                String headimgUrl = account.getHeadimgurl();
                callbackSuccess(account.getUuid(), account.getServiceToken(), nickname, headimgUrl, rsp.getPassToken());
            }

            Logger.debug(TAG, "rsp " + rsp);
        } catch (Exception e) {
            Logger.error(TAG, "", e);
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, e.getMessage());
        }
    }

    protected void callbackFail(int code) {
        callbackFail(code, null);
    }

    /**
     * A null listener is allowed; the busy flag is still cleared, so the timeout poll stops and
     * isWorking() reports idle.
     */
    protected void callbackFail(int code, String msg) {
        if (mListener != null) {
            mListener.onFail(code, msg);
        }
        mIsWorking = false;
    }

    /**
     * The MiAccountInfo is built only when a listener exists. headimgurl may be null, as
     * LoginByCapchaWorker passes it.
     */
    protected void callbackSuccess(long uid, String session,
                                   String nickname,
                                   String headimgurl,
                                   String passToken) {
        if (mListener != null) {
            MiAccountInfo accountInfo = new MiAccountInfo();
            accountInfo.setUid(uid);
            accountInfo.setSession(session);
            accountInfo.setNickname(nickname);
            accountInfo.setHeadimgurl(headimgurl);
            accountInfo.setPassToken(passToken);
            mListener.onSuccess(accountInfo);
        }
        mIsWorking = false;
    }

    /**
     * The isRegistered check makes repeated init() calls a no-op, since EventBus throws when the
     * same subscriber is registered twice.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles this worker's three message kinds on the shared thread. As an inner class it calls
     * into the enclosing worker's login(), reqTokenForThirdAccount and callbacks.
     */
    private class WorkHandler extends Handler {
        public static final int MSG_LOGIN = 1000;
        public static final int MSG_REQ_TOKEN = 1001;
        public static final int MSG_TIMEOUT = 1002;

        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOGIN:
                    login();
                    break;
                case MSG_REQ_TOKEN:
                    OAuthEvent event = (OAuthEvent) msg.obj;
                    reqTokenForThirdAccount(
                            event.getOauthCode(),
                            event.getOauthToken(),
                            event.getOauthUid());
                    break;
                case MSG_TIMEOUT:
                    long current = System.currentTimeMillis();
                    // A finished login ends the poll chain here, because no further MSG_TIMEOUT is
                    // posted.
                    if(startTime <= 0 || !mIsWorking) {
                        return;
                    }
                    // The comparison is strict, so a check landing exactly 10000 ms after the
                    // start still reschedules.
                    if (current - startTime > TIMEOUT_THRESHOLD_MS) {
                        callbackFail(ErrorCode.CODE_LOGIN_TIMEOUT);
                    } else {
                        mWorkHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT_CHECK_INTERVAL);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A cancelled or failed OAuth event calls back on the main thread; every other call comes from
     * the login thread, so implementations cannot assume the UI thread.
     */
    public interface WorkerListener {
        void onSuccess(final MiAccountInfo accountInfo);

        void onFail(final int code, final String msg);
    }

}
