/*
 * Presents one user in search results. It holds the user's identity (openId, role id and role
 * type), avatar and portrait frame addresses, a name, a tag address, post and fan counts, a follow
 * state, a button-visibility flag, a following-me flag and a concern-time string. The follow state
 * is an ObservableBoolean, so observers can react when setFollowed changes it; the other fields
 * are plain values. getDynamicStr and getFansStr turn the counts into labelled text, and getTag
 * maps the role type to a drawable. equals and hashCode check the same fields, which leave out
 * isFollowedMe.
 */
package com.calvonor.content.handler.vm.search;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;

import com.ralbetra.im.R;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.utils.NumberShowUtils;

import java.util.Objects;

/**
 * @desc 搜索用户
 */
public class ItemSearchUserViewModel extends XItemViewModel {
    public String openId;
    public int relRoleId;
    public int relRoleType;
    public String avatar;
    public String portraitFrameUrl;
    public String name;
    /**
     * Final, so its identity never changes. Readers call get() and setFollowed writes through
     * set(), so observers of this instance are notified of changes.
     */
    public final ObservableBoolean isFollowed = new ObservableBoolean();
    public String tagUrl;
    public int dynamicSum;
    public int fansSum;
    // 是否显示按钮
    public boolean isVisibleBtn;
    // 是否粉丝
    public boolean isFollowedMe;
    //关注时间
    public String concernTime;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getRelRoleId() {
        return relRoleId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPortraitFrameUrl() {
        return portraitFrameUrl;
    }

    public void setPortraitFrameUrl(String portraitFrameUrl) {
        this.portraitFrameUrl = portraitFrameUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both accessors return the same observable, so callers may use either the isFollowed() form
     * or the getIsFollowed() form.
     */
    public ObservableBoolean isFollowed() {
        return isFollowed;
    }

    public ObservableBoolean getIsFollowed() {
        return isFollowed;
    }

    /**
     * Writes into the existing observable rather than replacing it, so anything holding a
     * reference to it sees the new value.
     */
    public void setFollowed(boolean isFollowed) {
        this.isFollowed.set(isFollowed);
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public int getDynamicSum() {
        return dynamicSum;
    }

    public void setDynamicSum(int dynamicSum) {
        this.dynamicSum = dynamicSum;
    }

    /**
     * Builds 动态, a space, and the post count as formatted by NumberShowUtils.formatCompactCount.
     * It reads through the getter while getFansStr reads the field directly, which gives the same
     * value.
     */
    public String getDynamicStr() {
        return "动态 " + NumberShowUtils.formatCompactCount(getDynamicSum());
    }

    public int getFansSum() {
        return fansSum;
    }

    public void setFansSum(int fansSum) {
        this.fansSum = fansSum;
    }

    /**
     * Same pattern for fans: the label 粉丝, a space, then the compact form of fansSum.
     */
    public String getFansStr() {
        return "粉丝 " + NumberShowUtils.formatCompactCount(fansSum);
    }

    public boolean isVisibleBtn() {
        return isVisibleBtn;
    }

    public void setVisibleBtn(boolean visibleBtn) {
        isVisibleBtn = visibleBtn;
    }

    public boolean isFollowedMe() {
        return isFollowedMe;
    }

    public void setFollowedMe(boolean followedMe) {
        isFollowedMe = followedMe;
    }

    public String getConcernTime() {
        return concernTime;
    }

    public void setConcernTime(String concernTime) {
        this.concernTime = concernTime;
    }

    /**
     * Returns a drawable from ResourceUtil only for role types 1 and 2. Any other value, including
     * the default 0, gives null, so callers must allow for a missing badge.
     */
    public Drawable getTag() {
        // 1: designer, 2: company
        switch(getRelRoleType()) {
            case 1: return ResourceUtil.getDrawableById(R.drawable.icon_designer_normal);
            case 2: return ResourceUtil.getDrawableById(R.drawable.icon_company_normal);
            default: return null;
        }
    }

    /**
     * Compares the primitives first as cheap early exits, then the strings null-safely. The follow
     * state is compared by its current value via get(), not by observable identity.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ItemSearchUserViewModel.class != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ItemSearchUserViewModel that = (ItemSearchUserViewModel) object;
        if (relRoleId != that.relRoleId) return false;
        if (relRoleType != that.relRoleType) return false;
        if (dynamicSum != that.dynamicSum) return false;
        if (fansSum != that.fansSum) return false;
        if (isVisibleBtn != that.isVisibleBtn) return false;
        if (!Objects.equals(openId, that.openId)) return false;
        if (!Objects.equals(avatar, that.avatar)) return false;
        if (!Objects.equals(portraitFrameUrl, that.portraitFrameUrl)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(tagUrl, that.tagUrl)) return false;
        if (isFollowed.get() != that.isFollowed().get()) return false;
        return Objects.equals(concernTime, that.concernTime);
    }

    /**
     * Uses a 31-multiplier hash over the same fields as equals, counting a null string as 0 and a
     * boolean as 1 or 0. Because it reads isFollowed.get(), the hash changes whenever the follow
     * state does.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (openId != null ? openId.hashCode() : 0);
        result = 31 * result + relRoleId;
        result = 31 * result + relRoleType;
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (portraitFrameUrl != null ? portraitFrameUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + dynamicSum;
        result = 31 * result + fansSum;
        result = 31 * result + (tagUrl != null ? tagUrl.hashCode() : 0);
        result = 31 * result + (isFollowed.get() ? 1 : 0);
        result = 31 * result + (concernTime != null ? concernTime.hashCode() : 0);
        result = 31 * result + (isVisibleBtn ? 1 : 0);
        return result;
    }
}
