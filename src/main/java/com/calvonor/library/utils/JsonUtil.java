package com.calvonor.library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Json工具类 (Gson). Reading returns null for null or unreadable input instead of throwing.
 */
public class JsonUtil {
    public static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A JSON array read as a list of clazz.
     */
    public static <T> ArrayList<T> fromJsonToList(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Same as toJson; "" for null.
     */
    public static String objectToString(Object object) {
        return object == null ? "" : gson.toJson(object);
    }

    /**
     * Converts an already-read value (a map or list from an earlier parse, or a bean) into clazz.
     */
    public static <T> T convertValue(Object value, Class<T> clazz) {
        if (value == null) {
            return null;
        }
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        try {
            JsonElement tree = value instanceof String ? com.google.gson.JsonParser.parseString((String) value) : gson.toJsonTree(value);
            return gson.fromJson(tree, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
