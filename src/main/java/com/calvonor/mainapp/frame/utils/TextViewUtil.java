/*
 * Turns an HTML string into plain text by deleting script and style blocks, then every tag, then
 * all whitespace; a runtime patch can supply the result instead.
 */
package com.calvonor.mainapp.frame.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Pattern;

public class TextViewUtil {

    public static ChangeQuickRedirect changeQuickRedirect;
    // html中script标签的正则表达式
    public static final String scriptRegex = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    // html中style标签的正则表达式
    public static final String styleRegex = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    // html中所有标签的正则表达式
    public static final String htmlTagRegex = "<[^>]+>";
    // html中所有空格的正则表达式
    public static final String whitespaceRegex = "\\s*|\t|\r|\n";

    /**
     * html还原成text
     */
    public static String stripHtml(String htmlStr) {

        // When the proxy result reports isSupported, its result is returned and no stripping runs.
        PatchProxyResult pathResult = PatchProxy.proxy(new Object[]{htmlStr}, null,
                changeQuickRedirect, true, 15182, new Class[]{String.class}, String.class);
        if (pathResult.isSupported) {
            return (String) pathResult.result;
        }

        // Script and style blocks are removed first, because the generic tag pattern would drop
        // only their tags and leave their code as text.
        htmlStr = Pattern.compile(scriptRegex, Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile(styleRegex, Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile(htmlTagRegex, Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        // Every whitespace character goes, including spaces between words, so "<b>Hi there</b>"
        // ends as "Hithere".
        htmlStr = Pattern.compile(whitespaceRegex, Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("").trim();
        return htmlStr;
    }
}
