package com.calvonor.mainapp.business.cart.settle;

/**
 * The confirming button of a two-button dialog.
 */
public interface DialogCallBackListener {
    void OnSuccess();
}
