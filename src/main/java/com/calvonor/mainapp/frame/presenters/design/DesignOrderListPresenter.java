/*
 * Loads the design orders of one type and reports them to an IBusinessMvpView typed on a list of
 * DesignOrderListBean. loadOrderList puts type into the parameters and sends a GET to
 * HttpConstants.newOrderListUrl. It names DesignOrderListBean as the response class, while the
 * callback treats data as a List of that type. Accepted responses reach onSuccess; rejected ones
 * and transport failures reach onError with the response code and message.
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
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class DesignOrderListPresenter extends Presenter<IBusinessMvpView<List<DesignOrderListBean>>> {
    public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Takes a raw IBusinessMvpView, so the list element type is not checked at compile time.
    */
   public DesignOrderListPresenter(Context context, IBusinessMvpView mvpView) {
        super(context, mvpView);
    }

    public void loadOrderList(int type){
        // The boxed type goes to PatchProxy; when it handles the call, the request is never built.
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 14177, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String newOrderListUrl = HttpConstants.newOrderListUrl;
        // type is put before setParams(mParams) is called, so it becomes a query value of the GET.
        put("type",type);
        new HttpJsonRequest<DesignOrderListBean>(mContext)
                .setUrl(newOrderListUrl)
                .setParams(mParams)
                .useGet()
                .setResponseClass(DesignOrderListBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14178, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(checkSuccess(responseData)){
                            // This unchecked cast assumes the request layer returns a List when
                            // DesignOrderListBean is the response class.
                            mvpView.onSuccess((List<DesignOrderListBean>) responseData.data);
                        }else{
                            mvpView.onError(responseData.code,responseData.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14179, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failure is reported through the same onError path as a
                        // rejected response.
                        mvpView.onError(responseData.code,responseData.message);
                    }
                })
                .execute();
    }
}
