/*
 * Extends the recommend-feed item with its own banner list, a second banner-style list with a
 * title string, and an observable flag that starts true. Equality and hashing add only this
 * class's banner list to what the parent already compares, so cityInfo, cityInfoTitle and showMsg
 * play no part in either.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class ItemMarketViewModel extends ItemRecommendViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Hides the inherited field of the same name, so each instance holds two banner lists: code
     * typed as this class reaches this one, while the parent's methods, including its equals, use
     * the parent's.
     */
    public ListViewModel<BannerViewModel> banner = new ListViewModel<>();

    public ListViewModel<BannerViewModel> cityInfo = new ListViewModel<>();
    /**
     * 资讯标题
     */
    public String cityInfoTitle;

    public ObservableBoolean showMsg = new ObservableBoolean(true);

    @Override
    public boolean equals(Object obj) {
        // When PatchProxy reports the call as supported, its boolean is returned and the body
        // below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 7748, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (obj == null || ItemMarketViewModel.class != obj.getClass()) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            ItemMarketViewModel itemMarketViewModel = (ItemMarketViewModel) obj;
            ListViewModel<BannerViewModel> ownBanner = this.banner;
            ListViewModel<BannerViewModel> otherBanner = itemMarketViewModel.banner;
            // Null-safe comparison: two null lists are equal, and one null list is unequal.
            if (ownBanner != null) {
                return ownBanner.equals(otherBanner);
            }
            return otherBanner == null;
        }
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7749, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Uses the 31-multiplier scheme on the parent's hash, and a null banner contributes 0.
        int hashCode = super.hashCode() * 31;
        ListViewModel<BannerViewModel> ownBanner = this.banner;
        return hashCode + (ownBanner != null ? ownBanner.hashCode() : 0);
    }
}
