/*
 * Posts the codes of the settled shops as a JSON body and tells a PromotionCallback which shops
 * have a usable promotion. The Presenter's shared parameter map is cleared and refilled on each
 * call. The UserCallback then checks the response: an accepted answer is read into
 * PromotionShopBean rows, while a refused answer or a failed request goes to onPromotionFailed.
 */
package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionShopBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.settle.callback.PromotionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks which of the settled shops have a usable promotion (shop/usable).
 */
public class PromotionLoader extends Presenter<PromotionCallback> {

    public PromotionLoader(Context context, PromotionCallback callback) {
        super(context, callback);
    }

    public void loadPromotions(List<CartShopBean> shops) {
        // mParams is shared by every call on this presenter, so store ids from an earlier call
        // must not leak into this request.
        getmParams().clear();
        List<String> storeIds = new ArrayList<>();
        // A null list, null shops and shops without a code add nothing; an empty storeIds list is
        // still put into the params.
        if (shops != null) {
            for (CartShopBean shop : shops) {
                if (shop != null && shop.getShopCode() != null) storeIds.add(shop.getShopCode());
            }
        }
        put("storeIds", storeIds);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.shopPromotionUsableUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // When the view is null the answer is ignored.
                        if (mvpView == null) return;
                        // checkSuccess judges the ResponseData; data.data is only read into
                        // promotion rows when it passes.
                        if (checkSuccess(data)) {
                            mvpView.onPromotionLoaded(ResponseReader.list(data.data, PromotionShopBean.class));
                        } else {
                            mvpView.onPromotionFailed();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A failed request is reported the same way as a refused answer.
                        if (mvpView != null) mvpView.onPromotionFailed();
                    }
                }).execute();
    }
}
