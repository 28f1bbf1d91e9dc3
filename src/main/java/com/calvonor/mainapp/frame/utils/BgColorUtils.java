/*
 * Gives a SimpleDraweeView a rounded, coloured placeholder chosen by list position.
 */
package com.calvonor.mainapp.frame.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.content.BaseApplication;
import com.calvonor.mainapp.R;

public class BgColorUtils {

    /**
     * Picked in turn by position, so neighbouring items get different backgrounds.
     */
    public static int[] backgroundDrawables = new int[]{R.drawable.bg_round4_f3e9e9, R.drawable.bg_round4_f2f6fb, R.drawable.bg_round4_f4f8f1,
            R.drawable.bg_round4_fcf8f4, R.drawable.bg_round4_f9f9f9, R.drawable.bg_round4_f8f2f7};

    public static void applyRoundedBackground(SimpleDraweeView sdv, int position) {
        // position must be non-negative. For example, 7 maps to 7 % 6 = 1, the second drawable,
        // while a negative position gives a negative index.
        int bgResid = backgroundDrawables[position % backgroundDrawables.length];
        GenericDraweeHierarchy hierarchy = sdv.getHierarchy();
        // The same drawable serves as placeholder and failure image, so a failed load keeps the
        // background. The corners are rounded with 4 dp passed through DisplayUtil.dpToPx.
        hierarchy.setPlaceholderImage(bgResid, ScalingUtils.ScaleType.CENTER_CROP);
        hierarchy.setFailureImage(bgResid, ScalingUtils.ScaleType.CENTER_CROP);
        hierarchy.setRoundingParams(new RoundingParams().setCornersRadius(DisplayUtil.dpToPx(BaseApplication.getAppContext(), 4.0F)));
        sdv.setHierarchy(hierarchy);
    }
}
