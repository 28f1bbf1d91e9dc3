/*
 * Plain holder for one list item with a type code and five string fields. It overrides getItemType
 * and setItemType to use its own mItemType, with TYPE_HEADER and TYPE_WISH as the defined codes.
 * No method derives or validates any value.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemWishVM extends XItemViewModel {

    public static final int TYPE_HEADER = 0x110;
    public static final int TYPE_WISH = 0x111;

    public static ChangeQuickRedirect changeQuickRedirect;

    public int mItemType;

    public String mTitle;//活动名称

    public String mCover;//封面图

    /**
     * Kept as a String, so the count is stored exactly as given and is never parsed or formatted
     * in this class.
     */
    public String mTotalWishCount;//现实人数

    public String mDescription;//活动描述

    public String mWishId;//wish id

    @Override
    public int getItemType() {
        return mItemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getCover() {
        return mCover;
    }

    public void setCover(String cover) {
        this.mCover = cover;
    }

    public String getTotalWishCount() {
        return mTotalWishCount;
    }

    public void setTotalWishCount(String totalWishCount) {
        this.mTotalWishCount = totalWishCount;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getWishId() {
        return mWishId;
    }

    public void setWishId(String wishId) {
        this.mWishId = wishId;
    }
}
