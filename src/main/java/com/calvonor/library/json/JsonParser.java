package com.calvonor.library.json;

import com.calvonor.library.utils.JsonUtil;

/**
 * JSON reading and writing under the names the older screens use; the work is JsonUtil's.
 */
public class JsonParser extends JsonUtil {

    /**
     * Same as fromJson.
     */
    public static <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * Same as fromJson.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }
}
