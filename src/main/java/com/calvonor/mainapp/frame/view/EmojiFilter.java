/*
 * Input filter that rejects any insertion containing a character from emojiPattern. The whole
 * inserted text is dropped, not just the matching characters, and other input passes through
 * unchanged.
 */
package com.calvonor.mainapp.frame.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 禁止输入emoji的过滤器类
 */
public class EmojiFilter implements InputFilter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** emoji 表情的Unicode区间*/
    public Pattern emojiPattern = Pattern
            .compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);



    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Object[] objArr = {source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[6];
        clsArr[0] = CharSequence.class;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Integer.TYPE;
        clsArr[3] = Spanned.class;
        clsArr[4] = Integer.TYPE;
        clsArr[5] = Integer.TYPE;
        // When a redirect handles the call, its result is returned instead of the filter's own.
        PatchProxyResult patchRedirect = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15511, clsArr, CharSequence.class);
        if (patchRedirect.isSupported) {
            return (CharSequence) patchRedirect.result;
        }
        // Scans all of source rather than just start to end. Returning an empty string cancels the
        // edit, and returning null tells the framework to keep the source as given. Example:
        // pasting a word that contains one matching symbol inserts nothing at all.
        Matcher emojiMatcher = emojiPattern.matcher(source);
        if (emojiMatcher.find()) {
            return "";
        }
        return null;
    }


}
