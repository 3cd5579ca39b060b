package cn.com.wali.basetool.io;

/**
 * Stand-in for the basetool library's HTTP response: status code and body bytes.
 */
public class QHttpResponse {
    private final int responseCode;
    private final byte[] data;

    QHttpResponse(int responseCode, byte[] data) {
        this.responseCode = responseCode;
        this.data = data;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public byte[] getData() {
        return data;
    }
}
