/*
 * View callbacks reporting an operation's success, or its failure with a code and message.
 */
package com.calvonor.mainapp.frame.presenters.wish.view;

public interface IWishVIew {
    void onSuccess();

    void onError(String code, String errorMessage);
}
