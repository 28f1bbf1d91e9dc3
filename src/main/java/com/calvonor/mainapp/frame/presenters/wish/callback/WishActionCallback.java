package com.calvonor.mainapp.frame.presenters.wish.callback;

/**
 * A wish was removed from the user's wish list, or the removal failed.
 */
public interface WishActionCallback {

    void onSuccess();

    void onError(String msg, String msgDetail);
}
