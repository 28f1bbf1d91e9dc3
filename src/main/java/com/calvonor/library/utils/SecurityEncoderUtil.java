/*
 * Turns a string into a lowercase hexadecimal digest, using a MessageDigest algorithm named at
 * construction. digest encodes the text with the charset set through setEncoding, or the platform
 * default when none is set. It hashes the bytes with a fresh MessageDigest on each call, then
 * toHexString writes two characters per byte. hashString simply forwards to digest.
 */
package com.calvonor.library.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityEncoderUtil {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Used only inside digest, so an unknown name fails there and not at construction.
	 */
	public final String algorithm;
	/**
	 * Null until setEncoding is called; it then applies to each later digest on this instance.
	 */
	public String encoding;
	public static final char[] HEX_DIGITS =
	{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public SecurityEncoderUtil(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * Returns a new instance on each call; nothing is cached.
	 */
	public static SecurityEncoderUtil getInstance(String algorithm) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{algorithm}, null, changeQuickRedirect, true, 10190, new Class[]{String.class}, SecurityEncoderUtil.class);
		if (result.isSupported){
			return (SecurityEncoderUtil) result.result;
		}
		return new SecurityEncoderUtil(algorithm);
	}

	public String digest(String str) {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 10191, new Class[]{String.class}, String.class);
		if (patchResult.isSupported){
			return (String) patchResult.result;
		}
		// Null input gives null without any hashing.
		if (str == null) {
			return null;
		}
		try {
			MessageDigest digester = java.security.MessageDigest.getInstance(algorithm);
			if (encoding != null) {
				digester.update(str.getBytes(encoding));
			} else {
				digester.update(str.getBytes());
			}
			byte[] result = digester.digest();

			return toHexString(result);
		} catch (NoSuchAlgorithmException e) {
			// An unknown algorithm name surfaces as an unchecked SecurityException.
			throw new SecurityException(e);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name from setEncoding surfaces as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 单向摘要，等同于 digest
	 *
	 * @param data 明文数据
	 * @return 摘要结果（十六进制）
	 */
	public String hashString(String data) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 10193, new Class[]{String.class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		return digest(data);
	}

	public final void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	private String toHexString(byte[] bytes) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 10192, new Class[]{byte[].class}, String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		// Two characters per byte, so a 16-byte MD5 result yields 32 characters.
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// The right shift sign-extends negative bytes, so the 0x0f mask keeps only the high
			// nibble. For example, byte 0xAB (-85) shifts to -6, masks to 10 and gives 'a', and
			// the low nibble gives 'b', producing "ab".
			sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
			sb.append(HEX_DIGITS[bytes[i] & 0x0f]);
		}
		return sb.toString();
	}
}
