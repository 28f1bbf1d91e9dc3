package com.mmall.jz.app.framework.widget.banner;

import android.view.View;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;

/**
 * A click on the banner page at {@code position} (its index in the banner list).
 */
public interface OnBannerClickListener {
    void onBannerItemClick(View view, int position, BannerViewModel bannerViewModel);
}
