/*
 * Maps a 1 to 5 star rating to a fixed default label when the caller has no label of its own. A
 * non-empty label passes through unchanged.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CommentContentUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns label unchanged when it is non-empty; otherwise picks one of five fixed labels by
     * star. A star outside 1..5 matches no case, so the empty or null input comes back as it was,
     * e.g. getStarLabel(null, 0) returns null.
     */
    public static String getStarLabel(String label, int star) {
        // If a loaded patch handles this call, its result is returned in place of the body below;
        // the same guard opens each method in these files.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{label, new Integer(star)}, null, changeQuickRedirect, true, 11460, new Class[]{String.class, int.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        if (TextUtils.isEmpty(label)) {
            switch (star) {
                case 1:
                    label = "一星劣评";
                    break;
                case 2:
                    label = "二星差评";
                    break;
                case 3:
                    label = "三星中评";
                    break;
                case 4:
                    label = "四星好评";
                    break;
                case 5:
                    label = "五星优评";
                    break;
            }
        }
        return label;
    }
}
