/*
 * Holds the display data for one associated designer item: id, name, avatar, tag image, role type,
 * a bound-designer flag, booking and fan counts, and a width. The constructor tags every instance
 * with the user view type. equals and hashCode compare the designer fields on top of the base
 * class's state. mWidth is left out of both, so a change in width alone never makes two items
 * unequal. isCompany reads role type 2 as a company.
 */
package com.calvonor.content.app.view.associatedview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemContentAssociatedUserViewModel extends XItemViewModel {
    /**
     * Robust patch hook: when a patch handles equals or hashCode, its result is returned and the
     * body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 设计师id
     */
    public String mDesignerId;
    /**
     * 设计师名字
     */
    public String mDesignerName;
    /**
     * 设计师头像
     */
    public String mDesignerAvatar;
    /**
     * 设计师标签图片
     */
    public String mDesignerTagImage;
    /**
     * 设计师角色，2：公司
     */
    public int mDesignerRoleType;
    /**
     * 是否绑定设计师
     */
    public boolean hasDesigner = false;
    /**
     * 预约量
     */
    public int mBookingCnt;
    /**
     * 粉丝量
     */
    public int mFansCnt;

    /**
     * Kept out of equals and hashCode, so two items that differ only in width are equal and hash
     * alike.
     */
    public int mWidth;
    public ItemContentAssociatedUserViewModel() {
        super();
        // Tags every instance with the user view type, in contrast to the goods item's
        // VIEW_TYPE_GOOD.
        setItemType(ContentAssociatedUserAndGoodsViewModel.VIEW_TYPE_USER);
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 6686, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) return true;
        // An exact class check keeps subclasses unequal and the relation symmetric; the base
        // class's equality must also hold.
        if (o == null || ItemContentAssociatedUserViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemContentAssociatedUserViewModel that = (ItemContentAssociatedUserViewModel) o;
        // Primitives are compared with ==, and the strings go through Objects.equals, so null ids
        // or names on both sides match.
        return mDesignerRoleType == that.mDesignerRoleType
                && hasDesigner == that.hasDesigner
                && mBookingCnt == that.mBookingCnt
                && mFansCnt == that.mFansCnt
                && Objects.equals(mDesignerId, that.mDesignerId)
                && Objects.equals(mDesignerName, that.mDesignerName)
                && Objects.equals(mDesignerAvatar, that.mDesignerAvatar)
                && Objects.equals(mDesignerTagImage, that.mDesignerTagImage);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6687, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Uses the same eight fields as equals plus the base hash, so items that are equal also
        // hash alike.
        return Objects.hash(super.hashCode(), mDesignerId, mDesignerName, mDesignerAvatar, mDesignerTagImage, mDesignerRoleType, hasDesigner, mBookingCnt, mFansCnt);
    }

    public void setDesignerId(String mDesignerId) {
        this.mDesignerId = mDesignerId;
    }

    public void setDesignerName(String mDesignerName) {
        this.mDesignerName = mDesignerName;
    }

    public void setDesignerAvatar(String mDesignerAvatar) {
        this.mDesignerAvatar = mDesignerAvatar;
    }

    public void setDesignerTagImage(String mDesignerTagImage) {
        this.mDesignerTagImage = mDesignerTagImage;
    }

    public void setDesignerRoleType(int mDesignerRoleType) {
        this.mDesignerRoleType = mDesignerRoleType;
    }

    public void setHasDesigner(boolean hasDesigner) {
        this.hasDesigner = hasDesigner;
    }

    public void setBookingCnt(int mBookingCnt) {
        this.mBookingCnt = mBookingCnt;
    }

    public void setFansCnt(int mFansCnt) {
        this.mFansCnt = mFansCnt;
    }

    public String getDesignerId() {
        return mDesignerId;
    }

    public String getDesignerName() {
        return mDesignerName;
    }

    public String getDesignerAvatar() {
        return mDesignerAvatar;
    }

    public String getDesignerTagImage() {
        return mDesignerTagImage;
    }

    public int getDesignerRoleType() {
        return mDesignerRoleType;
    }

    public boolean isHasDesigner() {
        return hasDesigner;
    }

    public int getBookingCnt() {
        return mBookingCnt;
    }

    public int getFansCnt() {
        return mFansCnt;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public boolean isCompany() {
        // Only role type 2 counts as a company; any other value, including the default 0, returns
        // false.
        return mDesignerRoleType == 2;
    }
}
