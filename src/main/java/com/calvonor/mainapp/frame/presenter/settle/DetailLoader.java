/*
 * Posts an order id as JSON to the order detail address and hands the answer to a DetailUI. The
 * anonymous ApiCallback reads the response data into a SettleDetailBean through ResponseReader; a
 * bean goes to orderDetailUI, while a null bean or a request error goes to errorUI.
 */
package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one settled order's detail by its id.
 */
public class DetailLoader {

    /**
     * The screen side of the load: one detail bean, or a bare error signal with no details.
     */
    public interface DetailUI {
        void orderDetailUI(SettleDetailBean orderDetailMainBean);

        void errorUI();
    }

    private final Context context;
    private final DetailUI ui;

    public DetailLoader(Context context, DetailUI ui) {
        this.context = context;
        this.ui = ui;
    }

    /**
     * A fresh params map and request are built on every call, so nothing is kept between calls;
     * the id is the only body parameter.
     */
    public void requestDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new HttpJsonRequest<SettleDetailBean>(context)
                .setUrl(HttpConstants.orderDetailUrl)
                .postJson()
                .setParams(params)
                .setResponseClass(SettleDetailBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Response data that cannot be read as a SettleDetailBean is handled like
                        // a failed request rather than passed on as null.
                        SettleDetailBean bean = ResponseReader.bean(data, SettleDetailBean.class);
                        if (bean != null) {
                            ui.orderDetailUI(bean);
                        } else {
                            ui.errorUI();
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The error code and message are dropped because errorUI takes no
                        // arguments.
                        ui.errorUI();
                    }
                }).execute();
    }
}
