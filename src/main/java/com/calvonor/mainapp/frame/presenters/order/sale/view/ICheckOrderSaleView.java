/*
 * Single callback a view implements once a sale check has completed.
 */
package com.calvonor.mainapp.frame.presenters.order.sale.view;

public interface ICheckOrderSaleView {

    void onSaleChecked();
}
