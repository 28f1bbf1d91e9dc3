/*
 * Builds text that starts with the icon_quality_tag drawable, drawn by CustomImageSpan in place of
 * a leading space that it adds.
 */
package com.calvonor.content.app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;
import com.calvonor.content.app.view.CustomImageSpan;

public class SpannableUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 拼接样式标签
     */
    public static SpannableString buildTagSpan(String text) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 6502, new Class[]{String.class}, SpannableString.class);
        if (patchProxyResult.isSupported) {
            return (SpannableString) patchProxyResult.result;
        }
        if (!TextUtils.isEmpty(text)) {
            // The added space is the placeholder the image covers: "New" becomes " New" with the
            // icon spanning index 0 to 1, so the text follows the icon.
            String strTmp = " " + text;
            SpannableString spannableString = new SpannableString(strTmp);
            CustomImageSpan imageSpan = new CustomImageSpan(XFoundation.getContext(), R.drawable.icon_quality_tag);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        // Null or empty input gives null rather than an empty span, so callers must handle that.
        return null;
    }

}
