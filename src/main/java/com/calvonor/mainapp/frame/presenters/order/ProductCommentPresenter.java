/*
 * Submits a list of product and service reviews as a JSON POST and reports the outcome to the
 * view. The request object is created once in the constructor and reconfigured on each submit. The
 * parameter map is cleared first, so each call sends only the current reviews. On failure, or on a
 * non-200 reply, the view receives the code and message through submitComment. On success it
 * receives onCommentSuccess, and a toast accompanies every outcome.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.ProductCommentParams;
import com.calvonor.mainapp.frame.bean.cart.order.ProductCommentResponse;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IProductComment;

import java.util.List;

/**
 * @描述 商品、服务评价Presenter
 */

public class ProductCommentPresenter extends Presenter<IProductComment> {
    /**
     * This single instance is reused by every submitComments call, and its URL, body, method and
     * callback setters are applied again each time.
     */
    public HttpJsonRequest request;

    public ProductCommentPresenter(Context context, IProductComment mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }

    public void submitComments(List<ProductCommentParams> reviews){
        // Empties the parameter map returned by getmParams before adding reviews, so keys from an
        // earlier call are not sent again.
        getmParams().clear();

        put("reviews",reviews);
        // The review list goes in as one "reviews" entry of the JSON body. setRawResponse(true) is
        // set together with ProductCommentResponse as the response class.
        request.setJsonBody(true).setUrl(HttpConstants.reviewAddOrderUrl).setParams(mParams).usePost().setResponseClass(ProductCommentResponse.class).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                //请求失败
                mvpView.submitComment(responseData.code,responseData.message);
                ToastUtil.makeToast(mContext, "提交评价失败");
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                //请求成功
                if (responseData.success && "200".equals(responseData.code)) {
                    ToastUtil.makeToast(mContext, "评价成功");
                    mvpView.onCommentSuccess();
                } else {
                    mvpView.submitComment(responseData.code,responseData.message);
                    ToastUtil.makeToast(mContext, responseData.message);
                }
            }
        }).execute();
    }
}
