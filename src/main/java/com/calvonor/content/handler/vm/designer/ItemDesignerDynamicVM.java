/*
 * Holds the display data for one designer dynamic entry in a list. It stores a title, a cover, a
 * like count, four praised slots, an author name and avatar, two ids, an action type, a video flag
 * and a publish date. Each value is a public field with a plain getter and setter, so callers can
 * write either way. Nothing here validates or derives a value, and every field stays null, 0 or
 * false until it is set.
 */
package com.calvonor.content.handler.vm.designer;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemDesignerDynamicVM extends XItemViewModel {

    /**
     * No method in this class goes through PatchProxy, so nothing in this class reads this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String mDynamicTitle;
    public String mCover;
    /**
     * Kept as a String, so the count is shown exactly as given and is never parsed or added to
     * here.
     */
    public String mLikeCount;
    /**
     * mPraisedOne to mPraisedFour are four fixed slots rather than a list, so an unused slot
     * simply stays null.
     */
    public String mPraisedOne;
    public String mPraisedTwo;
    public String mPraisedThree;
    public String mPraisedFour;
    public String name;
    public String mAvatar;
    /**
     * Defaults to 0 when unset, and no constants for its values are defined in this class.
     */
    public int mActionType;
    public String mDesignId;
    public String mDynamicId;
    /**
     * Read through isVideo() and written through setVideo(), following the boolean bean pattern
     * rather than getIsVideo and setIsVideo.
     */
    public boolean isVideo;
    public String mPublishDate;

    public int getActionType() {
        return mActionType;
    }

    public void setActionType(int actionType) {
        mActionType = actionType;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public String getCover() {
        return mCover;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    public String getDesignId() {
        return mDesignId;
    }

    public void setDesignId(String designId) {
        mDesignId = designId;
    }

    public String getDynamicId() {
        return mDynamicId;
    }

    public void setDynamicId(String dynamicId) {
        mDynamicId = dynamicId;
    }

    public String getDynamicTitle() {
        return mDynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        mDynamicTitle = dynamicTitle;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPraisedFour() {
        return mPraisedFour;
    }

    public void setPraisedFour(String praisedFour) {
        mPraisedFour = praisedFour;
    }

    public String getPraisedOne() {
        return mPraisedOne;
    }

    public void setPraisedOne(String praisedOne) {
        mPraisedOne = praisedOne;
    }

    public String getPraisedThree() {
        return mPraisedThree;
    }

    public void setPraisedThree(String praisedThree) {
        mPraisedThree = praisedThree;
    }

    public String getPraisedTwo() {
        return mPraisedTwo;
    }

    public void setPraisedTwo(String praisedTwo) {
        mPraisedTwo = praisedTwo;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getPublishDate() {
        return mPublishDate;
    }

    public void setPublishDate(String publishDate) {
        mPublishDate = publishDate;
    }
}
