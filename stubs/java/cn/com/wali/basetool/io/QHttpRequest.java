package cn.com.wali.basetool.io;

import java.util.Map;

/**
 * Stand-in for the basetool library's HTTP request: url, method, body and headers.
 */
public class QHttpRequest {

    public enum RequestMethod {
        GET, POST
    }

    final String url;
    final RequestMethod method;
    final byte[] body;
    final Map<String, String> headers;
    final boolean followRedirects;

    private QHttpRequest(String url, RequestMethod method, byte[] body, Map<String, String> headers,
                         boolean followRedirects) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.headers = headers;
        this.followRedirects = followRedirects;
    }

    public static QHttpRequest newHttpRequest(String url, RequestMethod method, byte[] body,
                                              Map<String, String> headers, boolean followRedirects) {
        return new QHttpRequest(url, method, body, headers, followRedirects);
    }
}
