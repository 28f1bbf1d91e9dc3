package com.calvonor.mainapp.frame.presenter.wish;

import android.content.Context;

import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;

/**
 * Pages (20 rows) through the items of one wish folder.
 */
public class WishDetailLoader extends WishListLoader {

    public WishDetailLoader(Context context, WishListCallback callback) {
        super(context, callback);
    }

    @Override
    String listUrl() {
        return HttpConstants.listWillingObjByTagUrl;
    }

    /**
     * The folder's items; unlike WishListLoader.load, no folder check.
     */
    @Override
    public void load(long tagId) {
        loadFirstPage(tagId);
    }
}
