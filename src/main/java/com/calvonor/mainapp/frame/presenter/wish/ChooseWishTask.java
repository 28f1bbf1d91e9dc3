/*
 * Fills the shared parameter map for one of two folder operations and hands it to send. send posts
 * the map to the given URL and reports through the WishActionCallback. addWishes and addToFolder
 * make the same request, and ids also serves AddWishTask and WishDeleteTask.
 */
package com.calvonor.mainapp.frame.presenter.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts wish items into a folder (addWishes, addToFolder) or saves a folder's title and items
 * (save).
 */
public class ChooseWishTask extends Presenter<WishActionCallback> {

    public ChooseWishTask(Context context, WishActionCallback callback) {
        super(context, callback);
    }

    public void addWishes(long tagId, String title, List<WishListBean> wishes) {
        addToFolder(tagId, title, wishes);
    }

    public void addToFolder(long tagId, String title, List<WishListBean> wishes) {
        getmParams().clear();
        // Only the folder id and the item ids are sent; title does not enter this request.
        put("id", tagId);
        put("idList", ids(wishes));
        send(HttpConstants.addObjToTagsUrl);
    }

    /**
     * Saves the folder's title; wishes, when given, become its items.
     */
    public void save(long tagId, String title, List<WishListBean> wishes) {
        getmParams().clear();
        put("id", tagId);
        put("title", title);
        // Null wishes leave idList out of the request, while an empty list sends an empty idList.
        if (wishes != null) {
            put("idList", ids(wishes));
        }
        send(HttpConstants.updateTagRelateUrl);
    }

    /**
     * Collects each wish's id in list order and keeps duplicates; null gives an empty list.
     * Example: items with ids 7, 3, 7 give [7, 3, 7].
     */
    static List<Integer> ids(List<WishListBean> wishes) {
        List<Integer> ids = new ArrayList<>();
        if (wishes != null) {
            for (WishListBean wish : wishes) {
                ids.add(wish.id);
            }
        }
        return ids;
    }

    private void send(String url) {
        // Reads mParams as the caller left it, so it must be called only after the parameters are
        // put.
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Success and failure each call a generic method and then an add-specific
                        // one, in that order.
                        mvpView.onSuccess();
                        mvpView.onAddSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onFailure(code, message);
                        mvpView.onAddFailed(code, message);
                    }
                }).execute();
    }
}
