/*
 * Loads flash-sale goods for an id and hands a parsed BestGoodsHotBean to BestGoodsHotView, or
 * else an error message. The constructor creates one request object, and each call reuses it. The
 * presenter's shared params are cleared and refilled with promotionType 0 each time.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.market.BestGoodsHotBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class BestGoodsHotPresenter extends Presenter<BestGoodsHotView> {
    public HttpRequest request;

    public BestGoodsHotPresenter(Context context, BestGoodsHotView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**
     * 获取限时抢购列表
     */
    public void loadHotGoods(String id) {
        // Clearing first drops params left from an earlier call, so this method sets only
        // promotionType.
        if (this.mParams != null) {
            this.mParams.clear();
        }
        put("promotionType", 0);

        String daySaleInfosUrl = HttpConstants.daySaleInfosUrl + id;
        request.setParams(mParams).setUrl(daySaleInfosUrl).setRefresh(true).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {

                mvpView.onError(data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {

                if (data.success) {
                    // The payload is parsed here from its string form, and a null result from
                    // parseObject is treated as an error.
                    BestGoodsHotBean bean = JsonUtil.parseObject(data.data.toString(), BestGoodsHotBean.class);
                    if (bean != null) {
                        mvpView.showHotGoods(bean);
                    } else {
                        mvpView.onError(data.message);
                    }
                } else {
                    mvpView.onError(data.message);
                }
            }
        }).execute();
    }
}
