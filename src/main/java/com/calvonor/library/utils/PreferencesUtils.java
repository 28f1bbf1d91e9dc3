/*
 * Reads and writes typed values in one private SharedPreferences file, whose name is held in the
 * static fileName, and reopens that file through the caller's Context on every call. Each static
 * method first passes its arguments to PatchProxy.proxy with changeQuickRedirect. When the
 * returned result reports isSupported, that result is returned and the normal body is skipped.
 * Writers go through an Editor and finish with commit, so they block until the write ends and
 * report success as a boolean. The one-key getters delegate to their three-argument forms with
 * fixed fallbacks, and the string-set pair always uses the single cookiesKey entry.
 */
package com.calvonor.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

/**
 * Values of every type share the same file, so a key written as one type and read back as another
 * fails when it is read.
 */
public class PreferencesUtils {
	/**
	 * Public and not final, so reassigning it sends every later read and write to a different
	 * file; entries already in the old file stay there and are not copied.
	 */
	public static String fileName = "HX_BUSINESS_APP";
	/**
	 * Given to each PatchProxy.proxy call in this class; that call decides from it whether the
	 * method body runs or a substituted result is used.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Throws AssertionError so that creating an instance fails; callers use only the static
	 * methods.
	 */
	public PreferencesUtils() {
		throw new AssertionError();
	}

	public static boolean putBoolean(Context context, String key, boolean value) {
		// The boolean travels in the argument array boxed as a Byte (1 for true, 0 for false),
		// while the type array still lists boolean.class for that position.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10179, new Class[]{Context.class, String.class, boolean.class}, boolean.class);
		// If a substitute handled the call, its Boolean is returned as is and nothing below is
		// written.
		if (result.isSupported){
			return (Boolean) result.result;
		}
		// MODE_PRIVATE limits the file to this app; getSharedPreferences is called again here
		// instead of keeping a reference, so a changed fileName takes effect at once.
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putBoolean(key, value);
		// commit writes synchronously and returns false when the write to storage fails, which is
		// what callers receive; apply would not give that result.
		return edit.commit();
	}

	public static boolean getBoolean(Context context, String key) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10180, new Class[]{Context.class, String.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		// A missing key reads as false, so a stored false and an absent entry look the same to
		// callers.
		return getBoolean(context, key, false);
	}

	public static boolean getBoolean(Context context,
			String key, boolean defaultValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Byte(defaultValue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10181, new Class[]{Context.class, String.class, boolean.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// If the key holds a value of another type, SharedPreferences throws ClassCastException
		// rather than returning defaultValue.
		return settings.getBoolean(key, defaultValue);
	}

	public static boolean putString(Context context, String key, String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10167, new Class[]{Context.class, String.class, String.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		// Passing a null value to putString makes the editor remove the key, so a later read
		// returns the caller's fallback.
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		return edit.commit();
	}

	/**
	 * Performs the same lookup as getString; value is returned when the key is absent.
	 */
	public static String getStringWithDefault(Context context, String key,
			String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10184, new Class[]{Context.class, String.class, String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return settings.getString(key, value);
	}

	/**
	 * Same effect as getStringWithDefault and getString; only the arguments passed to PatchProxy
	 * differ.
	 */
	public static String getStringValue(Context context, String key,
			String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10185, new Class[]{Context.class, String.class, String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return settings.getString(key, value);
	}

	/**
	 * Same write as putString, finished with a synchronous commit.
	 */
	public static boolean setString(Context context, String key, String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10182, new Class[]{Context.class, String.class, String.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		return edit.commit();
	}

	/**
	 * Another reader with the same behavior as getString, falling back to value.
	 */
	public static String readString(Context context, String key, String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10187, new Class[]{Context.class, String.class, String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return settings.getString(key, value);
	}

	/**
	 * Same write as putString and setString.
	 */
	public static boolean saveString(Context context, String key, String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10183, new Class[]{Context.class, String.class, String.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		return edit.commit();
	}

	/**
	 * Same write as putString; any of these string writers can be read back by any of the string
	 * readers, since all of them use fileName.
	 */
	public static boolean storeString(Context context, String key, String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 10186, new Class[]{Context.class, String.class, String.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		return edit.commit();
	}

	public static String getStringOrDefault(Context context, String key) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10168, new Class[]{Context.class, String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		// Null is the fallback, so callers get null for a missing key and must check before use.
		return getString(context, key, null);
	}

	public static String getString(Context context, String key,
			String defaultValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, defaultValue}, null, changeQuickRedirect, true, 10169, new Class[]{Context.class, String.class, String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return settings.getString(key, defaultValue);
	}

	public static int getIntOrDefault(Context context, String key) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10171, new Class[]{Context.class, String.class}, int.class);
		if (result.isSupported){
			return (Integer) result.result;
		}
		// The fallback is -1, so a stored -1 cannot be told apart from a missing key.
		return getInt(context, key, -1);
	}

	public static int getInt(Context context, String key,
			int defaultValue) {
		// The int is boxed as an Integer for PatchProxy, and a substituted result is cast back to
		// Integer, so it must be one.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Integer(defaultValue)}, null, changeQuickRedirect, true, 10172, new Class[]{Context.class, String.class, int.class}, int.class);
		if (result.isSupported){
			return (Integer) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return settings.getInt(key, defaultValue);
	}

	public static boolean putInt(Context context, String key, int value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Integer(value)}, null, changeQuickRedirect, true, 10170, new Class[]{Context.class, String.class, int.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putInt(key, value);
		return edit.commit();
	}

	public static long getLongOrDefault(Context context, String key) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10174, new Class[]{Context.class, String.class}, long.class);
		if (result.isSupported){
			return (Long) result.result;
		}
		// The int literal -1 widens to the long -1L used as the fallback, with the same ambiguity
		// for a stored -1.
		return getLong(context, key, -1);
	}

	public static long getLong(Context context, String key,
			long defaultValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Long(defaultValue)}, null, changeQuickRedirect, true, 10175, new Class[]{Context.class, String.class, long.class}, long.class);
		if (result.isSupported){
			return (Long) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Reading a key stored with putInt through getLong throws ClassCastException, because ints
		// and longs are kept as separate types.
		return settings.getLong(key, defaultValue);
	}

	public static boolean putLong(Context context, String key, long value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Long(value)}, null, changeQuickRedirect, true, 10173, new Class[]{Context.class, String.class, long.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putLong(key, value);
		return edit.commit();
	}

	public static float getFloatOrDefault(Context context, String key) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 10177, new Class[]{Context.class, String.class}, float.class);
		if (result.isSupported){
			return (Float) result.result;
		}
		// The fallback for a missing key is -1.0f.
		return getFloat(context, key, -1.0f);
	}

	public static float getFloat(Context context,
			String key, float defaultValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Float(defaultValue)}, null, changeQuickRedirect, true, 10178, new Class[]{Context.class, String.class, float.class}, float.class);
		if (result.isSupported){
			return (Float) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return settings.getFloat(key, defaultValue);
	}

	public static boolean putFloat(Context context, String key, float value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key, new Float(value)}, null, changeQuickRedirect, true, 10176, new Class[]{Context.class, String.class, float.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putFloat(key, value);
		return edit.commit();
	}


	/**
	 * The set is always saved under cookiesKey and replaces any set stored there before; there is
	 * no key parameter.
	 */
	public static boolean putStringSet(Context context, HashSet<String> value){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, value}, null, changeQuickRedirect, true, 10188, new Class[]{Context.class, HashSet.class}, boolean.class);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putStringSet(cookiesKey, value);
		return edit.commit();
	}

	/**
	 * The single entry shared by putStringSet and getStringSet.
	 */
	public static final String cookiesKey="COOKIES";

	public static Set<String> getStringSet(Context context ){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10189, new Class[]{Context.class}, Set.class);
		if (result.isSupported){
			return (Set<String>) result.result;
		}
		SharedPreferences settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		 // A new empty HashSet is the fallback, so callers get an empty set, not null, when
		 // nothing was stored.
		 return settings.getStringSet(cookiesKey,new HashSet<String>());
	}
}
