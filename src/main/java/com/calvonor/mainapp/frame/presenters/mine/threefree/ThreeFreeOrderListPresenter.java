/*
 * Fetches orders of one type with a GET request and passes the list, or an error code and message,
 * to an IThreeFreeOrderView.
 */
package com.calvonor.mainapp.frame.presenters.mine.threefree;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.ThreeFreeOrderBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.threefree.view.IThreeFreeOrderView;

import java.util.List;

public class ThreeFreeOrderListPresenter extends Presenter<IThreeFreeOrderView> {

    /**
     * Request object reused across loadOrders calls.
     */
    public HttpJsonRequest httpRequest;

    public ThreeFreeOrderListPresenter(Context context, IThreeFreeOrderView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void loadOrders(final int type) {
        // Unlike the appraise presenter's calls, mParams is not cleared first; only the type key
        // is added here.
        put("type", type);
        httpRequest.setUrl(HttpConstants.sanmianOrderListUrl)
                .setParams(mParams).useGet()
                .setResponseClass(ThreeFreeOrderBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Success needs both the flag and the code "200"; the payload is cast to a
                        // raw List and handed to the view unchanged.
                        if (data.success && "200".equals(data.code)) {
                            List orders = (List) data.data;
                            mvpView.showOrders(orders);
                        } else {
                            mvpView.showError(data.code, data.message);
                        }
                    }
                }).execute();

    }
}
