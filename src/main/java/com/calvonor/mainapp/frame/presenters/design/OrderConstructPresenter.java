/*
 * Sends a construct id and node id to HttpConstants.orderCheckUrl and reports the outcome to a raw
 * IBusinessMvpView. loadConstruct puts both ids into the parameters and builds a POST with
 * setJsonBody(true), asking for the response as a String. When checkSuccess accepts the response,
 * the callback passes the data uncast to onSuccess. Otherwise, and on transport failure, it
 * forwards the response code and message to onError.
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

public class OrderConstructPresenter extends Presenter<IBusinessMvpView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderConstructPresenter(Context context, IBusinessMvpView mvpView) {
        super(context, mvpView);
    }

    /**
     * 工地核对信息
     */
    public void loadConstruct(int constructId,int nodeId){
        // Both ints are boxed for PatchProxy; when it handles the call, nothing is posted.
        if (PatchProxy.proxy(new Object[]{new Integer(constructId), new Integer(nodeId)}, this, changeQuickRedirect, false, 14186, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String orderCheckUrl = HttpConstants.orderCheckUrl;
        // Both ids are put before setParams(mParams) is called, so the POST carries them together.
        put("constructId",constructId);
        put("nodeId",nodeId);
        // Built as a POST with setJsonBody(true), unlike the GET requests of the other design
        // presenters.
        new HttpJsonRequest<String>(mContext)
                .setJsonBody(true)
                .setParams(mParams)
                .setUrl(orderCheckUrl)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14187, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(checkSuccess(responseData)){
                            // data goes to the view uncast, as whatever the request layer produced
                            // for the String response class.
                            mvpView.onSuccess(responseData.data);
                        }else{
                            mvpView.onError(responseData.code,responseData.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14188, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failure is reported through onError with the response's code
                        // and message.
                        mvpView.onError(responseData.code,responseData.message);
                    }
                })
                .execute();
    }
}
