/*
 * Fetches the home news list from a server and hands the parsed items to a listener supplied by
 * the caller. Each request posts, as its JSON body, the list of id intervals saved from the
 * previous successful reply. When nothing is saved yet, it sends a single interval with start -1
 * and end -1. Each successful reply replaces the saved list. The singleton keeps only the request
 * address and a file logger, so the state kept between calls lives in SharePrefUtils.
 */
package com.xiaomi.miniproclient.manager;

import android.os.Environment;

import com.xiaomi.miniproclient.MiniProClientApplication;
import com.xiaomi.miniproclient.NewsData;
import com.xiaomi.miniproclient.common.diagnostic.LogLevel;
import com.xiaomi.miniproclient.common.diagnostic.Logger;
import com.xiaomi.miniproclient.utils.SharePrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexNewsManager {

    /**
     * requestFail takes no argument, so the listener cannot tell a network error from a bad reply.
     */
    public interface RequestNewsListener {
        void requestSuccess(ArrayList<NewsData> list);

        void requestFail();
    }

    /**
     * Value of the reply's result field that marks success; any other value is treated as a
     * failure.
     */
    private static int INTERFACE_REQUSET_SUCCESS = 0;
    private static volatile IndexNewsManager mInstance;

    private final String mRequestUrl = "https://api.example/news/list";

    private final String mTag = "IndexNewsRequest";

    private final Logger mLogger;

    public static IndexNewsManager get() {
        if (mInstance == null) {
            synchronized (IndexNewsManager.class) {
                if (mInstance == null) {
                    mInstance = new IndexNewsManager();
                }
            }
        }
        return mInstance;
    }

    private IndexNewsManager() {
        mLogger = new Logger();
        mLogger.setDumpFile(new File(Environment.getExternalStorageDirectory(),
                MiniProClientApplication.get().getAppName() + "/IndexNewsManager.log"));
    }

    /**
     * On success the listener receives the parsed list. On a network error or a bad reply it gets
     * requestFail().
     */
    public void doFetchFromServer(final RequestNewsListener listener) {
        String idIntervalList = SharePrefUtils.get().getIdInterval();

        // With no saved intervals the body sent is [{"start":-1,"end":-1}].
        if (idIntervalList.equals("")) {
            JSONArray jsonArray = new JSONArray();
            try {
                JSONObject json = new JSONObject();
                json.put("start", -1);
                json.put("end", -1);

                jsonArray.put(json);
                idIntervalList = jsonArray.toString();
            } catch (JSONException e) {

            }
        }

        // The body is posted as raw JSON text with a UTF-8 JSON media type, not as form fields.
        OkHttpUtils
                .postString()
                .url(mRequestUrl)
                .content(idIntervalList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors call requestFail(), as do bad replies below.
                        listener.requestFail();
                        mLogger.printLine(LogLevel.ERROR, mTag, "请求出错：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body, a non-success result or a JSON error calls requestFail().
                        if (response.isEmpty()) {
                            listener.requestFail();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getInt throws JSONException when result is missing or not a
                                // number, which lands in the catch and calls requestFail.
                                if (jsonObject.getInt("result") == INTERFACE_REQUSET_SUCCESS) {

                                    ArrayList<NewsData> newsList = new ArrayList<>();
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    JSONArray newsJsonArray = data.getJSONArray("newsList");
                                    // This local shadows the outer idIntervalList string; it holds
                                    // the intervals from the reply, which become the body of the
                                    // next request.
                                    JSONArray idIntervalList = data.getJSONArray("idIntervalList");

                                    if (newsJsonArray != null) {
                                        // Example: a newsList of three objects yields a list of
                                        // three items; an empty array yields an empty list that is
                                        // still passed to requestSuccess, and the intervals are
                                        // still saved.
                                        for (int i = 0; i < newsJsonArray.length(); i++) {
                                            NewsData newsData = NewsData.fromJson(newsJsonArray.getJSONObject(i));
                                            newsList.add(newsData);
                                        }
                                        // Saved once all news items parsed, so a parse error in
                                        // newsList keeps the stored intervals.
                                        SharePrefUtils.get().setIdInterval(idIntervalList.toString());
                                        listener.requestSuccess(newsList);
                                    }
                                } else {
                                    // getString throws when msg is absent, so in that case the
                                    // catch calls requestFail instead and logs the parse error.
                                    mLogger.printLine(LogLevel.ERROR, mTag, "获取接口错误：" + jsonObject.getString("msg"));
                                    listener.requestFail();
                                }
                            } catch (JSONException ex) {
                                listener.requestFail();
                                mLogger.printLine(LogLevel.ERROR, mTag, "新闻json解析出错：：" + ex.getMessage());
                            }
                        }
                    }
                });
    }

}
