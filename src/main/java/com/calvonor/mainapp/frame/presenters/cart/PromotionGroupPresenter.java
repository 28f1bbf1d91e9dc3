/*
 * Asks the server which promotions a shop's goods can use in one price channel. It sends the shop
 * code and the tag as itemPriceChannel in a JSON body. The tag comes back with every answer, so
 * the listener can tell the two channels apart. Success is reported only when the reply passes
 * checkSuccess and its data is a PromotionGroupBean. Anything else, including a network failure,
 * ends in onFailure.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionGroupBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.listener.PromotionGroupListener;

/**
 * Loads the promotions a shop's goods can use in one price channel (promotion/usable).
 */
public class PromotionGroupPresenter extends Presenter<PromotionGroupListener> {

    public PromotionGroupPresenter(Context context, PromotionGroupListener listener) {
        super(context, listener);
    }

    public void loadPromotionGroups(CartShopBean shop, final int tag) {
        // Clears values left on the shared parameters by an earlier call.
        getmParams().clear();
        put("storeId", shop.getShopCode());
        put("itemPriceChannel", tag);
        new HttpJsonRequest<PromotionGroupBean>(mContext)
                .setUrl(HttpConstants.promotionUsableUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(mParams)
                .setResponseClass(PromotionGroupBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The instanceof test also turns null data into a failure.
                        if (checkSuccess(data) && data.data instanceof PromotionGroupBean) {
                            mvpView.onSuccess((PromotionGroupBean) data.data, tag);
                        } else {
                            mvpView.onFailure(tag);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure(tag);
                    }
                }).execute();
    }
}
