/*
 * Signs one order by id and reports the result to a raw IBusinessMvpView. signOrder puts orderId
 * into the parameters and sends a GET to HttpConstants.orderSignUrl, asking for the response as a
 * String. The callback hands data uncast to onSuccess when checkSuccess accepts the response.
 * Otherwise, and on transport failure, it sends the code and message to onError.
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
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class DesignOrderSignPresenter extends Presenter<IBusinessMvpView> {
    public static ChangeQuickRedirect changeQuickRedirect;

   public DesignOrderSignPresenter(Context context, IBusinessMvpView mvpView) {
        super(context, mvpView);
    }

    public void signOrder(int orderId){
        // If PatchProxy handles the call, return without signing anything.
        if (PatchProxy.proxy(new Object[]{new Integer(orderId)}, this, changeQuickRedirect, false, 14180, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        String orderSignUrl = HttpConstants.orderSignUrl;
        // orderId is an int here and is put before setParams(mParams) is called.
        put("orderId", orderId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(orderSignUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14181, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(checkSuccess(responseData)){
                            // data is passed as it is; with String as the response class, the view
                            // receives whatever the request layer produced for it.
                            mvpView.onSuccess(responseData.data);
                        }else {
                            mvpView.onError(responseData.code,responseData.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14182, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failures use the same onError path as rejected responses.
                        mvpView.onError(responseData.code,responseData.message);
                    }
                })
                .execute();
    }
}
