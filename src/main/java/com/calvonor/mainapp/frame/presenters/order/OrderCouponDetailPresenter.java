/*
 * Fetches the detail of a promotion order by GET, parses its data field into an OrderDetailBean
 * and passes that to the view, or calls onDetailFailed. Non-200 body codes also toast the server
 * message, while transport failures show no toast.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDetailView;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCouponDetailPresenter extends Presenter<IOrderDetailView> {

    public OrderCouponDetailPresenter(Context context, IOrderDetailView mvpView) {
        super(context, mvpView);
    }

    /**
     * 拉取订单详情
     * @param orderId
     */
    public void loadCouponDetail(int orderId) {
        // The id is appended with no separator, so orderId 42 gives promOrderInfoUrl + "42". The
        // base URL must therefore already end where the id belongs.
        String url = HttpConstants.promOrderInfoUrl + orderId;
        new HttpJsonRequest(mContext).setUrl(url).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onDetailFailed();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    JSONObject json = new JSONObject(responseData.data.toString());
                    // getInt accepts a number or a numeric string. A missing code, message or data
                    // key throws JSONException and ends in onDetailFailed.
                    int code = json.getInt("code");//200 ，其他失败提示
                    String message = json.getString("message");
                    if (code == 200) {
                        String orderData = json.getString("data");
                        // parseObject comes from the network utils JsonUtil, not the one used by
                        // OrderCheckPresenter.
                        OrderDetailBean orderDetailBean = JsonUtil.parseObject(orderData, OrderDetailBean.class);
                        if (mvpView != null) mvpView.showOrderDetail(orderDetailBean);
                    } else {
                        ToastUtil.makeToast(mContext,message);
                        mvpView.onDetailFailed();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onDetailFailed();
                }
            }
        }).execute();
    }
}
