/*
 * Decides whether one dotted version string is newer than another by comparing its dot-separated
 * segments as integers, from left to right.
 */
package com.calvonor.content.utils;

import android.text.TextUtils;

public class VersionUtils {

    /**
     * 判断第一个版本号是否比第二个版本号新
     *
     * @param curVersion    当前版本号：1.8.9
     * @param latestVersion 最新版本号：1.8.10
     * @return true：curVersion 比 latestVersion 新  false：不比其新、为空或无法解析
     */
    public static boolean isNewerVersion(String curVersion, String latestVersion) {
        if (TextUtils.isEmpty(curVersion) || TextUtils.isEmpty(latestVersion)) {
            return false;
        }

        // Identical strings are never newer, so parsing is skipped.
        if (TextUtils.equals(curVersion, latestVersion)) {
            return false;
        }

        try {
            String[] current = curVersion.trim().split("\\.");
            String[] latest = latestVersion.trim().split("\\.");
            int length = Math.min(current.length, latest.length);
            int compare = 0;
            int i = 0;
            // Stops at the first segment that differs, e.g. 1.8.10 against 1.8.9 gives 10-9=1, so
            // the result is true.
            while (i < length) {
                int v1 = Integer.parseInt(current[i]);
                int v2 = Integer.parseInt(latest[i]);
                compare = v1 - v2;
                i++;
                if (compare != 0) {
                    break;
                }
            }
            if (compare == 0) { // a.b.c.e == a.b.c.e.f
                for (; i < current.length; i++) { // 比较是否存在非零的值
                    if (Integer.parseInt(current[i]) > 0) {
                        return true;
                    }
                }
                return false;
            } else { // 第一个不同的段决定大小
                return compare > 0;
            }

        } catch (Exception e) {
            return false;
        }
    }
}
