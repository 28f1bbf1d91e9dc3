/*
 * Holds one list item's id, type code, image URL, title, video flag and image size as public
 * fields with plain accessors. Only equals and hashCode contain logic. Each first asks the Robust
 * PatchProxy whether a replacement is supported and returns that result if so. Otherwise they
 * compare or hash all seven fields on top of the base class.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemTrackVM extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean isVideo;

    public String mTrackId;

    public int mTrackType;

    public String mImageUrl;

    public String mTitle;

    /**
     * Stored as given by the caller; no method here validates or scales imgW or imgH, and both
     * take part in equals and hashCode.
     */
    public int imgW;

    public int imgH;

    public int getTrackType() {
        return mTrackType;
    }

    public void setTrackType(int trackType) {
        this.mTrackType = trackType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getTrackId() {
        return mTrackId;
    }

    public void setTrackId(String trackId) {
        this.mTrackId = trackId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    /**
     * Requires exactly the same class, a true super.equals and matching values in all seven
     * fields. The primitive fields are checked first, then the strings null-safely, so two null
     * titles count as equal.
     */
    @Override
    public boolean equals(Object o) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7882, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }

        if (this == o) return true;
        if (o == null || ItemTrackVM.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ItemTrackVM that = (ItemTrackVM) o;

        if (mTrackType != that.mTrackType) return false;
        if (isVideo != that.isVideo) return false;
        if (imgW != that.imgW) return false;
        if (imgH != that.imgH) return false;
        if (mTrackId != null ? !mTrackId.equals(that.mTrackId) : that.mTrackId != null) return false;
        if (mImageUrl != null ? !mImageUrl.equals(that.mImageUrl) : that.mImageUrl != null) return false;
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;
    }

    /**
     * Combines the same seven fields that equals compares, using the 31 multiplier, with nulls as
     * 0 and isVideo as 1 or 0, so equal instances get equal hashes. The order of fields differs
     * from equals, which does not matter, but a field added to one method must also be added to
     * the other.
     */
    @Override
    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7883, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }

        int result = super.hashCode();
        result = 31 * result + mTrackType;
        result = 31 * result + (mTrackId != null ? mTrackId.hashCode() : 0);
        result = 31 * result + (mImageUrl != null ? mImageUrl.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (isVideo ? 1 : 0);
        result = 31 * result + imgW;
        result = 31 * result + imgH;
        return result;
    }
}
