package com.calvonor.library.network.parser;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses the JSON envelope the backends answer with: {"code": "200", "message" (or "msg"): "...",
 * "data" (or "dataMap", "dataReturn", "value", "info"): ...}, optionally with a boolean "success".
 * <p>
 * data is converted to the request's response class: an object becomes one bean, an array an
 * ArrayList of beans; with String it stays JSON text, a plain value its string. A request with no
 * response class, or asking for the raw response, gets the whole body text as data.
 */
public class JsonResponseParser<T> extends ResponseParser {
    private static final String[] DATA_KEYS = {"data", "dataMap", "dataReturn", "value", "info"};
    private static final Gson GSON = new Gson();

    public final HttpRequest<T> request;

    public JsonResponseParser(HttpRequest<T> request) {
        this.request = request;
    }

    @Override
    public ResponseData parse(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : "";
        ResponseData result = new ResponseData();
        result.cached = response.networkResponse() == null && response.cacheResponse() != null;

        JsonElement root;
        try {
            root = com.google.gson.JsonParser.parseString(text);
        } catch (JsonParseException e) {
            root = null;
        }
        boolean raw = request instanceof HttpJsonRequest && ((HttpJsonRequest) request).rawResponse;
        if (raw || request.getResponseClass() == null) {
            // The caller reads the body itself; code and message still come from the envelope.
            result.data = text;
            readEnvelope(root, result);
            return result;
        }
        if (root == null) {
            throw new IOException("response is not JSON: " + abbreviate(text));
        }
        JsonElement data = readEnvelope(root, result);
        try {
            result.data = convert(data, request.getResponseClass());
        } catch (JsonParseException | IllegalStateException e) {
            throw new IOException("can't read data as " + request.getResponseClass(), e);
        }
        return result;
    }

    /**
     * Fills success, code and message from the envelope and returns its data element. Without a
     * "success" key, success only tells that the server answered, whatever its code: the callbacks
     * look at the code themselves. A body that is no envelope (no code and no data key) counts as a
     * successful answer whose data is the whole body.
     */
    private static JsonElement readEnvelope(JsonElement root, ResponseData result) {
        if (root == null || !root.isJsonObject()) {
            result.success = root != null;
            result.code = root != null ? "200" : null;
            return root;
        }
        JsonObject object = root.getAsJsonObject();
        JsonElement data = null;
        for (String key : DATA_KEYS) {
            if (object.has(key)) {
                data = object.get(key);
                break;
            }
        }
        if (!object.has("code") && data == null) {
            result.success = true;
            result.code = "200";
            return root;
        }
        result.code = asString(object.get("code"));
        String message = asString(object.get("message"));
        result.message = message != null ? message : asString(object.get("msg"));
        result.msg = result.message;
        JsonElement success = object.get("success");
        if (success != null && success.isJsonPrimitive()) {
            result.success = success.getAsBoolean();
        } else {
            result.success = true;
        }
        return data;
    }

    private static Object convert(JsonElement data, Class responseClass) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (responseClass == null || responseClass == String.class || responseClass == Object.class) {
            return asString(data);
        }
        if (data.isJsonArray()) {
            JsonArray array = data.getAsJsonArray();
            ArrayList<Object> list = new ArrayList<>(array.size());
            for (JsonElement element : array) {
                list.add(GSON.fromJson(element, responseClass));
            }
            return list;
        }
        return GSON.fromJson(data, responseClass);
    }

    private static String asString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static String abbreviate(String text) {
        return text.length() > 200 ? text.substring(0, 200) + "..." : text;
    }
}
