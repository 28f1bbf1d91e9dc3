/*
 * Loads the detail of one design order, chosen by order type, order id and source type, and
 * reports it to an IBusinessMvpView typed on DesignOrderDetailBean. loadOrderDetail puts the three
 * values into the parameters, then sends a GET to HttpConstants.newOrderInfoUrl with the response
 * mapped to DesignOrderDetailBean. When checkSuccess accepts the response, the callback passes the
 * data to onSuccess. Rejected responses and transport failures both go to onError with the
 * response code and message.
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
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class DesignOrderDetailPresenter extends Presenter<IBusinessMvpView<DesignOrderDetailBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DesignOrderDetailPresenter(Context context, IBusinessMvpView<DesignOrderDetailBean> mvpView) {
        super(context, mvpView);
    }

    public void loadOrderDetail(int orderType,String orderId,int sourceType){

        // The int arguments are boxed to Integer for PatchProxy, which returns early when it
        // handles the call itself.
        if (PatchProxy.proxy(new Object[]{new Integer(orderType), orderId, new Integer(sourceType)}, this, changeQuickRedirect, false, 14174, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // All three values are put before setParams(mParams) is called, so the GET carries
        // orderType, orderId and sourceType together.
        put("orderType", orderType);
        put("orderId", orderId);
        put("sourceType", sourceType);

        String url = HttpConstants.newOrderInfoUrl;
        new HttpJsonRequest<DesignOrderDetailBean>(mContext)
                .setParams(mParams)
                .setUrl(url)
                .useGet()
                .setResponseClass(DesignOrderDetailBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14175, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only a response that checkSuccess accepts has its data cast to
                        // DesignOrderDetailBean.
                        if(checkSuccess(responseData)){
                            mvpView.onSuccess((DesignOrderDetailBean) responseData.data);
                        }else {
                            mvpView.onError(responseData.code,responseData.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14176, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failure is reported with the same code and message fields as a
                        // rejected response.
                        mvpView.onError(responseData.code,responseData.message);
                    }
                })
                .execute();
    }

}
