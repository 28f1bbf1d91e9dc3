/*
 * Loads the insurance information for one order and reports it to an IBusinessMvpView typed on
 * InsuranceBean. loadInsurance puts orderId, given as a String, into the parameters and sends a
 * GET to HttpConstants.insuranceUrl, with the response mapped to InsuranceBean. When checkSuccess
 * accepts the response, the callback casts the data and passes it to onSuccess. Rejected responses
 * and transport failures both go to onError with the response code and message.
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
import com.calvonor.mainapp.frame.bean.design.order.InsuranceBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class InsurancePresenter extends Presenter<IBusinessMvpView<InsuranceBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public InsurancePresenter(Context context, IBusinessMvpView<InsuranceBean> mvpView) {
        super(context, mvpView);
    }

    public void loadInsurance(String orderId){

        // If PatchProxy handles the call, return before the parameter is added.
        if (PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 14183, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // orderId is put before setParams(mParams) is called, so the GET carries it.
        put("orderId", orderId);
        String url = HttpConstants.insuranceUrl;
        new HttpJsonRequest<InsuranceBean>(mContext)
                .setParams(mParams)
                .setUrl(url)
                .useGet()
                .setResponseClass(InsuranceBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14184, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(checkSuccess(responseData)){
                            // The cast relies on setResponseClass(InsuranceBean.class) having
                            // shaped data.
                            mvpView.onSuccess((InsuranceBean) responseData.data);
                        }else {
                            mvpView.onError(responseData.code,responseData.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14185, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failure reaches the view through onError, just as a rejected
                        // response does.
                        mvpView.onError(responseData.code,responseData.message);
                    }
                })
                .execute();
    }
}
