/*
 * Callbacks a view implements for an order delete that succeeded or failed.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

public interface IOrderDeleteView {

    void onDeleteSuccess();

    void onDeleteFailed();
}
