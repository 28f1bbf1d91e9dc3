package com.calvonor.mainapp.frame.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the data of a response asked for as text (response class String): one bean, or a list of
 * beans that is either the data itself or the first array among the usual page keys.
 */
public final class ResponseReader {
    private static final Gson GSON = new Gson();
    private static final String[] LIST_KEYS = {"records", "list", "rows", "dataList", "items", "result", "data"};

    private ResponseReader() {
    }

    public static <T> T bean(Object data, Class<T> clazz) {
        if (data == null) return null;
        if (clazz.isInstance(data)) return clazz.cast(data);
        try {
            return GSON.fromJson(data.toString(), clazz);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public static <T> List<T> list(Object data, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (data == null) return result;
        if (data instanceof List) {
            for (Object o : (List<?>) data) {
                T item = bean(o, clazz);
                if (item != null) result.add(item);
            }
            return result;
        }
        JsonArray array = array(data.toString());
        if (array != null) {
            for (JsonElement element : array) {
                try {
                    result.add(GSON.fromJson(element, clazz));
                } catch (JsonParseException | IllegalStateException e) {
                    // an item that is not of this type is skipped
                }
            }
        }
        return result;
    }

    /**
     * A number in the data object (e.g. "total", "totalPage"), or def when there is none.
     */
    public static int intValue(Object data, String key, int def) {
        if (data == null) return def;
        try {
            JsonElement root = JsonParser.parseString(data.toString());
            if (root.isJsonObject() && root.getAsJsonObject().has(key)
                    && root.getAsJsonObject().get(key).isJsonPrimitive()) {
                return root.getAsJsonObject().get(key).getAsInt();
            }
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            // not a number
        }
        return def;
    }

    private static JsonArray array(String json) {
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            return null;
        }
        if (root.isJsonArray()) return root.getAsJsonArray();
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            for (String key : LIST_KEYS) {
                JsonElement element = object.get(key);
                if (element != null && element.isJsonArray()) return element.getAsJsonArray();
            }
            for (String key : LIST_KEYS) {
                JsonElement element = object.get(key);
                if (element != null && element.isJsonObject()) {
                    JsonArray inner = array(element.toString());
                    if (inner != null) return inner;
                }
            }
        }
        return null;
    }
}
