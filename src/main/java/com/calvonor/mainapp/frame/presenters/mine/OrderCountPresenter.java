/*
 * Fetches per-status order counts and reports them to an IOrderCountView. loadOrderCount adds a
 * client parameter and sends a GET to the count URL. It parses the body's "data" array into
 * OrderCountBean items. Server error codes, transport failures and parse errors all reach the view
 * through showError.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.mine.OrderCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.view.IOrderCountView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 订单个数
 */
public class OrderCountPresenter extends Presenter<IOrderCountView> {


// ------------------------------ FIELDS ------------------------------

    public HttpRequest request;


// --------------------------- CONSTRUCTORS ---------------------------
    public OrderCountPresenter(Context context, IOrderCountView orderCountView) {
        super(context, orderCountView);
        // Built once and reused, so repeated loadOrderCount calls reuse this request object with a
        // new callback.
        request = new HttpJsonRequest(context);
    }

// -------------------------- PUBLIC METHODS --------------------------

    public void loadOrderCount() {
        // Parameters are not cleared, so anything put earlier on this presenter is also sent.
        put("client", -1);
        request.setUrl(HttpConstants.alarmCountUrl).setParams(mParams).useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showError(data.code,data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // When data.success is false, the view gets no call at all.
                        if (data.success) {
                            try {
                                JSONObject jsonObject = new JSONObject(data.data.toString());
                                // The code is compared as a string; org.json's getString turns a
                                // numeric 200 into "200", so both forms match.
                                if (jsonObject.has("code")&&jsonObject.getString("code").equals("200")) {
                                    String dataJson = jsonObject.getString("data");
                                    List<OrderCountBean> list = JsonUtil.fromJsonToList(dataJson, OrderCountBean.class);
                                    mvpView.showOrderCount(list);
                                }else {
                                    // A missing "message" throws here. The exception is
                                    // reported to the view from the catch below.
                                    mvpView.showError(jsonObject.getString("code"),jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure reports the transport-level code and message,
                                // not anything from the body.
                                mvpView.showError(data.code,data.message);
                            }
                        }

                    }
                }).execute();
    }

}
