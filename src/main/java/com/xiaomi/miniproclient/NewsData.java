package com.xiaomi.miniproclient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One news row of the index list. Type 1 is an image row, type 2 a video row.
 */
public class NewsData {
    public String newsId;
    public String title;
    public String newsSource;
    private String comments;
    private String imgUrl;
    private int type;

    /**
     * Reads the keys that models/New reads; a missing key throws.
     */
    public static NewsData fromJson(JSONObject json) throws JSONException {
        NewsData news = new NewsData();
        news.newsId = json.getString("newsId");
        news.title = json.getString("title");
        news.comments = json.getString("commentNum");
        news.newsSource = json.getString("source");
        news.imgUrl = json.getString("imgUrl");
        news.type = json.getInt("type");
        return news;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public String getComments() {
        return comments;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }
}
