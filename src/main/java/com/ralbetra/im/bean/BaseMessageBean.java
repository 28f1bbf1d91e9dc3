/*
 * Models a custom chat message as an int type plus a content element that getBean decodes with
 * Gson.
 */
package com.ralbetra.im.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * 自定义消息：type 区分消息种类，JSONContent 存放该种类的内容（json对象，或json字符串）
 */
public class BaseMessageBean {

    public int type;
    public JsonElement JSONContent;

    public int getType() {
        return type;
    }

    /**
     * 把内容解析成给定的类型，没有内容时为 null
     */
    public <T> T getBean(Class<T> clazz) {
        if (JSONContent == null || JSONContent.isJsonNull()) {
            return null;
        }
        Gson gson = new Gson();
        // Content stored as a quoted JSON string is parsed from its text, while an object is
        // mapped directly, so both forms decode the same way.
        if (JSONContent.isJsonPrimitive() && JSONContent.getAsJsonPrimitive().isString()) {
            return gson.fromJson(JSONContent.getAsString(), clazz);
        }
        return gson.fromJson(JSONContent, clazz);
    }
}
