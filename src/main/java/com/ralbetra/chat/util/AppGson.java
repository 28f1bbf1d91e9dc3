/*
 * Keeps one Gson, created on first use after checking the field both before and inside a class
 * lock, and serializes objects to JSON through it, returning null for null input.
 */
package com.ralbetra.chat.util;

import com.google.gson.Gson;

public class AppGson {

    private static Gson instance;

    public static Gson getInstance() {
        if (instance == null) {
            synchronized (AppGson.class) {
                if (instance == null) {
                    instance = new Gson();
                }
            }
        }
        return instance;
    }

    public static String objectToString(Object obj){
        if (obj != null){
            return getInstance().toJson(obj);
        }
        return null;
    }

}
