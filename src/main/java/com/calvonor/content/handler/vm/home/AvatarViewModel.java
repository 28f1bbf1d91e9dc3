/*
 * Describes one avatar to show: a name, an open id, an icon and an observable pixel size that
 * starts at DEFAULT_AVATAR_SIZE. equals and hashCode cover those four fields plus the superclass
 * state. Each of them first lets a patch registered on changeQuickRedirect answer instead.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;

public class AvatarViewModel extends XItemViewModel {

    /**
     * Computed once when the class is initialised, and every instance starts its avatarSize from
     * this value.
     */
    public static final int DEFAULT_AVATAR_SIZE = DeviceUtil.dpToPx(24.0F);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Final, so the holder object is never replaced and only its value changes, which keeps bound
     * views observing the same object.
     */
    public final ObservableInt avatarSize = new ObservableInt(DEFAULT_AVATAR_SIZE);
    public String name;
    public String openId;
    public String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // When a patch supports this method, its boxed result is returned and none of the
        // comparisons below run.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7725, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (this == o) return true;
        // An exact class match rather than instanceof, so an instance of a subclass is never equal
        // to an AvatarViewModel.
        if (o == null || AvatarViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AvatarViewModel viewModel = (AvatarViewModel) o;

        if (openId != null ? !openId.equals(viewModel.openId) : viewModel.openId != null) return false;
        if (name != null ? !name.equals(viewModel.name) : viewModel.name != null) return false;
        if (icon != null ? !icon.equals(viewModel.icon) : viewModel.icon != null) return false;
        return avatarSize != null ? avatarSize.equals(viewModel.avatarSize) : viewModel.avatarSize == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7726, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        int result = super.hashCode();
        // Folds in the same four fields that equals compares, so equal models give equal hashes,
        // and a null field contributes 0.
        result = 31 * result + (openId != null ? openId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (avatarSize != null ? avatarSize.hashCode() : 0);
        return result;
    }
}
