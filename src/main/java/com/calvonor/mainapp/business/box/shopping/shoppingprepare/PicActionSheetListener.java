package com.calvonor.mainapp.business.box.shopping.shoppingprepare;

import com.calvonor.library.frame.base.ActionSheet;
import com.calvonor.mainapp.frame.block.ImagePickResolver;

/**
 * Menu of one picture of the shopping-prepare screen, items in the order "编辑", "删除":
 * edit takes the picture out and opens the gallery to pick the one that replaces it; delete takes
 * the picture out.
 */
public class PicActionSheetListener implements ActionSheet.ActionSheetListener {

    private final ShoppingPrepareActivity activity;
    private final int position;

    public PicActionSheetListener(ShoppingPrepareActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) {
            activity.removePicAt(position);
            new ImagePickResolver(activity).openGallery();
        } else if (index == 1) {
            activity.removePicAt(position);
        }
    }
}
