/*
 * Holds one talent entry for a home list: an open id, nickname, avatar, role type and id, a follow
 * flag and a tag image URL. getDrawableTag maps the role type to a badge icon. equals and hashCode
 * compare every field, including the follow flag's current value. isConcerned is an
 * ObservableBoolean, so data-bound views can react when it is set; the reference is final and only
 * the value it holds changes. Methods other than plain accessors first ask PatchProxy whether a
 * Robust patch handles the call.
 */
package com.calvonor.content.handler.vm.home;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.ResourceUtil;

import java.util.Objects;

public class ItemTalentViewModel extends XItemViewModel {

    /**
     * Hook that PatchProxy consults in the patchable methods; when a call is not supported, the
     * method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //用户Id
    public String openId;

    //昵称
    public String nickName;

    // 头像
    public String avatar;

    //角色类型
    public int relRoleType;

    //角色ID
    public int relRoleId;

    // 是否关注
    final public ObservableBoolean isConcerned = new ObservableBoolean();

    //动态标签
    public String tagUrl;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public int getRelRoleId() {
        return relRoleId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    /**
     * relRoleType 1 yields the icon_designer_normal drawable and 2 yields icon_company_normal. Any
     * other value, including the default 0, yields null, so callers must handle a missing badge.
     */
    public Drawable getDrawableTag() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7778, new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        switch (relRoleType) {
            case 1:
                return ResourceUtil.getDrawableById(R.drawable.icon_designer_normal);
            case 2:
                return ResourceUtil.getDrawableById(R.drawable.icon_company_normal);
            default:
                return null;
        }
    }

    /**
     * Requires exactly this class and the superclass's agreement. The follow flag is compared by
     * its current value, so the result for the same two objects can change after isConcerned.set
     * is called.
     */
    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 7779, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemTalentViewModel.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ItemTalentViewModel that = (ItemTalentViewModel) obj;
        if (relRoleType != that.relRoleType) {
            return false;
        }
        if (relRoleId != that.relRoleId) {
            return false;
        }
        // Compares the values the two holders contain, not the holder objects themselves.
        if (isConcerned.get() != that.isConcerned.get()) {
            return false;
        }
        if (!Objects.equals(openId, that.openId)) {
            return false;
        }
        if (!Objects.equals(nickName, that.nickName)) {
            return false;
        }
        if (!Objects.equals(avatar, that.avatar)) {
            return false;
        }
        return Objects.equals(tagUrl, that.tagUrl);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7780, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Covers the same fields as equals, so equal items hash alike. Because the current
        // isConcerned value is mixed in, the hash changes whenever the flag is toggled, which
        // matters while the item sits in a hash-based collection.
        int result = super.hashCode();
        result = 31 * result + (isConcerned.get()? 1 : 0);
        result = 31 * result + (openId != null ? openId.hashCode() : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + relRoleType;
        result = 31 * result + relRoleId;
        result = 31 * result + (tagUrl != null ? tagUrl.hashCode() : 0);
        return result;
    }
}
