/*
 * Converts between JSON text and Java objects through one shared Jackson 1.x ObjectMapper held in
 * a static field. Each public static method first hands its arguments to PatchProxy.proxy. When
 * the returned result reports isSupported, the method returns that result cast to its own type and
 * skips its body. Otherwise the work goes through getObjectMapper, which builds and configures the
 * mapper on first use and reuses it afterwards. Failures are printed and replaced by a fallback
 * value rather than thrown.
 */
package com.calvonor.library.network.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtil {

    // Robust热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;

    public JSONObject jsonObject;

    /**
     * Filled lazily by getObjectMapper. The conversion methods also assign that method's result
     * here, so a mapper returned by a patch replaces the shared one.
     */
    public static ObjectMapper objectMapper;


    public JsonUtil() {
    }

    public JsonUtil(JSONObject jsonObj) {
        this.jsonObject = jsonObj;
    }


    /**
     * json转化成对象
     */
    public static <T> T parseObject(String jsonString, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonString, clazz}, null, changeQuickRedirect, true,
                10025, new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // All three caught exceptions end in the same null, so a caller cannot tell malformed text
        // from text that does not map to clazz.
        try {
            objectMapper = getObjectMapper();
            return objectMapper.readValue(jsonString, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * json转化为对象列表
     */
    public static <T> ArrayList<T> parseArray(String jsonString, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonString, clazz}, null, changeQuickRedirect, true,
                10026, new Class[]{String.class, Class.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<T>) result.result;
        }
        try {
            objectMapper = getObjectMapper();
            JsonNode jsonNode = objectMapper.readTree(jsonString);
            // A null tree or a node with no children yields an empty list, so "[]" gives an empty
            // list. Any exception yields null instead, so callers have to handle both outcomes.
            if (jsonNode == null || jsonNode.size() == 0) return new ArrayList<>();
            ArrayList<T> beans = new ArrayList<>(jsonNode.size());
            // Iterating a JsonNode walks array elements, so "[{\"a\":1},{\"a\":2}]" gives two
            // beans, each mapped from one element. If a single element fails to map, the exception
            // discards the whole list and null is returned.
            for (JsonNode node : jsonNode) {
                beans.add(objectMapper.readValue(node, clazz));
            }
            return beans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 对象转化为json字符串
     */
    public static String toJson(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 10027,
                new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // On failure the result stays an empty string, not null.
        String json = "";
        try {
            objectMapper = getObjectMapper();
            json = objectMapper.writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static ObjectMapper getObjectMapper() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10028,
                new Class[0], ObjectMapper.class);
        if (result.isSupported) {
            return (ObjectMapper) result.result;
        }
        // Built once. FIELD visibility ANY lets Jackson read and write fields directly, even
        // private ones without accessors. Unknown input properties are ignored instead of failing
        // the read. Null-valued properties are left out of the output, so a bean whose name is
        // null serializes with no name key.
        if (objectMapper == null) {
            ObjectMapper mapper = new ObjectMapper();

            mapper.setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            objectMapper = mapper;
        }
        return objectMapper;
    }

}
