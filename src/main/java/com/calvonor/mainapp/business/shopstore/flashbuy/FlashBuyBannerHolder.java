package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.view.ViewGroup;

import com.calvonor.mainapp.business.home.adapter.BannerImageHolder;

/**
 * One page of the flash-buy banner: the picture at the page's image URL, filling the page.
 */
public class FlashBuyBannerHolder extends BannerImageHolder {

    public FlashBuyBannerHolder() {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
