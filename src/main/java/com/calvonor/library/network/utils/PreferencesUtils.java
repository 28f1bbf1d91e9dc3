/*
 * Reads and writes typed values in one app-private SharedPreferences file named by PREFS_NAME.
 * Each static method first calls PatchProxy.proxy with its arguments and returns the patched
 * result when isSupported is set. Otherwise writers put one value into an editor and call commit.
 * Readers return the stored value or a default, and the overloads without a default delegate to
 * the three-argument ones with a fixed default. String sets always go under COOKIES_KEY.
 */
package com.calvonor.library.network.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences封装类
 */
public class PreferencesUtils {
    /**
     * Every method reads and writes this single file. If a key written as an int is later read as
     * a String, the SharedPreferences getter throws ClassCastException.
     */
    public static final String PREFS_NAME = "HX_NETWORK";
    public static final String COOKIES_KEY = "COOKIES";
    public static final String LOGIN_INTERCEPTOR_KEY = "LOGIN_INTERCEPTOR";
    public static final String USER_CASE_PROVIDER_KEY = "USER_CASE_PROVIDER";

    // Robust热修复入口
    public static ChangeQuickRedirect changeQuickRedirect;

    public PreferencesUtils() {
        // Creating an instance always fails with AssertionError, so the class is used only through
        // its static members.
        throw new AssertionError();
    }

    /**
     * setStringPreference, savePreference, saveStringPreference and putStringPreference have the
     * same body and differ only in the arguments passed to PatchProxy, so a patch can change one
     * of them without the others. A null value removes the key, as
     * SharedPreferences.Editor.putString does.
     */
    public static boolean setStringPreference(final Context context, final String key, final String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true,
                10044, new Class[]{Context.class, String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and returns false when the write fails, which is what this
        // method passes back to the caller.
        return editor.commit();
    }

    public static boolean savePreference(final Context context, final String key, final String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true,
                10045, new Class[]{Context.class, String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean saveStringPreference(final Context context, final String key,
                                               final String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true,
                10048, new Class[]{Context.class, String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean putStringPreference(final Context context, final String key,
                                              final String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true,
                10029, new Class[]{Context.class, String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * getStringWithFallback, getStringOrDefault, getString6 and the three-argument getString read
     * the key the same way. Each differs only in the arguments passed to PatchProxy. defValue is
     * returned only when the key is absent.
     */
    public static String getStringWithFallback(final Context context, final String key,
                                               final String defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, defValue}, null, changeQuickRedirect,
                true, 10047, new Class[]{Context.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static String getStringOrDefault(final Context context, final String key,
                                            final String defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, defValue}, null, changeQuickRedirect,
                true, 10031, new Class[]{Context.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key,
                defValue);
    }

    /**
     * Same read as getStringOrDefault, reached through its own PatchProxy argument set.
     */
    public static String getString6(final Context context, final String key,
                                    final String defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, defValue}, null, changeQuickRedirect,
                true, 10049, new Class[]{Context.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key,
                defValue);
    }

    /**
     * The set is always stored under COOKIES_KEY and replaces any earlier set there. Because the
     * key is not a parameter, the file holds only one such set.
     */
    public static boolean putStringSet(final Context context, HashSet<String> hashSet) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, hashSet}, null, changeQuickRedirect, true,
                10050, new Class[]{Context.class, HashSet.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putStringSet(COOKIES_KEY, hashSet);
        return editor.commit();
    }

    public static Set<String> getStringSet(final Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10051,
                new Class[]{Context.class}, Set.class);
        if (result.isSupported) {
            return (Set<String>) result.result;
        }
        // An absent key yields a fresh empty HashSet, never null. A present set comes back as the
        // instance SharedPreferences holds, so copy it before changing it.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getStringSet(COOKIES_KEY, new HashSet<>());
    }


    public static String getString(final Context context, final String key,
                                    final String defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, defValue}, null, changeQuickRedirect,
                true, 10046, new Class[]{Context.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key,
                defValue);
    }

    public static String getString(final Context context, final String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10030,
                new Class[]{Context.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Delegates to getStringOrDefault with a null default, so an absent key yields null. The
        // call passes through that method's own PatchProxy check, so a patch on getStringOrDefault
        // also changes what this method returns.
        return getStringOrDefault(context, key, null);
    }

    /**
     * 保存整数值到SharedPreferences
     *
     * @param context application context
     * @param key     k
     * @param value   v
     * @return true - 保存成功
     */
    public static boolean putInt(Context context, String key, int value) {
        // The int is boxed as an Integer in the argument array, while the declared parameter type
        // passed to PatchProxy stays int.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Integer(value)}, null,
                changeQuickRedirect, true, 10032, new Class[]{Context.class, String.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        return editor.commit();
    }


    /**
     * 从SharedPreferences中取出整数值
     *
     * @param context application context
     * @param key     k
     * @return v
     */
    public static int getInt(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10033,
                new Class[]{Context.class, String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // -1 marks a missing key, so a stored -1 cannot be told apart from no value. Use getInt
        // with another default when -1 is a real value.
        return getInt(context, key, -1);
    }

    /**
     * defValue comes back only when the key is absent. A key holding a non-int value makes getInt
     * throw ClassCastException.
     */
    public static int getInt(Context context, String key, int defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Integer(defValue)}, null,
                changeQuickRedirect, true, 10034, new Class[]{Context.class, String.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * 保存long到SharedPreferences
     */
    public static boolean putLong(Context context, String key, long value) {
        // Boxed as a Long in the argument array, matching long.class in the declared types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Long(value)}, null,
                changeQuickRedirect, true, 10035, new Class[]{Context.class, String.class, long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static long getLong(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10036,
                new Class[]{Context.class, String.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // -1L stands for an absent key, so a stored -1 reads the same as no value. Use the
        // three-argument getLong with another default when -1 is meaningful.
        return getLong(context, key, -1L);
    }

    public static long getLong(Context context, String key, long defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Long(defValue)}, null,
                changeQuickRedirect, true, 10037, new Class[]{Context.class, String.class, long.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getLong(key, defValue);
    }

    /**
     * 保存float到SharedPreferences
     */
    public static boolean putFloat(Context context, String key, float value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Float(value)}, null,
                changeQuickRedirect, true, 10038, new Class[]{Context.class, String.class, float.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static float getFloat(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10039,
                new Class[]{Context.class, String.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Works like the long default: a stored -1.0 cannot be told apart from an absent key.
        return getFloat(context, key, -1F);
    }

    public static float getFloat(Context context, String key, float defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Float(defValue)}, null,
                changeQuickRedirect, true, 10040, new Class[]{Context.class, String.class, float.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getFloat(key, defValue);
    }

    /**
     * 保存boolean到SharedPreferences
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        // The boolean reaches PatchProxy as a Byte, 1 for true and 0 for false, even though the
        // declared parameter type is boolean.class. A patch finds that Byte in the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Byte(value ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10041, new Class[]{Context.class, String.class, boolean.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10042,
                new Class[]{Context.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A missing key reads as false, the same as a stored false. Use getBoolean with true when
        // the two must differ.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // defValue is boxed as a Byte the same way as in putBoolean, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{context, key, new Byte(defValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 10043, new Class[]{Context.class, String.class, boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // defValue is returned only when the key is absent. A key stored with another type makes
        // getBoolean throw ClassCastException.
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

}
