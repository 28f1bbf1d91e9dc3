/*
 * View contract for freight information: shows a FreightBean, or an empty state when none is
 * available.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

import com.calvonor.mainapp.frame.bean.cart.FreightBean;

public interface IShopFreightView {
    void showFreight(FreightBean banner);
    void showEmpty();
}
