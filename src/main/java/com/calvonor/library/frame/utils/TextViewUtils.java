/*
 * String helpers: getText maps full-width characters to half-width ones, and distinctStr joins
 * strings without duplicates, each followed by a space.
 */
package com.calvonor.library.frame.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class TextViewUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getText(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 9154, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null or empty input gives "" rather than null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // convert full-width characters to their half-width forms
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // The strict bounds take 65281 to 65374 and subtract 65248, landing on 33 to 126; e.g.
            // 65313 becomes 65, "A". Other characters stay unchanged.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public static String distinctStr(String... params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, null, changeQuickRedirect, true, 9155, new Class[]{String[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The set keeps first occurrences in order and compares the space-suffixed values, so
        // ("a", "b", "a") gives "a b " with a trailing space, and no arguments give "".
        LinkedHashSet set = new LinkedHashSet();
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : params) {
            set.add(str + " ");
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            stringBuffer.append((String) iterator.next());
        }
        return stringBuffer.toString();
    }
}
