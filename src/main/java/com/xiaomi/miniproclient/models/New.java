/*
 * Holds one home-page news item and builds it from a JSON object with the keys newsId, title,
 * commentNum, source, imgUrl and type; the rest of the class is plain getters and setters.
 */
package com.xiaomi.miniproclient.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页新闻类
 */

public class New {
    private int mNewsId; // 新闻ID
    private String mTitle; // 标题
    private int mCommentNum;  // 评论数
    private String mSource; // 来源
    private String mImgUrl; // 图片URL
    private String mType; // 新闻类型

    /**
     * All six keys must be present with usable types. The first getInt or getString that throws
     * makes the method return null rather than a partly filled item, so callers must check the
     * result for null.
     */
    public static New fromJson(JSONObject json) {
        New news = new New();
        try {
            news.setNewsId(json.getInt("newsId"));
            news.setTitle(json.getString("title"));
            news.setCommentNum(json.getInt("commentNum"));
            news.setSource(json.getString("source"));
            news.setImgUrl(json.getString("imgUrl"));
            news.setType(json.getString("type"));
        } catch (JSONException e) {
            news = null;
        }
        return news;
    }

    public int getNewsId() {
        return mNewsId;
    }

    public void setNewsId(int mNewsID) {
        this.mNewsId = mNewsID;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(int mCommentNum) {
        this.mCommentNum = mCommentNum;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String mSource) {
        this.mSource = mSource;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
