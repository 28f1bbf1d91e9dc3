/*
 * Builds digest signatures for request parameters. signMap and signStringMap join entries as
 * key=value& in reverse of the map's iteration order and append the key. They then put the result
 * of Md5Util.md5 back into the same map under "sign". toQueryString and signParams instead return
 * only a hex digest of the joined pairs, computed by md5 through SecurityEncoderUtil with "MD5".
 * signParams also sorts the keys first and appends a salt.
 */
package com.calvonor.library.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 签名
 */
public class SignUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 网络部分签名
	 **/
	public static HashMap<String, Object> signMap(HashMap<String, Object> Params, String mKey) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Params, mKey}, null, changeQuickRedirect, true, 10194, new Class[]{HashMap.class, String.class}, HashMap.class);
		if (result.isSupported){
			return (HashMap<String, Object>) result.result;
		}
		// A null map is returned as null and nothing is signed.
		if (Params == null) {
			return Params;
		}
		StringBuilder toBeSigned = new StringBuilder();
		String params;
		String key;

		// Entries are copied to a list so they can be walked from last to first; if iteration
		// yields a=1 then b=2, the text becomes "b=2&a=1&".
		List<Map.Entry<String, Object>> infoIds = new ArrayList<>(Params.entrySet());
		for (int i = infoIds.size() - 1; i >= 0; i--) {
			Map.Entry<String, Object> ent = infoIds.get(i);
			key = ent.getKey();
			params = key + "=" + ent.getValue() + "&";
			toBeSigned.append(params);
		}
		// The key follows the last & directly, giving "b=2&a=1&k" for key "k"; a null key appends
		// the text "null".
		toBeSigned.append(mKey);

		// This changes the caller's map; if it already held "sign", that old value was part of the
		// signed text before being replaced.
		Params.put("sign", Md5Util.md5(toBeSigned.toString()));
		return Params;
	}

	/**
	 * 网络部分签名
	 **/
	public static HashMap<String, String> signStringMap(HashMap<String, String> Params, String mKey) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Params, mKey}, null, changeQuickRedirect, true, 10195, new Class[]{HashMap.class, String.class}, HashMap.class);
		if (result.isSupported){
			return (HashMap<String, String>) result.result;
		}
		// Same null handling, reverse walk and string layout as signMap, for String values.
		if (Params == null) {
			return Params;
		}
		StringBuilder toBeSigned = new StringBuilder();
		String params;
		String key;

		List<Map.Entry<String, String>> infoIds = new ArrayList<>(Params.entrySet());
		for (int i = infoIds.size() - 1; i >= 0; i--) {
			Map.Entry<String, String> ent = infoIds.get(i);
			key = ent.getKey();
			params = key + "=" + ent.getValue() + "&";
			toBeSigned.append(params);
		}
		toBeSigned.append(mKey);

		Params.put("sign", Md5Util.md5(toBeSigned.toString()));
		return Params;
	}

	/**
	 * 网络部分签名
	 **/
	public static String toQueryString(HashMap<String, Object> Params) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Params}, null, changeQuickRedirect, true, 10196, new Class[]{HashMap.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		StringBuilder toBeSigned = new StringBuilder();
		// A null map throws NullPointerException here; null values appear as the text "null".
		for (Iterator<String> iterator = Params.keySet().iterator(); iterator.hasNext(); ) {
			String str = iterator.next();
			toBeSigned.append(str + "=" + Params.get(str) + "&");
		}
		// Only the trailing & is dropped, so an empty map hashes the empty string.
		if (toBeSigned.length() > 0)
			toBeSigned.deleteCharAt(toBeSigned.length() - 1);

		// Returns the digest of the joined pairs, not the pairs themselves.
		return md5(toBeSigned.toString());

	}

	/**
	 * MD5加密
	 *
	 * @param data 待加密数据
	 * @return 加密结果
	 */
	public static String md5(String data) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 10197, new Class[]{String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		// A new encoder with no encoding set is used, so the platform default charset applies;
		// null data gives null.
		return SecurityEncoderUtil.getInstance("MD5").digest(data);
	}

	/**
	 * 签名参数
	 *
	 * @param params 待签名参数，按键排序
	 * @param salt 追加在末尾的盐
	 * @return 签名结果
	 */
	public static String signParams(Map<String, Object> params, String salt) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{params, salt}, null, changeQuickRedirect, true, 10198, new Class[]{Map.class, String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		// Sorting keys in a TreeMap makes the signed text independent of the input map's iteration
		// order.
		Map<String, Object> sortedParams = new TreeMap<>(new Comparator<String>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			public int compareNullSafe(String s1, String s2) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{s1, s2}, this, changeQuickRedirect, false, 10199, new Class[]{String.class, String.class}, int.class);
				if (result.isSupported){
					return (Integer) result.result;
				}
				// A null key sorts before every other key; when both keys are null, -1 is returned
				// as well.
				if (s1 == null) {
					return -1;
				}
				if (s2 == null) {
					return 1;
				}
				return s1.compareTo(s2);
			}

			@Override
			public int compare(String o1, String o2) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 10200, new Class[]{Object.class, Object.class}, int.class);
				if (result.isSupported){
					return (Integer) result.result;
				}
				return compareNullSafe(o1, o2);
			}
		});

		// A null params map throws NullPointerException when it is copied.
		sortedParams.putAll(params);
		StringBuilder data = new StringBuilder();
		for (Map.Entry entry : sortedParams.entrySet()) {
			if (entry == null) {
				continue;
			}
			data.append(entry.getKey()).append("=").append(entry.getValue())
				.append("&");
		}
		// For {b=2, a=1} with salt "s", the text is "a=1&b=2s": the last & is removed and the salt
		// follows the last value with no separator.
		if (data.length() > 0) {
			data.deleteCharAt(data.lastIndexOf("&"));
			// The salt is added only when there is at least one entry and it is neither null nor
			// empty; an empty map hashes "".
			if (!TextUtils.isEmpty(salt)) {
				data.append(salt);
			}
		}

		return md5(data.toString());
	}
}
