/*
 * Checks a game-SDK account against a remote service and signs a user out, reporting each outcome
 * through a listener interface. get() lazily creates the single instance, and its constructor
 * opens a log file under external storage. Both request methods send the account's token and user
 * id through OkHttpUtils and parse the JSON reply in an asynchronous callback. A reply counts as a
 * successful request when its result field equals INTERFACE_REQUSET_SUCCESS. After a successful
 * validation the new User is stored in UserHelper and also saved as JSON to shared preferences.
 */
package com.xiaomi.miniproclient.manager;

import android.os.Environment;

import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.miniproclient.MiniProClientApplication;
import com.xiaomi.miniproclient.common.diagnostic.LogLevel;
import com.xiaomi.miniproclient.common.diagnostic.Logger;
import com.xiaomi.miniproclient.helps.UserHelper;
import com.xiaomi.miniproclient.models.User;
import com.xiaomi.miniproclient.utils.SharePrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录用户管理类-对用户登录进行校验
 */

public class UserManager {
    private final String mValidateUserUrl = "https://api.example/user/checkAndReturnName";
    private final String mSignOutUserUrl = "https://api.example/user/destory";
    /**
     * Volatile, so the double-checked locking in get() never hands out a reference before the
     * constructor has finished.
     */
    private static volatile UserManager mInstance;
    private final String mTag = "IndexNewsRequest";// 日志信息tag
    /**
     * Private and never assigned in this class, so it keeps Java's default of 0. A reply whose
     * result is 0 is therefore treated as a successful request.
     */
    private static int INTERFACE_REQUSET_SUCCESS;// 登录接口 请求成功标志
    private final int mValidateSuccess = 0;// 验证成功
    private final int mValidateFail = 1;// 验证失败
    private Logger mLogger;

    /**
     * Double-checked locking: the unsynchronized test avoids taking the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from creating
     * two instances.
     */
    public static UserManager get() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    private UserManager() {
        mLogger = new Logger();
        // Log lines are dumped to <external storage>/<app name>/UserManager.log, so the
        // application object must already be available when get() is first called.
        mLogger.setDumpFile(new File(Environment.getExternalStorageDirectory(), MiniProClientApplication.get().getAppName() + "/UserManager.log"));
    }

    /**
     * 校验用户是否登录成功
     *
     * @param listener
     * @param account
     */
    public void validateUser(final ValidateUserListener listener, final MiAccountInfo account) {
        JSONObject postData = new JSONObject();
        try {
            // The body is a JSON object holding the session as token and the numeric uid as a
            // string, so uid 12345 is sent as "12345".
            postData.put("token", account.getSession());
            postData.put("userId", String.valueOf(account.getUid()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call is asynchronous: this method returns at once, and the listener is invoked later
        // from the callback below.
        OkHttpUtils
                .postString()
                .url(mValidateUserUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(postData.toString())
                .build().
                execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures are logged and reported as a failed validation.
                mLogger.printLine(LogLevel.ERROR, mTag, "请求出错：" + e.getMessage());
                listener.validateFail();

            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body, a non-success result or a bad reply fails validation.
                if (response.isEmpty()) {
                    listener.validateFail();
                } else {
                    try {
                        JSONObject responseObj = new JSONObject(response);
                        // data.code and data.name are read only when result matches the success
                        // flag; otherwise the reply's msg is logged. If msg is missing, getString
                        // throws and the catch below reports failure instead.
                        if (responseObj.getInt("result") == INTERFACE_REQUSET_SUCCESS) {
                            JSONObject data = responseObj.getJSONObject("data");
                            int code = data.getInt("code");
                            // The name is read before the code is checked, so a reply without a
                            // name fails validation below, whatever its code.
                            String userName = data.getString("name");
                            // Code 0 builds the User from the account's uid and session plus the
                            // returned name, and code 1 fails. Any other code calls neither
                            // listener method.
                            if (code == mValidateSuccess) {
                                User user = new User();
                                user.setUserId(String.valueOf(account.getUid()));
                                user.setToken(account.getSession());
                                user.setUserName(userName);
                                // The listener runs before UserHelper.setUser and
                                // SharePrefUtils.setUserInfo are called, so at that moment the new
                                // user has not yet been stored by this method.
                                listener.validateSuccess(user);
                                UserHelper.getInstance().setUser(user);
                                SharePrefUtils.get().setUserInfo(User.toGson(user));

                            } else if (code == mValidateFail) {
                                listener.validateFail();
                            }
                        } else {
                            mLogger.printLine(LogLevel.ERROR, mTag, "获取接口错误：" +responseObj.getString("msg"));
                            listener.validateFail();
                        }

                    } catch (JSONException e) {
                        mLogger.printLine(LogLevel.ERROR, mTag, "用户json解析出错：："+e.getMessage());
                        listener.validateFail();
                    }

                }
            }
        });
    }

    /**
     * 注销账号接口
     * @param listener
     * @param user
     */
    public void signOutUser(final SignOutUserListener listener,final User user) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("token", user.getToken());
            postData.put("userId", String.valueOf(user.getUserId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sign-out is sent as a GET request, with userId as a query parameter and the token as a
        // request header.
        OkHttpUtils
                .get()
                .url(mSignOutUserUrl)
                .addParams("userId", String.valueOf(user.getUserId()))
                .addHeader("token", user.getToken())
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLogger.printLine(LogLevel.ERROR, mTag, "请求出错：" + e.getMessage());
                        listener.signOutFail();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response.isEmpty()) {
                            listener.signOutFail();
                        } else {
                            try {
                                JSONObject responseObj = new JSONObject(response);
                                // Any other result counts as failure, as do network errors, empty
                                // bodies and unparsable replies.
                                if (responseObj.getInt("result") == INTERFACE_REQUSET_SUCCESS) {
                                    // Only the result flag is checked, and the rest of the reply
                                    // is ignored. This method clears no stored user itself.
                                    listener.signOutSuccess();
                                } else {
                                    listener.signOutFail();
                                }

                            } catch (JSONException e) {
                                mLogger.printLine(LogLevel.ERROR, mTag, "注销账号json解析出错：："+e.getMessage());
                                listener.signOutFail();
                            }

                        }
                    }
                });
    }

    /**
     * 校验用户结果接口
     */
    public interface ValidateUserListener {
        /**
         * 校验用户成功回调
         * @param user
         */
        void validateSuccess(User user);

        /**
         * 校验用户失败回调
         */
        void validateFail();
    }

    /**
     * 注销账号结果回调
     */
    public interface SignOutUserListener {
        /**
         * 请求成功回调
         */
        void signOutSuccess();

        /**
         * 请求失败回调
         */
        void signOutFail();
    }

}
