/*
 * Fetches the comment details for one order number and delivers them to an IBusinessMvpView typed
 * on DesignCommentInfoBean. loadCommentInfo adds orderNumber to the parameters and sends a GET to
 * HttpConstants.commentInfoUrl, asking HttpJsonRequest to map the response to
 * DesignCommentInfoBean. If checkSuccess accepts the response, the callback casts the data and
 * passes it to onSuccess. Otherwise, and on transport failure, it forwards the response code and
 * message to onError.
 */
package com.calvonor.mainapp.frame.presenters.design;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignCommentInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class DesignCommentInfoPresenter extends Presenter<IBusinessMvpView<DesignCommentInfoBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes a raw IBusinessMvpView, so the compiler does not check that the view expects
     * DesignCommentInfoBean.
     */
    public DesignCommentInfoPresenter(Context context,IBusinessMvpView mvpView) {
        super(context, mvpView);
    }

    public void loadCommentInfo(String orderNum){
        // If PatchProxy handles the call, return before anything is put or sent.
        if (PatchProxy.proxy(new Object[]{orderNum}, this, changeQuickRedirect, false, 14168, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.commentInfoUrl;
        // orderNumber is put before setParams(mParams) is called, so it goes out with the GET.
        put("orderNumber", orderNum);
        new HttpJsonRequest<DesignCommentInfoBean>(mContext)
                .setUrl(url)
                .setParams(mParams)
                .setResponseClass(DesignCommentInfoBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14169, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(checkSuccess(responseData)){
                            // The cast depends on setResponseClass(DesignCommentInfoBean.class)
                            // having shaped data.
                            mvpView.onSuccess((DesignCommentInfoBean) responseData.data);
                        }else{
                            mvpView.onError(responseData.code,responseData.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14170, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failures reach the view the same way as rejected responses,
                        // through the response's code and message.
                        mvpView.onError(responseData.code,responseData.message);
                    }
                })
                .execute();
    }
}
