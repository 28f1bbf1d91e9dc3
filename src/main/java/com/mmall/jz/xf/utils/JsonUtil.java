/*
 * Wraps one shared Gson instance to turn objects into JSON text or trees and to read JSON text or
 * trees back into typed objects. Each method first offers its arguments to PatchProxy and returns
 * that result when isSupported is set. The four fromJson methods catch any exception, print it and
 * return null. toJsonArray, toJsonObject and parseJsonObject let parse and type errors propagate.
 */
package com.mmall.jz.xf.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Type;

public class JsonUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gson instances are thread-safe, so a single instance serves all calls.
     */
    public static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 1160, new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return gson.toJson(obj);
    }

    public static JsonArray toJsonArray(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 1163, new Class[]{Object.class}, JsonArray.class);
        if (result.isSupported) {
            return (JsonArray) result.result;
        }
        // The object goes through JSON text and back. getAsJsonArray throws IllegalStateException
        // when obj does not serialize to an array, for example a plain object, or null, which
        // serializes to "null".
        String json = gson.toJson(obj);
        JsonElement parse = new JsonParser().parse(json);
        return parse.getAsJsonArray();
    }

    public static JsonObject toJsonObject(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 1161, new Class[]{Object.class}, JsonObject.class);
        if (result.isSupported) {
            return (JsonObject) result.result;
        }
        // Throws the same way as parseJsonObject when obj does not serialize to a JSON object.
        return parseJsonObject(gson.toJson(obj));
    }

    public static JsonObject parseJsonObject(String json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 1162, new Class[]{String.class}, JsonObject.class);
        if (result.isSupported) {
            return (JsonObject) result.result;
        }
        // Malformed text throws JsonSyntaxException, and a top-level value that is not an object
        // throws IllegalStateException from getAsJsonObject.
        JsonElement parse = new JsonParser().parse(json);
        return parse.getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJsonElement(JsonElement json, Type type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, type}, null, changeQuickRedirect, true, 1164, new Class[]{JsonElement.class, Type.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        try {
            // This Type overload serves generic targets such as a TypeToken's getType(); passing a
            // Class selects the Class overload instead.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJsonElement(JsonElement json, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, clazz}, null, changeQuickRedirect, true, 1165, new Class[]{JsonElement.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        try {
            // A mismatch between the tree and the class throws here and is turned into null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJsonString(String json, Type type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, type}, null, changeQuickRedirect, true, 1166, new Class[]{String.class, Type.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        try {
            // Gson returns null for a null json string, so null input and parse errors both give
            // null.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJsonString(String json, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, clazz}, null, changeQuickRedirect, true, 1167, new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
