/*
 * Fetches the shop review labels with a GET that sends no parameters and passes them to the
 * IShopLabel view, or reports the response code and message when the request fails.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IShopLabel;

public class ShopLabelPresenter extends Presenter<IShopLabel> {

    public HttpJsonRequest httpRequest;

    public ShopLabelPresenter(Context mContext, IShopLabel iRedStarView) {
        super(mContext, iRedStarView);
        httpRequest = new HttpJsonRequest(mContext);
    }

    public void loadLabels(){
        httpRequest.setUrl(HttpConstants.shopReviewLabelUrl)
                .useGet()
                .setResponseClass(ShopLabelListBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                // Transport failures and unusable responses both end in showShopLabelError with
                // the code and message.
                mvpView.showShopLabelError(responseData.code, responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                // A successful response with a null bean falls through to the same error report as
                // an unsuccessful one. Only a non-null bean returns early with its data list.
                if (responseData.success){
                    ShopLabelListBean bean = (ShopLabelListBean) responseData.data;
                    if (bean != null){
                        mvpView.showShopLabels(bean.data);
                        return;
                    }
                }
                mvpView.showShopLabelError(responseData.code, responseData.message);
            }
        }).execute();
    }
}
