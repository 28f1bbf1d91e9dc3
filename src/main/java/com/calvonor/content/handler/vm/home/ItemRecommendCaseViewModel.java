/*
 * Holds the display data for one case card: ids, image URL and ratio, author avatar and name, role
 * type, title, style-and-area text and a list position. equals and hashCode agree on the same
 * fields, which are all ten declared here plus whatever the parent compares. Because equals
 * requires the exact class, a subclass instance never equals one of this class. Every reference
 * comparison goes through the null-safe Objects.equals, so unset strings compare equal to each
 * other.
 */
package com.calvonor.content.handler.vm.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemRecommendCaseViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String mCaseId;//案例id
    public String mImageUrl;//作品图片
    public String mOpenId;
    public String mAutorAvatar;//头像信息
    public String mAutorName; //名字
    public int mRelRoleType;
    public String mTitle;


    public String mStyleAndArea;
    public String mImageRatio;//图片的比例。


    public int position;


    @Override
    public boolean equals(Object o) {
        // When PatchProxy reports the call as supported, its boolean is returned in place of the
        // comparison below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7750, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (this == o) {
            return true;
        } else {
            if (o == null || ItemRecommendCaseViewModel.class != o.getClass()) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            ItemRecommendCaseViewModel itemRecommendCaseViewModel = (ItemRecommendCaseViewModel) o;
            // The two int fields are compared first, so a mismatch there stops the chain before
            // any string comparison runs.
            return this.mRelRoleType == itemRecommendCaseViewModel.mRelRoleType && this.position == itemRecommendCaseViewModel.position && Objects.equals(this.mCaseId, itemRecommendCaseViewModel.mCaseId) && Objects.equals(this.mImageUrl, itemRecommendCaseViewModel.mImageUrl) && Objects.equals(this.mOpenId, itemRecommendCaseViewModel.mOpenId) && Objects.equals(this.mAutorAvatar, itemRecommendCaseViewModel.mAutorAvatar) && Objects.equals(this.mAutorName, itemRecommendCaseViewModel.mAutorName) && Objects.equals(this.mStyleAndArea, itemRecommendCaseViewModel.mStyleAndArea) && Objects.equals(this.mTitle, itemRecommendCaseViewModel.mTitle) && Objects.equals(this.mImageRatio, itemRecommendCaseViewModel.mImageRatio);
        }
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7751, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Each field feeds the hash, so changing one after the item is stored as a hash key leaves
        // it in the wrong bucket.
        return Objects.hash(super.hashCode(), this.mCaseId, this.mImageUrl, this.mOpenId, this.mAutorAvatar, this.mAutorName, Integer.valueOf(this.mRelRoleType), this.mStyleAndArea, this.mTitle, this.mImageRatio, Integer.valueOf(this.position));
    }
}
