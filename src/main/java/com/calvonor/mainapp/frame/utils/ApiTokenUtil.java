/*
 * Builds an API token from a timestamp string. It runs an RC4-style stream cipher over a short
 * MD5-derived prefix plus the timestamp, then Base64-encodes the output. currentTimestamp produces
 * a millisecond timestamp string of the kind encryptToken takes.
 */
package com.calvonor.mainapp.frame.utils;

import android.text.TextUtils;
import android.util.Base64;

public class ApiTokenUtil {

    public static final String DEFAULT_TOKEN = "";
    public static final int SBOX_SIZE = 256;

    /**
     * 生成加密token
     *
     * @param timestamp 时间戳
     * @return 加密后的token，时间戳为空时返回空字符串
     */
    public static String encryptToken(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return DEFAULT_TOKEN;
        }
        String k = MD5.toMd5Hex(DEFAULT_TOKEN);
        int q = k.length();
        // The plaintext is the first eight hex characters of an MD5 of timestamp + key, followed
        // by the timestamp itself; a 13-digit timestamp gives 21 characters.
        String u = MD5.toMd5Hex(timestamp + k).substring(0, 8) + timestamp;

        int m = u.length();
        int[] keyList = new int[SBOX_SIZE];
        int[] sBox = new int[SBOX_SIZE];
        char[] result = new char[m];

        // Key scheduling: the key characters repeat cyclically over 256 slots, the box starts as
        // the identity permutation, and the next loop shuffles it with the key.
        for (int a = 0; a < SBOX_SIZE; a++) {
            int b = (int) k.charAt(a % q);
            keyList[a] = b;
            sBox[a] = a;
        }

        for (int a = 0, b = 0; b < SBOX_SIZE; b++) {
            a = (a + sBox[b] + keyList[b]) % SBOX_SIZE;
            int c = sBox[b];
            sBox[b] = sBox[a];
            sBox[a] = c;
        }

        // Each character of u is XORed with the next keystream value, so result has exactly the
        // length of u.
        for (int a = 0, b = 0, i = 0; i < m; i++) {
            a = (a + 1) % SBOX_SIZE;
            b = (b + sBox[a]) % SBOX_SIZE;
            int c = sBox[a];
            sBox[a] = sBox[b];
            sBox[b] = c;
            int k1 = sBox[(sBox[a] + sBox[b]) % SBOX_SIZE];
            result[i] = (char) (k1 ^ (int) u.charAt(i));
        }
        String secretedKey = String.valueOf(result);

        // XOR output can exceed 127, and getBytes uses the platform charset, so such characters
        // may become several bytes before encoding. NO_WRAP keeps the Base64 on one line.
        secretedKey = Base64.encodeToString(secretedKey.getBytes(), Base64.NO_WRAP);

        secretedKey = secretedKey.replace("", "");
        secretedKey = secretedKey.replace("", "");
        secretedKey = secretedKey.replace("", "");
        secretedKey = secretedKey.replace("", "");
        return secretedKey;
    }

    /**
     * 获取当前时间戳
     *
     * @return 当前毫秒时间戳
     */
    public static String currentTimestamp() {
        String timestamp = "";
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
        } catch (RuntimeException e) {
        }
        return timestamp;
    }
}
