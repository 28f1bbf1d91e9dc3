/*
 * Submits an appended product review as a JSON POST to reviewAppendUrl and tells an
 * IProAdditionCom view the result. The review carries text, image, video and an extra column. A
 * response with success set and code 200 leads to onAdditionFinished. Every other response,
 * including a request failure, leads to setAdditionInfo with the response code and message.
 */
package com.calvonor.mainapp.frame.presenters.publicbusiness;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.ProAdditionComBean;
import com.calvonor.mainapp.frame.bean.cart.order.ProductCommentResponse;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.publicbusiness.view.IProAdditionCom;

/**
 * 描述：商品 发表追加评论
 */
public class ProAdditionComPresenter extends Presenter<IProAdditionCom> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once in the constructor and reused by every submitComment call.
     */
    public HttpJsonRequest httpRequest;

    /**
     * 构造器
     *
     * @param context activity或fragment的上下文引用
     * @param mvpView MVP模式的view层接口引用
     */
    public ProAdditionComPresenter(Context context, IProAdditionCom mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void submitComment(String additionComment, String additionMedia, String reviewId, ProAdditionComBean comBean) {
        if (PatchProxy.proxy(new Object[]{additionComment, additionMedia, reviewId, comBean}, this, changeQuickRedirect,
                false, 14790, new Class[]{String.class, String.class, String.class, ProAdditionComBean.class},
                void.class).isSupported) {
            return;
        }
        // Clears earlier parameters so a repeated submission carries only the keys put below.
        getmParams().clear();
        put("content", additionComment);
        put("imgUrl", additionMedia);
        put("reviewId", reviewId);
        // comBean supplies the video URL and extendColumnThree, so it must not be null.
        put("videoUrl", comBean.videoUrl);
        put("extendColumnThree", comBean.extendColumnThree);
        httpRequest.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.reviewAppendUrl).usePost()
                .setResponseClass(ProductCommentResponse.class).setRawResponse(true)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14792,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        mvpView.setAdditionInfo(response.code, response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14791,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        // Both conditions are required: a response with success set but code 500
                        // still goes to setAdditionInfo.
                        if (response.success && "200".equals(response.code)) {
                            mvpView.onAdditionFinished();
                        } else {
                            mvpView.setAdditionInfo(response.code, response.message);
                        }
                    }
                }).execute();
    }
}
