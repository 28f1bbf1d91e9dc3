/*
 * Loads the hot-recommended goods for an id and passes them to a BestGoodsSpecialView. The URL is
 * the ad resources base plus the id and a fixed "/1" segment, and the response class is set to
 * BestGoodsSpecialBean. Only a success flag with code "200" and a non-empty list reaches
 * showSpecialGoods. Every other result calls showError with the response message.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class BestGoodsSpecialPresenter extends Presenter<BestGoodsSpecialView> {
    public HttpRequest request;

    public BestGoodsSpecialPresenter(Context context, BestGoodsSpecialView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**
     * 获取热推商品列表
     */
    public void loadSpecialGoods(String id) {

        String topGoodsUrl = HttpConstants.topGoodsAdResourcesUrl + id + "/1";
        request.setUrl(topGoodsUrl).useGet().setResponseClass(BestGoodsSpecialBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {

                mvpView.showError(data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {

                if (data.success && "200".equals(data.code)) {
                    // This unchecked cast assumes the request delivers a List; element types are
                    // not checked here.
                    List<BestGoodsSpecialBean> bean = (List<BestGoodsSpecialBean>) data.data;
                    // An empty list is treated like a failure, so the view never gets an empty
                    // list from here.
                    if (bean != null && bean.size() != 0) {
                        mvpView.showSpecialGoods(bean);
                    } else {
                        mvpView.showError(data.message);
                    }
                } else {
                    mvpView.showError(data.message);
                }
            }
        }).execute();
    }
}
