/*
 * Wraps one private SharedPreferences file named XFProfile with typed getters and setters, and
 * keeps objects, maps and string lists as JSON text through a shared Gson instance. putObject,
 * putMap and putList serialize first and then call putString, so every structured value sits in
 * the file as a plain string. The JSON readers call getString with a null default, so an absent
 * key reaches Gson as null and yields null. Every method other than the constructors and
 * MapTypeAdapter.write first calls PatchProxy.proxy, and when the result reports isSupported that
 * result replaces the method's own work. The static parseJson uses a separate Gson with
 * MapTypeAdapter, which reads whole JSON numbers as Long and others as Double.
 */
package com.mmall.jz.repository.framework.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.CommonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalProfile {
    /**
     * Name of the preference file; changing it points every instance at a new, empty file.
     */
    public static final String PREFERENCES_NAME = "XFProfile";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Opened once in the constructor and shared by all getters and setters of this instance.
     */
    public final SharedPreferences preferences;
    /**
     * Default settings, so numbers read into Object or Map<String, Object> targets through it
     * become Double; parseJson builds its own instance to get Long values.
     */
    public final Gson gson = new Gson();

    public LocalProfile(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final void putString(String key, String value) {
        // PatchProxy.proxy gets the arguments, their types and this method's id; when its result
        // reports isSupported the method returns without writing.
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 572, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value, but the write reports no success or failure.
        preferences.edit().putString(key, value).apply();
    }

    public final String getString(String key, String defaultValue) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, defaultValue}, this, changeQuickRedirect, false, 573, new Class[]{String.class, String.class}, String.class);
        // Returns defaultValue when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : preferences.getString(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 576, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        preferences.edit().putInt(key, value).apply();
    }

    public final int getInt(String key, int value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 577, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : preferences.getInt(key, value);
    }

    public final void putFloat(String key, float value) {
        if (PatchProxy.proxy(new Object[]{key, new Float(value)}, this, changeQuickRedirect, false, 578, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        preferences.edit().putFloat(key, value).apply();
    }

    public final float getFloat(String key, float value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, new Float(value)}, this, changeQuickRedirect, false, 579, new Class[]{String.class, Float.TYPE}, Float.TYPE);
        return patchProxyResult.isSupported ? ((Float) patchProxyResult.result).floatValue() : preferences.getFloat(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        // The boolean goes to the proxy boxed as a Byte of 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 574, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        preferences.edit().putBoolean(key, value).apply();
    }

    public final boolean getBoolean(String key, boolean value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 575, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        return patchProxyResult.isSupported ? ((Boolean) patchProxyResult.result).booleanValue() : preferences.getBoolean(key, value);
    }

    public final <T> void putObject(String key, T object) {
        if (PatchProxy.proxy(new Object[]{key, object}, this, changeQuickRedirect, false, 569, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Gson turns a null object into the text "null", so the key then holds that string rather
        // than being removed.
        putString(key, gson.toJson(object));
    }

    public final <T> T getObject(String key, Class clazz) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, clazz}, this, changeQuickRedirect, false, 567, new Class[]{String.class, Class.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return (T) patchProxyResult.result;
        }
        // Null default: an absent key reaches Gson as null, and Gson then returns null instead of
        // throwing.
        String string = getString(key, null);
        ParameterizedType type = CommonUtil.getParameterizedType(clazz, new Type[0]);
        return gson.fromJson(string, type);
    }

    public final void putMap(String key, Map<String, String> map) {
        if (PatchProxy.proxy(new Object[]{key, map}, this, changeQuickRedirect, false, 571, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        putString(key, gson.toJson(map));
    }

    public final Map<String, String> getMap(String key) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 570, new Class[]{String.class}, Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // The anonymous subclass keeps the HashMap<String, String> generic type at runtime, which
        // a plain class literal cannot carry, so Gson knows to build a HashMap with string values.
        TypeToken<HashMap<String, String>> token = new TypeToken<HashMap<String, String>>() {
        };
        String string = getString(key, null);
        Type type = token.getType();
        return gson.fromJson(string, type);
    }

    public final <T> T getObjectByType(String key, TypeToken<T> token) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, token}, this, changeQuickRedirect, false, 568, new Class[]{String.class, TypeToken.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return (T) patchProxyResult.result;
        }
        String string = getString(key, null);
        // Same null handling as getObject; the token alone decides the result type, so the
        // caller's T must match what was stored.
        return gson.fromJson(string, token.getType());
    }

    public static <T> T parseJson(String json, TypeToken<T> token) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{json, token}, null, changeQuickRedirect, true, 584, new Class[]{String.class, TypeToken.class}, Object.class);
        // A new Gson is built on every call. The adapter is registered for the exact type
        // Map<String, Object>, so it applies where the target or a field has that type, and nested
        // arrays and objects below it are read by MapTypeAdapter.read itself.
        return patchProxyResult.isSupported ? (T) patchProxyResult.result : new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new MapTypeAdapter())
                .create()
                .fromJson(json, token.getType());
    }

    /**
     * Reads any JSON value into plain Java values: arrays as ArrayList, objects as LinkedTreeMap,
     * plus strings, booleans, null, and numbers as Long or Double.
     */
    public static class MapTypeAdapter extends TypeAdapter<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MapTypeAdapter() {
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {

        }

        @Override
        public Object read(JsonReader in) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 585, new Class[]{JsonReader.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result;
            }
            // Peeks without consuming, so each branch can make the matching consume call.
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<Object>();
                    in.beginArray();
                    while (in.hasNext()) {
                        // Recursion handles nesting at any depth; for example [1,[2]] becomes a
                        // list holding 1L and a list holding 2L.
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                case BEGIN_OBJECT:
                    // LinkedTreeMap keeps keys in input order; a repeated name overwrites the
                    // earlier value through put.
                    Map<String, Object> map = new LinkedTreeMap<String, Object>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                case STRING:
                    return in.nextString();
                case NUMBER:
                    /*
                     * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                     */
                    String numStr = in.nextString();
                    // nextString on a NUMBER token returns the literal text, so "42" becomes 42L
                    // here, while "2.5", "3.0" or "1e20" fail parseLong and fall through.
                    try {
                        return Long.parseLong(numStr);
                    } catch (NumberFormatException e) {
                        // Not a plain integer literal within long range; handled as double below.
                    }
                    double dbNum = Double.parseDouble(numStr);

                    // 数字超过long的最大值，返回浮点类型
                    if (dbNum > Long.MAX_VALUE) {
                        // For example "1e20" parses to 1.0E20, above Long.MAX_VALUE, and stays a
                        // Double because a cast to long would clamp it.
                        return dbNum;
                    }

                    // 判断数字是否为整数值
                    long lngNum = (long) dbNum;
                    // Whole doubles become Long: "3.0" gives 3L, while "2.5" casts to 2, fails the
                    // comparison and returns 2.5.
                    if (dbNum == lngNum) {
                        return lngNum;
                    } else {
                        return dbNum;
                    }
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    // nextNull consumes the token; returning without it would leave the reader on
                    // the same null.
                    in.nextNull();
                    return null;
                default:
                    // Reached for tokens that do not start a value, such as END_DOCUMENT on empty
                    // input.
                    throw new IllegalStateException();
            }
        }
    }

    public final void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // A null listener returns early, so registration never receives null.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 581, new Class[]{SharedPreferences.OnSharedPreferenceChangeListener.class}, Void.TYPE).isSupported || listener == null) {
            return;
        }
        // SharedPreferences holds listeners only weakly, so the caller must keep its own reference
        // or callbacks may stop after garbage collection.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 对于指定的 key ,其中对应的value是 List<String> 的类型
     * 通过 getList 获取自定义的json 数组
     *
     * @param key 用户存储list数据的key
     * @return 返回一个list
     */
    public final List<String> getList(String key) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 582, new Class[]{String.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        TypeToken<List<String>> typeToken = new TypeToken<List<String>>() {
        };
        String string = getString(key, null);
        Type type = typeToken.getType();
        // Returns null when the key is absent; parsing uses the shared default Gson into a
        // List<String>.
        return gson.fromJson(string, type);
    }

    /**
     * 对于指定的 key ,其中对应的value是 List<String> 的类型
     * 通过 putList 存储为json 数组
     *
     * @param key  用于存储list数据的key值
     * @param list String 类型 list数据
     */
    public final void putList(String key, List<String> list) {
        if (PatchProxy.proxy(new Object[]{key, list}, this, changeQuickRedirect, false, 583, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored as one JSON array string through putString; a null list becomes "null", which
        // getList reads back as null.
        putString(key, gson.toJson(list));
    }

    public final void remove(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 580, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // apply() drops the value from memory at once, so later getters return their defaults.
        preferences.edit().remove(key).apply();
    }
}
