/*
 * Subclass of BannerViewModel that adds no state or behaviour of its own.
 */
package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;

public class ItemImagesViewModel  extends BannerViewModel {


    public ItemImagesViewModel() {
    }
}
