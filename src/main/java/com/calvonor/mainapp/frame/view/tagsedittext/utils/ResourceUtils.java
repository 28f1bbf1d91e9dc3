/*
 * Looks up Android resource IDs by name and type in the app's own package, and reads dimension
 * values by ID, all through static helpers. Each method first asks PatchProxy. When PatchProxy
 * reports the call as supported, the method returns PatchProxy's result instead of running its own
 * body. Every name lookup goes through Resources.getIdentifier with a fixed type such as "id",
 * "layout" or "string", so a name that does not exist yields 0 rather than an exception.
 * getStringOrEmpty builds on getStringId to turn a name directly into text.
 */
package com.calvonor.mainapp.frame.view.tagsedittext.utils;

import android.content.Context;

import androidx.annotation.DimenRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ResourceUtils {
	/**
	 * Passed to PatchProxy by every method here; the isSupported answer PatchProxy returns decides
	 * whether each method body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Any attempt to create an instance throws, so the class can only be used through its static
	 * methods.
	 */
	public ResourceUtils() throws InstantiationException {
		throw new InstantiationException("This utility class is created for instantiation");
	}
	
	public static int getIdId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16629, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		// getIdentifier returns 0 when no "id" resource has this name in the package, so callers
		// must check for 0 before using the value.
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
	
	public static int getLayoutId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16625, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
	
	/**
	 * Returns the text of the named string resource, or an empty string when the name is unknown
	 * or the lookup fails.
	 */
	public static String getStringOrEmpty(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16632, new Class[]{Context.class, String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		
		// Any exception from the lookup or from getString is caught and falls through to the
		// empty-string return below.
		try {
			int stringId = getStringId(context, name);
			// Found identifiers are positive and unknown names give 0, so this check skips
			// getString for names with no resource.
			if (stringId > 0) {
				return context.getString(stringId);
			}
		} catch (Exception e) {
		}
		return "";
	}
	
	public static int getStringId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16626, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
	
	public static int getStyleId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16628, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
	
	public static int getDrawableId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16627, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
	
	public static int getColorId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16630, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getIdentifier(name, "color", context.getPackageName());
	}
	
	/**
	 * Unlike the name lookups, this takes an already resolved dimension ID and returns the value
	 * converted to whole pixels for the context's display metrics.
	 */
	public static int getDimensionPixelSize(Context context, @DimenRes int id) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(id)}, null, changeQuickRedirect, true, 16624, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getDimensionPixelSize(id);
	}
	
	/**
	 * Returns the unrounded float pixel value, where getDimensionPixelSize would return an
	 * integer.
	 */
	public static float getDimension(Context context, @DimenRes int id) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(id)}, null, changeQuickRedirect, true, 16623, new Class[]{Context.class, Integer.TYPE}, Float.TYPE);
		if (result.isSupported) {
			return ((Float) result.result).floatValue();
		}
		return context.getResources().getDimension(id);
	}
	
	public static int getArrayId(Context context, String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 16631, new Class[]{Context.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return context.getResources().getIdentifier(name, "array", context.getPackageName());
	}
}
