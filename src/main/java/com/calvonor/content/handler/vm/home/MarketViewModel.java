/*
 * A list of market item view models, with one extra view-type constant.
 */
package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class MarketViewModel extends ListViewModel<ItemMarketViewModel> {
    public static final int TYPE_TOP = 188;

}
