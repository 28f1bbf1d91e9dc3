/*
 * Stand-in for the Qiniu PLDroidPlayer SDK (not served here): player options, kept as set.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean containsKey(String key) {
        return integers.containsKey(key);
    }
}
