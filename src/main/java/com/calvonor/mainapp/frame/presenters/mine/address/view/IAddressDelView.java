/*
 * Callbacks that report an address deletion's success message, or its error code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.address.view;

public interface IAddressDelView {
    void showDeleteSuccess(String message);
    void showDeleteError(String code, String message);
}
