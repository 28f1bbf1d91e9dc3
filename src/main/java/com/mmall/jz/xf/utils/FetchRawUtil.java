/*
 * Reads JSON files from the app's raw resources and parses them with Gson into single objects or
 * typed lists. Each result is cached by resource id. Callers use the shared instance and pass
 * either a resource name, which is first resolved to an id, or the id itself. The first request
 * for an id reads and parses the resource, and later requests return the cached value. Objects and
 * lists share the same cache.
 */
package com.mmall.jz.xf.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.mmall.jz.xf.XFoundation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchRawUtil {

    // Parsed raw resources, keyed by resource id
    public Map<Integer, Object> cache = new HashMap<>();

    public Gson gson = new Gson();

    /**
     * Creates the shared instance lazily on its first call.
     */
    public static FetchRawUtil getInstance() {
        if (instance == null) {
            instance = new FetchRawUtil();
        }
        return instance;
    }

    public static FetchRawUtil instance;

    public <T> T getObjectByName(String name, Class<T> clazz) throws IOException {
        return getObject(Integer.valueOf(getResourceId(name)), clazz);
    }

    public <T> T getObject(Integer key, Class<T> clazz) throws ClassCastException, IOException {
        // The cache is keyed only by id, so a hit returns the stored value whatever clazz is
        // passed. A null parse result is cached too, because the check is for the key's presence,
        // not its value.
        if (!cache.containsKey(key)) {
            Object value = loadObject(key, clazz);
            cache.put(key, value);
            return (T) value;
        }
        return (T) cache.get(key);
    }

    public <T> List<T> getListByName(String name, Class<T> clazz) throws IOException {
        return getList(Integer.valueOf(getResourceId(name)), clazz);
    }

    public <T> List<T> getList(Integer key, Class<T> clazz) throws ClassCastException, IOException {
        if (!cache.containsKey(key)) {
            List<T> list = loadList(key, clazz);
            cache.put(key, list);
            return list;
        }
        return (List<T>) cache.get(key);
    }

    private int getResourceId(String name) {
        Context context = XFoundation.getContext();
        // getIdentifier returns 0 when no raw resource has this name.
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    private <T> T loadObject(Integer key, Class<T> clazz) throws IOException {
        StringBuilder str = new StringBuilder();
        InputStream myFile = XFoundation.getContext().getResources().openRawResource(key);
        BufferedReader br = new BufferedReader(new InputStreamReader(myFile, "utf-8"));
        try {
            // Lines are joined without separators, so line breaks are dropped before Gson parses
            // the text.
            for (String s; (s = br.readLine()) != null; ) {
                str.append(s);
            }
        } finally {
            br.close();
        }
        return gson.fromJson(str.toString(), clazz);
    }

    private <T> List<T> loadList(Integer key, Class<T> clazz) throws IOException {
        StringBuilder str = new StringBuilder();
        InputStream myFile = XFoundation.getContext().getResources().openRawResource(key);
        BufferedReader br = new BufferedReader(new InputStreamReader(myFile, "utf-8"));
        try {
            for (String s; (s = br.readLine()) != null; ) {
                str.append(s);
            }
        } finally {
            br.close();
        }
        // Builds the List<clazz> type so that Gson creates elements of clazz rather than generic
        // maps.
        ParameterizedType type = CommonUtil.getParameterizedType(List.class, clazz);
        return gson.fromJson(str.toString(), type);
    }
}
