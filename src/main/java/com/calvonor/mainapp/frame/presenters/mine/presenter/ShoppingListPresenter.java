/*
 * Serves one shopping list category with three separate requests: a page of goods by offset and
 * limit, the deletion of one goods item by an id in the URL, and a comparison of several goods.
 * Each request clears the shared parameters first, so only the current call's values are sent. A
 * failed page load is reported through onGoodsListFailed, while delete and compare failures share
 * onOperationFailed. The caller supplies offsets; nothing here keeps paging state.
 */
package com.calvonor.mainapp.frame.presenters.mine.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.shop.GoodListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenters.mine.view.ShoppingListView;

/**
 * The goods of one shopping list category (offset paging), their deletion and comparison.
 */
public class ShoppingListPresenter extends Presenter<ShoppingListView> {

    public ShoppingListPresenter(Context context, ShoppingListView view) {
        super(context, view);
    }

    /**
     * goodsListId is sent as categoryId. offset counts rows, not pages, e.g. the third page of 20
     * uses offset 40.
     */
    public void loadGoodsList(int goodsListId, int offset, int pageSize) {
        getmParams().clear();
        put("categoryId", goodsListId);
        put("offset", offset);
        put("limit", pageSize);
        // A GET with setBypassCache(true), so the response cache of the request layer is skipped
        // for this list.
        new HttpJsonRequest<GoodListBean>(mContext)
                .setUrl(HttpConstants.shoppingGoodsListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(GoodListBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        GoodListBean bean = ResponseReader.bean(data, GoodListBean.class);
                        // Data that can't be read as a GoodListBean is reported as a failure with
                        // null code and message.
                        if (bean != null) {
                            mvpView.onGoodsListLoaded(bean);
                        } else {
                            mvpView.onGoodsListFailed(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onGoodsListFailed(code, message);
                    }
                }).execute();
    }

    public void deleteGoods(int goodsId) {
        getmParams().clear();
        // The goods id is added to the end of the URL; no body parameters are sent.
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.shoppingGoodsDeleteUrl + goodsId)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onDeleteSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onOperationFailed(code, message);
                    }
                }).execute();
    }

    public void compareGoods(int[] goodsIds) {
        // Joins the ids with commas, e.g. {3, 7, 12} gives "3,7,12"; a null or empty array sends
        // an empty string.
        StringBuilder ids = new StringBuilder();
        if (goodsIds != null) {
            for (int id : goodsIds) {
                if (ids.length() > 0) ids.append(",");
                ids.append(id);
            }
        }
        getmParams().clear();
        put("ids", ids.toString());
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.shoppingGoodsCompareUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The view gets the data as text, or null when none came back.
                        mvpView.onCompareSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onOperationFailed(code, message);
                    }
                }).execute();
    }
}
