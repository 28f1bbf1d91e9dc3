/*
 * Fetches an integer for a path parameter with a GET and hands it to the IMarketUuidView.
 * requestUuid formats the path into the market URL and asks the shared HttpJsonRequest for the raw
 * body, which the callback then parses itself as JSON. A body whose own code is 200 yields
 * showUuid with its dataMap integer. A different body code, a parsing error or a transport failure
 * each go to onFailure.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.IMarketUuidView;

import org.json.JSONObject;

public class MarketUuidPresenter extends Presenter<IMarketUuidView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HttpJsonRequest request;

    public MarketUuidPresenter(Context context, IMarketUuidView iMarketUuidView) {
        super(context, iMarketUuidView);
        this.request = new HttpJsonRequest(context);
    }

    public void requestUuid(String pathParam) {
        if (PatchProxy.proxy(new Object[]{pathParam}, this, changeQuickRedirect, false, 14593, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // String.format substitutes pathParam into the placeholder of marketUuidUrl.
        // setRawResponse(true) leaves data as the unparsed body, which is why onSuccess calls
        // toString on it.
        this.request.setUrl(String.format(HttpConstants.marketUuidUrl, pathParam)).useGet().setRawResponse(true).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14595, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((IMarketUuidView) MarketUuidPresenter.this.mvpView).onFailure(responseData.code, responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14594, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // the body is parsed here rather than by the request
                    JSONObject jsonObject = new JSONObject(responseData.data.toString());
                    // The check reads the body's own code as an int. For {"code":200,"dataMap":7}
                    // the view gets showUuid(7), while a body code of 500 reports the outer
                    // responseData code and message instead.
                    if (jsonObject.getInt("code") == 200) {
                        int i = jsonObject.getInt("dataMap");
                        ((IMarketUuidView) MarketUuidPresenter.this.mvpView).showUuid(i);
                    } else {
                        ((IMarketUuidView) MarketUuidPresenter.this.mvpView).onFailure(responseData.code, responseData.message);
                    }
                } catch (Exception e) {
                    // Missing keys, non-integer values or a body that is not JSON all end here, so
                    // the view still gets a failure call.
                    e.printStackTrace();
                    ((IMarketUuidView) MarketUuidPresenter.this.mvpView).onFailure(responseData.code, responseData.message);
                }
            }
        }).execute();
    }
}
