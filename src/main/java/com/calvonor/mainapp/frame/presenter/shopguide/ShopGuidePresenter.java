/*
 * Posts a list of shop ids as a JSON body and reports the shopping guides returned for them to a
 * ShopGuideCallback. The parameter map inherited from Presenter is cleared and refilled with
 * shopIdList on each call. The answer is read as ShopGuideBean rows and passed on as it is, even
 * when empty, while any failure calls onFailure with no details.
 */
package com.calvonor.mainapp.frame.presenter.shopguide;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.chat.ShopGuideBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.shopguide.callback.ShopGuideCallback;

import java.util.List;

/**
 * The shopping guides (for chat) of a set of shops, by shop id.
 */
public class ShopGuidePresenter extends Presenter<ShopGuideCallback> {

    public ShopGuidePresenter(Context context, ShopGuideCallback callback) {
        super(context, callback);
    }

    public void loadShopGuides(List<Integer> shopIds) {
        // The shared map is cleared first so parameters from an earlier call are not sent again.
        getmParams().clear();
        // The shop ids go into the JSON body as one list under shopIdList.
        put("shopIdList", shopIds);
        new HttpJsonRequest<ShopGuideBean>(mContext)
                .setJsonBody(true)
                .setUrl(HttpConstants.imListShopUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(ShopGuideBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onSuccess(ResponseReader.list(data, ShopGuideBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onFailure();
                    }
                }).execute();
    }
}
