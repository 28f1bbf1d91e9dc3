/*
 * Posts a folder title and the ids of the chosen wish items to the add-tag URL in one request.
 * Each outcome calls two callback methods, a generic one and an add-specific one, so a screen can
 * react through either.
 */
package com.calvonor.mainapp.frame.presenter.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;

import java.util.List;

/**
 * Creates a wish folder with a title and its first items.
 */
public class AddWishTask extends Presenter<WishActionCallback> {

    public AddWishTask(Context context, WishActionCallback callback) {
        super(context, callback);
    }

    public void createWish(String title, List<WishListBean> wishes) {
        getmParams().clear();
        put("title", title);
        // ChooseWishTask.ids turns null wishes into an empty list, so null sends an empty idList.
        put("idList", ChooseWishTask.ids(wishes));
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.addUserTagUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // onSuccess comes before onAddSuccess; the failure path keeps the same
                        // order, with onFailure then onAddFailed.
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
