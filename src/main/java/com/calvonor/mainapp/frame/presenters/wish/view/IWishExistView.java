/*
 * View callbacks: onExist delivers an avatar and user name; onError delivers a code and message.
 */
package com.calvonor.mainapp.frame.presenters.wish.view;

public interface IWishExistView {
    void onExist(String avatar, String userName);
    void onError(String errorCode, String errorMessage);
}
