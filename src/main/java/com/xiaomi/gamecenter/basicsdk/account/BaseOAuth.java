/*
 * Defines the common shape of a third-party login provider. A subclass is set up by init, starts
 * sign-in with login, receives activity results through onActivityResult, and reports each outcome
 * by posting its OAuthEvent on the default EventBus. checkInit lets login stop early: when
 * initialized() is false it posts a FAIL result with CODE_NOT_YET_INIT.
 */
package com.xiaomi.gamecenter.basicsdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent.OAuthResult;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseOAuth {

    /**
     * Each subclass's constructor creates this event, and every later result reuses it. checkInit
     * writes its result and code before posting it.
     */
    protected OAuthEvent mOAuthEvent;

    public abstract void init(Context appContext, AppInfo appInfo);

    protected abstract boolean initialized();

    public abstract void onActivityResult(int requestCode,
            int resultCode, Intent data);

    public abstract void login(Activity activity);

    protected void postResult(OAuthEvent event) {
        // A subclass keeps one event for all results, so a success drops an earlier failure's code
        // and text.
        if (event.getResult() == OAuthResult.SUCCESS) {
            event.setCode(ErrorCode.CODE_SUCCESS);
            event.setMsg(null);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Returns false after the failure has already been posted, so a caller only needs to return.
     */
    protected boolean checkInit() {
        if (!initialized()) {
            mOAuthEvent.setResult(OAuthResult.FAIL);
            mOAuthEvent.setCode(ErrorCode.CODE_NOT_YET_INIT);
            postResult(mOAuthEvent);
            return false;
        }
        return true;
    }
}
