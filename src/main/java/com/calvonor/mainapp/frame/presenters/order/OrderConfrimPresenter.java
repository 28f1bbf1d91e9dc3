/*
 * Confirms receipt of an order by posting its serial number, with cookies, to the delivery-confirm
 * endpoint, then tells the view whether it succeeded. The id travels in the presenter's inherited
 * parameter map under orderSerialNumber. A body code of "200" is the only path to
 * onConfirmSuccess.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderConfirmView;

import org.json.JSONObject;

public class OrderConfrimPresenter extends Presenter<IOrderConfirmView> {

    public OrderConfrimPresenter(Context context, IOrderConfirmView mvpView) {
        super(context, mvpView);
    }

    /**
     * 订单确认收货
     * 参数：orderSerialNumber 订单ID
     */
    public void confirmDelivery(String orderId){
        String url = BaseUrlConstants.orderTradeUrl + "/orderApi/cApp/delivery/conform/";
        url = HttpConstants.deliveryConfirmUrl;
        // The key sent is orderSerialNumber even though the argument is called orderId, and the
        // value is passed through unchanged.
        put("orderSerialNumber", orderId);
        new HttpJsonRequest(mContext).setNeedCookie(true).usePost().setParams(mParams).setUrl(url).
                setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onConfirmFailed();
                        ToastUtil.makeToast(mContext,"onFailure");
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData.data.toString());
                            // getString yields "200" for either a numeric or a string 200, so both
                            // forms pass the check below. A missing code or message throws into
                            // the catch.
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            if (code.equals("200")) {
                                mvpView.onConfirmSuccess();
                            } else {
                                mvpView.onConfirmFailed();
                                // The toast joins code and message with "==", for example "500=="
                                // followed by the server text.
                                ToastUtil.makeToast(mContext, code + "==" + message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.onConfirmFailed();
                            // A null data field or malformed JSON ends here, and the toast shows
                            // the exception's own message.
                            ToastUtil.makeToast(mContext, e.getMessage());
                        }
                    }
                }).execute();
    }
}
