/*
 * Represents one cell in a three-column image grid: either an image wrapped in an ImageItem, or an
 * add button with its own drawable. mAddButton marks the add cell and blocks deletion, mCanDelete
 * allows removal, and mUploaded records whether the image counts as uploaded, which isUploaded
 * also infers from an http URL. getImageSize derives the cell width from the screen width.
 * getImageUrl and getWidthHeight read through getImageItem, which creates an empty ImageItem when
 * none exists instead of returning null.
 */
package com.calvonor.content.handler.vm;

import androidx.annotation.DrawableRes;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ScreenUtil;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;

import java.io.Serializable;

public class ItemImageViewModel extends XItemViewModel implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Number of grid columns; getImageSize divides the usable width by it.
     */
    public static final int SPAN_COUNT = 3;
    public boolean mUploaded;
    public boolean mAddButton;
    public boolean mCanDelete = true;
    @DrawableRes
    public int mAddButtonImage;
    public ImageItem mImageItem;
    //绘图id
    public Integer mImageId;
    //绘图说明描述
    public String mImageDesc;

    /**
     * URL constructor: the cell counts as already uploaded and is never an add button.
     */
    public ItemImageViewModel(String mImageUrl) {
        mUploaded = true;
        mAddButton = false;
        mImageItem = new ImageItem();
        mImageItem.path = mImageUrl;
    }

    /**
     * mUploaded copies mAddButton, so an add cell counts as uploaded while an image cell starts
     * out as not uploaded. mImageItem stays null until getImageItem creates it.
     */
    public ItemImageViewModel(boolean mAddButton) {
        this.mAddButton = mAddButton;
        mUploaded = mAddButton;
    }

    /**
     * Sets the same flags as the one-argument constructor, plus the drawable shown on the add
     * cell.
     */
    public ItemImageViewModel(boolean mAddButton, @DrawableRes int addButtonImage) {
        this.mAddButton = mAddButton;
        mUploaded = mAddButton;
        this.mAddButtonImage = addButtonImage;
    }

    public int getAddButtonImage() {
        return mAddButtonImage;
    }

    public String getImageDesc() {
        return mImageDesc;
    }

    public Integer getImageId() {
        return mImageId;
    }

    public String getImageIdStr() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7563, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        // A null id gives "id: null"; showImageId lets the view hide the label in that case.
        return "id: " + getImageId();
    }

    public ImageItem getImageItem() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7558, new Class[0], ImageItem.class);
        if (proxy.isSupported) {
            return (ImageItem) proxy.result;
        }
        // The newly created item is kept, so later calls return the same instance and callers can
        // use the result without a null check.
        if (mImageItem == null) {
            mImageItem = new ImageItem();
        }
        return mImageItem;
    }

    /**
     * 展示图像大小
     */
    public int getImageSize() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7560, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // Example: a 1080 px screen with 60 px padding gives (1080 - 60) / 3 = 340 px; integer
        // division drops any remainder.
        return (ScreenUtil.getScreenWidth(XFoundation.getContext()) - ResourceUtil.getDimensionPixel(R.dimen.h_image_view_padding)) / SPAN_COUNT;
    }

    public String getImageUrl(){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7557, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return getImageItem().path;
    }
    public String getWidthHeight(){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7561, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Joins the ImageItem's width and height, for example 800*600; an item created empty
        // reports whatever defaults ImageItem has.
        return getImageItem().width+"*"+getImageItem().height;
    }
    public boolean isAddButton() {
        return mAddButton;
    }

    public boolean isCanDelete() {
        // An add cell can never be deleted, whatever mCanDelete holds.
        return !mAddButton && mCanDelete;
    }

    public boolean isUploaded() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7559, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // This method only ever moves the flag from false to true, never back.
        if (mUploaded) {
            return true;
        }
        // Both http and https URLs match this prefix. A match sets the flag for good and logs an
        // error with the item id.
        if (getImageUrl() != null && getImageUrl().startsWith("http")) {
            mUploaded = true;
            LogUtil.logError("this should be uploaded but not:id =" + getId());
        }
        return mUploaded;
    }

    public void setAddButton(boolean addButton) {
        mAddButton = addButton;
    }

    public void setAddButtonImage(int addButtonImage) {
        mAddButtonImage = addButtonImage;
    }

    public void setCanDelete(boolean canDelete) {
        mCanDelete = canDelete;
    }

    public void setImageDesc(String imageDesc) {
        mImageDesc = imageDesc;
    }

    public void setImageId(Integer imageId) {
        mImageId = imageId;
    }

    public void setImageItem(ImageItem mImageItem) {
        this.mImageItem = mImageItem;
    }

    public void setUploaded(boolean mUploaded) {
        this.mUploaded = mUploaded;
    }

    public boolean showImageId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7562, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        return getImageId() != null;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7564, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (this == o) return true;
        if (!(o instanceof ItemImageViewModel)) return false;
        if (!super.equals(o)) return false;

        ItemImageViewModel that = (ItemImageViewModel) o;

        // Comparing through isUploaded can set mUploaded on either object, so equals and hashCode
        // can change that flag as a side effect.
        if (isUploaded() != that.isUploaded()) return false;
        if (isAddButton() != that.isAddButton()) return false;
        if (isCanDelete() != that.isCanDelete()) return false;
        // getImageItem creates an item when none exists, so this comparison also gives both
        // objects an ImageItem.
        if (getImageItem() != null ? !getImageItem().equals(that.getImageItem()) : that.getImageItem() != null)
            return false;
        if (getImageId() != null ? !getImageId().equals(that.getImageId()) : that.getImageId() != null)
            return false;
        return getImageDesc() != null ? getImageDesc().equals(that.getImageDesc()) : that.getImageDesc() == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7565, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // Uses the same getters as equals, combined with the usual 31 multiplier; each boolean
        // adds 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (getImageItem() != null ? getImageItem().hashCode() : 0);
        result = 31 * result + (isUploaded() ? 1 : 0);
        result = 31 * result + (isAddButton() ? 1 : 0);
        result = 31 * result + (isCanDelete() ? 1 : 0);
        result = 31 * result + (getImageId() != null ? getImageId().hashCode() : 0);
        result = 31 * result + (getImageDesc() != null ? getImageDesc().hashCode() : 0);
        return result;
    }
}
