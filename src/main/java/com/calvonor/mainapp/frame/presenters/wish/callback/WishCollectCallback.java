package com.calvonor.mainapp.frame.presenters.wish.callback;

/**
 * Whether an object is in the user's wish list, or was just added to it: the wish id ("0" when
 * it is not there), or the failure.
 */
public interface WishCollectCallback {

    void onSuccess(String id);

    void onError(String msg, String msgDetail);
}
