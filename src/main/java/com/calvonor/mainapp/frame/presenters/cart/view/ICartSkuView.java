/*
 * View contract for SKU attributes: a loading state, or the attribute bean to display.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

import com.calvonor.mainapp.frame.bean.cart.CartAttrBean;

public interface ICartSkuView {
    void showSkuAttrs(CartAttrBean bean);

    void showLoading();
}
