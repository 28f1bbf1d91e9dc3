/*
 * Builds request signatures by joining parameters as key=value& text, adding callSecret and
 * hashing with MD5. signSortedParams sorts keys and writes the joined text under "String" and the
 * lowercased hash under "sign" into the map it returns. signReverse walks entries backwards in map
 * order and stores the toMd5HexUpper result unchanged. signQuery hashes entries in keySet order
 * without the secret.
 */
package com.calvonor.mainapp.frame.utils;

import com.calvonor.library.frame.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对签名过程进行封装
 */
public class SignUtil {
    public static String callSecret = "YOUR_CALL_SECRET";

    /**
     * 对参数进行MD5签名，并将签名存放到参数中
     *
     * @param map
     * @return
     */
    public static HashMap<String, Object> signSortedParams(HashMap<String, Object> map) {
        if (null == map) {
            return map;
        }
        StringBuilder sb = new StringBuilder();

        List<Map.Entry<String, Object>> entrys = new ArrayList(map.entrySet());
        // Keys are compared with String.compareTo, so {b=2, a=1} joins as "a=1&b=2&", and
        // uppercase keys sort before lowercase ones.
        Collections.sort(entrys, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareEntries((Map.Entry<String, Object>) o1, (Map.Entry<String, Object>) o2);
            }

            private int compareEntries(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                return o1.getKey().toString().compareTo(o2.getKey());
            }
        });

        for (int i = 0; i < entrys.size(); i++) {
            Map.Entry<String, Object> entry = entrys.get(i);
            Object value = entry.getValue();
            sb.append(entry.getKey() + "=" + value + "&");
        }

        /**
         * 将拼接后的参数串存入参数中
         */
        String joined = sb.toString();
        // "String" is added after joining, so it is not part of this signature, but a later call
        // on the same map would include it.
        map.put("String", joined);

        // The secret follows the trailing "&", e.g. "a=1&b=2&call_secret=" plus the secret.
        sb.append("call_secret=" + callSecret);
        LogUtil.makeLog("SignUtil", "===========sign:" + joined);
        map.put("sign", Md5Util.toMd5HexUpper(sb.toString()).toLowerCase());
        return map;
    }

    /**
     * Order follows HashMap iteration rather than sorting; the last "&" is removed and no secret
     * is added.
     */
    public static String signQuery(HashMap<String, Object> query) {
        StringBuilder sb = new StringBuilder();
        for (String key : query.keySet()) {
            sb.append(key + "=" + query.get(key) + "&");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return md5(sb.toString());
    }

    public static HashMap<String, String> signReverse(HashMap<String, String> map) {
        if (null == map) {
            return map;
        }
        StringBuilder sb = new StringBuilder();

        List<Map.Entry<String, String>> entrys = new ArrayList(map.entrySet());
        for (int i = entrys.size() - 1; i >= 0; i--) {
            Map.Entry<String, String> entry = entrys.get(i);
            Object value = entry.getValue();
            sb.append(entry.getKey() + "=" + value + "&");
        }

        String joined = sb.toString();
        // Unlike signSortedParams, the secret is appended with no "call_secret=" prefix.
        sb.append(callSecret);
        LogUtil.makeLog("SignUtil", "===========sign:" + joined);
        map.put("sign", Md5Util.toMd5HexUpper(sb.toString()));
        return map;
    }

    /**
     * 获得密钥的散列值
     *
     * @return
     */
    public static String getSecretHash() {
        return md5(callSecret);
    }

    /**
     * md5计算
     *
     * @return
     */
    public static String md5(String source) {
        return SecurityEncoderUtil.forAlgorithm("MD5").digest(source);
    }
}
