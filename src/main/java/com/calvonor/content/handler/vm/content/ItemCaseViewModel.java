/*
 * Represents one case card in a feed: case and designer fields with plain getters and setters, an
 * observable like count and like flag for data binding, and two layout sizes computed from the
 * screen width when the object is built. equals and hashCode both cover the superclass state, the
 * feed type, every string field, the two like observables and coverHeight, but not recommendWidth.
 * Both methods first let an installed Robust patch answer in place of their body.
 */
package com.calvonor.content.handler.vm.content;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.XFoundation;
import com.calvonor.library.frame.utils.DeviceUtil;

public class ItemCaseViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int feedType;
    public String caseId;
    public String caseTitle;
    public String caseTag;
    public String caseCover;
    public String desigerId;
    public String designerName;
    public String designerAvatar;
    public ObservableInt likeCount = new ObservableInt();
    public ObservableBoolean isLike = new ObservableBoolean();
    /**
    * cover height and recommendWidth.
    */
    public int coverHeight =
            (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dip2px(XFoundation.getContext(), 32.0F)) * 97.0F / 172.0F);
    /**
     * Uses the xf utils DeviceUtil, not the imported one, and takes 160/375 of the screen width; a
     * 1080 px screen gives 1080 * 160 / 375 = 460.8, truncated to 460.
     */
    public int recommendWidth = (int) (com.mmall.jz.xf.utils.DeviceUtil.getScreenWidthPx() * 160.0F / 375.0F);

    public int getFeedType() {
        return feedType;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public String getCaseTag() {
        return caseTag;
    }

    public String getCaseCover() {
        return caseCover;
    }

    public String getDesigerId() {
        return desigerId;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getDesignerAvatar() {
        return designerAvatar;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setCaseTag(String caseTag) {
        this.caseTag = caseTag;
    }

    public void setCaseCover(String caseCover) {
        this.caseCover = caseCover;
    }

    public void setDesigerId(String desigerId) {
        this.desigerId = desigerId;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public void setDesignerAvatar(String designerAvatar) {
        this.designerAvatar = designerAvatar;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7709, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) return true;
        if (o == null || ItemCaseViewModel.class != o.getClass()) return false;

        if (!super.equals(o)) return false;

        ItemCaseViewModel that = (ItemCaseViewModel) o;

        if (feedType != that.feedType) return false;
        // coverHeight is fixed at construction, so unless it is reassigned it differs only between
        // objects built under different screen widths.
        if (coverHeight != that.coverHeight) return false;
        // Each string field is compared null-safely: two nulls match, while a null and a value do
        // not.
        if (caseId != null ? !caseId.equals(that.caseId) : that.caseId != null) return false;
        if (caseTitle != null ? !caseTitle.equals(that.caseTitle) : that.caseTitle != null)
            return false;
        if (caseTag != null ? !caseTag.equals(that.caseTag) : that.caseTag != null) return false;
        if (caseCover != null ? !caseCover.equals(that.caseCover) : that.caseCover != null)
            return false;
        // The observables are compared with their own equals, not by the values returned from
        // get().
        if (likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null)
            return false;
        if (isLike != null ? !isLike.equals(that.isLike) : that.isLike != null) return false;
        if (desigerId != null ? !desigerId.equals(that.desigerId) : that.desigerId != null)
            return false;
        if (designerName != null ? !designerName.equals(that.designerName)
                : that.designerName != null) return false;
        return designerAvatar != null ? designerAvatar.equals(that.designerAvatar)
                : that.designerAvatar == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7710, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // A 31-multiplier chain seeded with the superclass hash; null fields add 0, and feedType
        // and coverHeight add their int values directly.
        int result = super.hashCode();
        result = 31 * result + (caseId != null ? caseId.hashCode() : 0);
        result = 31 * result + (caseTitle != null ? caseTitle.hashCode() : 0);
        result = 31 * result + (caseTag != null ? caseTag.hashCode() : 0);
        result = 31 * result + (caseCover != null ? caseCover.hashCode() : 0);
        result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
        result = 31 * result + (isLike != null ? isLike.hashCode() : 0);
        result = 31 * result + feedType;
        result = 31 * result + (desigerId != null ? desigerId.hashCode() : 0);
        result = 31 * result + (designerName != null ? designerName.hashCode() : 0);
        result = 31 * result + (designerAvatar != null ? designerAvatar.hashCode() : 0);
        result = 31 * result + coverHeight;
        return result;
    }
}
