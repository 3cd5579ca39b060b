/*
 * onCreate hands the launching intent to the SDK's WeChat handler with this activity as the
 * callback, then finishes without showing anything. Only authorization replies become an account
 * event, marked success with its code, cancel, or fail with the error number and text. The event
 * is posted on the default EventBus.
 */
package com.xiaomi.miniproclient.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.account.wx.WXOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.sdk.account.AccountType;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers to this activity. The sign-in reply goes to the waiting login worker as an
 * OAuthEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXOAuth.getInstance().handleIntent(getIntent(), this);
        // Finishes right after the hand-off, so this activity never shows a screen of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any reply other than an authorization reply posts nothing.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        OAuthEvent event = new OAuthEvent(AccountType.AccountType_WX);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            event.setResult(OAuthEvent.OAuthResult.SUCCESS);
            // The authorization code is read only on success; cancel and failure events carry
            // none.
            event.setOauthCode(((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            event.setResult(OAuthEvent.OAuthResult.CANCEL);
        } else {
            event.setResult(OAuthEvent.OAuthResult.FAIL);
            event.setCode(ErrorCode.CODE_LOGIN_FAIL_THIRD_PART_ERROR);
            // errCode -1 with errStr "x" gives the message "-1:x".
            event.setMsg(resp.errCode + ":" + resp.errStr);
        }
        EventBus.getDefault().post(event);
    }
}
