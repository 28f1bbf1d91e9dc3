/*
 * Makes three requests for one goods item. loadProductDetails GETs the item with its id appended
 * to the URL, while saveMemo and bindGuide each POST the item id plus one field through the shared
 * send. Every call clears the shared parameter map first. Detail results have their own pair of
 * view methods. The memo and guide writes share one failure method, onRequestFailed, and differ
 * only in which success method they call.
 */
package com.calvonor.mainapp.frame.presenter.mine.impl;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.view.ProductDetailsView;

/**
 * One goods item of the shopping list: loads it, saves its memo, binds the shopping guide who
 * serves it.
 */
public class ProductDetailsPresenter extends Presenter<ProductDetailsView> {

    public ProductDetailsPresenter(Context context, ProductDetailsView view) {
        super(context, view);
    }

    public void loadProductDetails(int goodId) {
        getmParams().clear();
        new HttpJsonRequest<ProductDetailsBean>(mContext)
                .setUrl(HttpConstants.shoppingGoodsDetailUrl + goodId)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(ProductDetailsBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // ResponseReader converts the payload into the bean. If it returns null,
                        // the view gets a failure with no message instead of a null bean.
                        ProductDetailsBean bean = ResponseReader.bean(data, ProductDetailsBean.class);
                        if (bean != null) {
                            mvpView.onProductDetailsLoaded(bean);
                        } else {
                            mvpView.onProductDetailsFailed(null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message reaches the view; the error code is dropped.
                        mvpView.onProductDetailsFailed(message);
                    }
                }).execute();
    }

    public void saveMemo(int goodId, String memo) {
        getmParams().clear();
        put("id", goodId);
        put("memo", memo);
        send(HttpConstants.shoppingGoodsMemoUrl, false);
    }

    public void bindGuide(int goodId, String guiderId) {
        getmParams().clear();
        put("id", goodId);
        // The guide's id is sent under the key shopperOpenId.
        put("shopperOpenId", guiderId);
        send(HttpConstants.shoppingGoodsBindGuideUrl, true);
    }

    /**
     * guide chooses which success method fires, because both writes share the same request and
     * failure handling. The response body is ignored.
     */
    private void send(String url, final boolean guide) {
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        if (guide) {
                            mvpView.onGuideBound();
                        } else {
                            mvpView.onMemoSaved();
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onRequestFailed(code, message);
                    }
                }).execute();
    }
}
