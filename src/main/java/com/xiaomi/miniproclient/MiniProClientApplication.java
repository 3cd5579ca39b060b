package com.xiaomi.miniproclient;

import android.app.Application;
import android.os.SystemClock;

import com.mi.milink.sdk.base.Global;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;

/**
 * The app's start: sets up the packet-channel context, the game-account SDK with this app's sign-in
 * ids, and the device stats.
 */
public class MiniProClientApplication extends Application {

    /**
     * elapsedRealtime() at start, so MiLinkManager can log how long the channel took.
     */
    public static long START_TIME;

    private static MiniProClientApplication sInstance;

    public static MiniProClientApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        START_TIME = SystemClock.elapsedRealtime();
        sInstance = this;
        Global.init(this);

        AppInfo appInfo = new AppInfo();
        appInfo.setQqAppId(getString(R.string.qq_app_id));
        appInfo.setWxAppId(getString(R.string.wx_app_id));
        appInfo.setWeiboAppKey(getString(R.string.weibo_app_key));
        appInfo.setRedirectUrl(getString(R.string.weibo_redirect_url));
        appInfo.setMiAppId(getString(R.string.mi_app_id));
        appInfo.setMilinkAppId(getResources().getInteger(R.integer.milink_app_id));
        MiSDK.init(this, appInfo, null);
        GeneralStatInfo.init(this, appInfo.getMiAppId(), 0, "1.0.0");
    }

    /**
     * Folder name of the log files under external storage.
     */
    public String getAppName() {
        return getString(R.string.app_name);
    }
}
