package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the okhttputils library over OkHttp: GET with query parameters, POST of a form or of
 * a string. Each call runs on OkHttp's threads and calls back on the main thread.
 */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static RequestBuilder get() {
        return new RequestBuilder("GET");
    }

    public static RequestBuilder post() {
        return new RequestBuilder("POST");
    }

    public static RequestBuilder postString() {
        return new RequestBuilder("POST_STRING");
    }

    public static class RequestBuilder {
        private final String kind;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String url;
        private String content = "";
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

        RequestBuilder(String kind) {
            this.kind = kind;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public RequestBuilder content(String content) {
            this.content = content;
            return this;
        }

        public RequestBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(this);
        }
    }

    public static class RequestCall {
        private final RequestBuilder builder;
        private long connTimeOut = 10000;

        RequestCall(RequestBuilder builder) {
            this.builder = builder;
        }

        public RequestCall connTimeOut(long millis) {
            this.connTimeOut = millis;
            return this;
        }

        /**
         * Unlike okhttputils, which swaps a null callback for its default one and calls onBefore
         * and onAfter around each request, this stub calls only onError or onResponse, and a null
         * callback fails only when the posted result runs on the main thread.
         */
        public void execute(final StringCallback callback) {
            final Request request;
            try {
                request = buildRequest();
            } catch (final Exception e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, e, 0);
                    }
                });
                return;
            }
            OkHttpClient client = CLIENT.newBuilder().connectTimeout(connTimeOut, TimeUnit.MILLISECONDS).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, 0);
                        }
                    });
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + response.code());
                        }
                        final String body = response.body().string();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(body, 0);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private Request buildRequest() {
            HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
            Request.Builder request = new Request.Builder();
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            if ("GET".equals(builder.kind)) {
                for (Map.Entry<String, String> param : builder.params.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                return request.url(url.build()).get().build();
            }
            RequestBody body;
            if ("POST".equals(builder.kind)) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : builder.params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                body = form.build();
            } else {
                body = RequestBody.create(builder.mediaType, builder.content);
            }
            return request.url(url.build()).post(body).build();
        }
    }
}
