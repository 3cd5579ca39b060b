/*
 * Keeps three string fields of the logged-in user, userId, userName and token, with getters and
 * setters. toGson turns a user into JSON with Gson.
 */
package com.xiaomi.miniproclient.models;

import com.google.gson.Gson;

/**
 * The logged-in user, stored as JSON in SharePrefUtils.
 */
public class User {
    private String userId;
    private String userName;
    private String token;

    public static String toGson(User user) {
        // Gson writes the fields by name and skips null fields by default, so a user without a
        // token gives JSON with no token key.
        return new Gson().toJson(user);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
