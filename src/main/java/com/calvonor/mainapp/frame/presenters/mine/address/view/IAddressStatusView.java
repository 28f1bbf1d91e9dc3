/*
 * Success passes the server message and the updated address id; failure passes the code and
 * message.
 */
package com.calvonor.mainapp.frame.presenters.mine.address.view;

public interface IAddressStatusView {
    void showStatusUpdated(String message, long addressId);
    void showStatusError(String code, String message);
}
