/*
 * Reports view and click events to a server as form posts, one request per call that does not wait
 * for the reply. A single instance, created on first use, holds the request addresses and a file
 * logger. Only failures are recorded, in AutoLogManager.log, and replies are ignored.
 */
package com.xiaomi.miniproclient.manager;

import android.os.Environment;
import android.text.TextUtils;

import com.xiaomi.miniproclient.MiniProClientApplication;
import com.xiaomi.miniproclient.common.diagnostic.LogLevel;
import com.xiaomi.miniproclient.common.diagnostic.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

public class AutoLogManager {
    private static volatile AutoLogManager mInstance;

    private final String mOnViewRequestUrl = "";
    private final String mOnClickRequestUrl = "";

    private final String mTag = "AutoLogRequest";

    private final Logger mLogger;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the lock keeps two threads from both creating one.
     */
    public static AutoLogManager get() {
        if (mInstance == null) {
            synchronized (AutoLogManager.class) {
                if (mInstance == null) {
                    mInstance = new AutoLogManager();
                }
            }
        }
        return mInstance;
    }

    private AutoLogManager() {
        mLogger = new Logger();
        mLogger.setDumpFile(new File(Environment.getExternalStorageDirectory(),
                MiniProClientApplication.get().getAppName() + "/AutoLogManager.log"));
    }

    public void onView(String params) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so neither one sends
        // a request.
        if (TextUtils.isEmpty(params)) {
            return;
        }

        // Posts userId fixed to 0, type onView and the caller's params with a 500 ms connect
        // timeout; the call returns before the reply arrives.
        OkHttpUtils
                .post()
                .url(mOnViewRequestUrl)
                .addParams("userId", "0")
                .addParams("type", "onView")
                .addParams("params", params)
                .build()
                .connTimeOut(500)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLogger.printLine(LogLevel.ERROR, mTag, "请求出错：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    public void onClick(String params) {
        // Same rule and request as onView, except that type is onClick and the address is
        // mOnClickRequestUrl.
        if (TextUtils.isEmpty(params)) {
            return;
        }

        OkHttpUtils
                .post()
                .url(mOnClickRequestUrl)
                .addParams("userId", "0")
                .addParams("type", "onClick")
                .addParams("params", params)
                .build()
                .connTimeOut(500)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLogger.printLine(LogLevel.ERROR, mTag, "请求出错：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

}
