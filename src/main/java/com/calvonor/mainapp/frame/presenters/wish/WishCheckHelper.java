package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.calvonor.mainapp.frame.presenters.wish.callback.WishCollectCallback;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishExistView;

/**
 * Whether an object (key and wish type) is in the user's wish list (WishIsExistPresenter); the
 * callback gets its wish id, "0" when it is not there.
 */
public class WishCheckHelper {
    private final WishIsExistPresenter presenter;

    public WishCheckHelper(Context context, final WishCollectCallback callback) {
        presenter = new WishIsExistPresenter(context, new IWishExistView() {
            @Override
            public void onExist(String objId, String wishId) {
                callback.onSuccess(wishId);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    public void check(String objKey, int objType) {
        presenter.checkWishExist(objKey, objType);
    }
}
