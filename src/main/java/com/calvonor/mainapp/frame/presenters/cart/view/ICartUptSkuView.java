/*
 * Result callbacks for an SKU update: success, or an error carrying a message string.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

public interface ICartUptSkuView {
    void onSuccess();
    void onError(String message);
}
