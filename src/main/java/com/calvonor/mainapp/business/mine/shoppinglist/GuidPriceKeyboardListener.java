package com.calvonor.mainapp.business.mine.shoppinglist;

import com.calvonor.mainapp.frame.utils.keyboard.OnKeyboardChangeListener;
import com.calvonor.middlelib.frame.utils.DensityUtils;

/**
 * While the memo is edited, the list scrolls the memo above the keyboard, and back when it closes.
 */
class GuidPriceKeyboardListener implements OnKeyboardChangeListener {
    private final GuidPriceDetailsActivity activity;

    GuidPriceKeyboardListener(GuidPriceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBoardShown(int keyboardHeight, int minOffset) {
        if (activity.editMode != 1 || activity.productAdapter == null) {
            return;
        }
        if (minOffset == 0) {
            int offsetY = DensityUtils.dip2px(activity, 48.0f);
            activity.productAdapter.scrollForKeyboard(keyboardHeight - offsetY, offsetY);
        } else {
            activity.productAdapter.resetScroll();
        }
    }
}
