package com.google.gson.jpush;

/**
 * Replacement for the push SDK's renamed gson: JSON to and from objects; hands on to
 * com.google.code.gson's Gson.
 */
public final class Gson {

    private final com.google.gson.Gson gson;

    Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
