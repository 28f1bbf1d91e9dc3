/*
 * Loads the promotion titles for a city and passes them to a title view. loadTitles rebuilds the
 * parameters with only cityId and sends a GET through the request created in the constructor. For
 * each response, the view receives either setTitles or onError, never both.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.market.FlashBuyTitleBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class FlashBuyTitlePresenter extends Presenter<IFlashBuyTitleView> {

    public HttpRequest request;

    public FlashBuyTitlePresenter(Context context, IFlashBuyTitleView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }

    /**
     * 加载标题
     */
    public void loadTitles(String cityId) {
        if (mParams != null) {
            mParams.clear();
        }
        put("cityId", cityId);
        request
                .setParams(mParams)
                .setUrl(HttpConstants.promotionAdUrl)
                .useGet()
                .setResponseClass(FlashBuyTitleBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onError(data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Titles are shown only when the response is flagged successful, its code
                        // is the string 200 and the list is non-empty; every other outcome,
                        // including an empty list, reports onError with the server message.
                        if (data.success && "200".equals(data.code)) {
                            List<FlashBuyTitleBean> list = (List<FlashBuyTitleBean>) data.data;
                            if (list != null && list.size() != 0) {
                                mvpView.setTitles(list);
                            } else {
                                mvpView.onError(data.message);
                            }
                        } else {
                            mvpView.onError(data.message);
                        }
                    }
                })
                .execute();
    }
}
