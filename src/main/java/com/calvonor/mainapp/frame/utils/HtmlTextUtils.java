/*
 * Replaces image tags in HTML strings with a text placeholder and cuts strings to a length with
 * optional trailing dots.
 */
package com.calvonor.mainapp.frame.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class HtmlTextUtils {
    /**
     * Matches only lowercase "img" or uppercase "IMG" tags, lazily up to the first '>', so "<Img
     * src=a>" is left as-is.
     */
    public static final String IMG_TAG_REGEX = "<(?:img|IMG)(.*?)>";

    /**
     * 将<img/>替换为 [图片]
     */
    public static String replaceImgWithPlaceholder(String html) {
        return replaceImgTags(html, "[图片]");
    }

    public static String replaceImgTags(String html, String replacement) {
        if (html == null) return "";

        return html.replaceAll(IMG_TAG_REGEX,
                TextUtils.isEmpty(replacement) ? "[图片]" : replacement);
    }

    public static Pattern compilePattern(String regex) {
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    public static String truncate(String s, int maxLength, boolean appendDots) {
        if (s == null) return "";
        // Returns s unchanged when maxLength is at least s.length(); "abcde" with maxLength 3
        // gives "abc", plus ".." if appendDots.
        if (maxLength > s.length() - 1) return s;
        return s.substring(0, maxLength) + (appendDots ? ".." : "");
    }
}
