/*
 * Requests the refundable amount for an order before a refund is created. It puts the order id,
 * the serial number, and an items list of orderItemId and realQuantity pairs into the presenter's
 * params map. The list has the same shape as the one AfterSaleCreatePresenter submits. The POST
 * bypasses the cache, and its JSON envelope is parsed by hand. Code 200 yields an
 * AfterSaleInfoBean for showAfterSaleInfo, and every other outcome calls onInfoFailed.
 */
package com.calvonor.mainapp.frame.presenters.order.sale;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.sale.AfterSaleInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IOrderAfterInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * function：订单售后可退款金额
 */
public class OrderAfterSaleAmountPresenter extends Presenter<IOrderAfterInfoView> {

    public OrderAfterSaleAmountPresenter(Context context, IOrderAfterInfoView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * 获取可退款金额
     *
     * @param data 订单，包含子项
     */
    public void loadAfterSaleAmount(OrderDetailBean data) {
        String url = HttpConstants.refundingAmountUrl;
        HttpJsonRequest request = new HttpJsonRequest<>(mContext);
        put("orderId", data.id);
        put("serialNumber", data.serialNumber);
        // 商品信息（子订单ID）
        List<HashMap<String, Object>> itemsList = new ArrayList<>();
        // data.orderItems must be non-null; one item with id "A" and realQuantity 2 becomes
        // [{orderItemId: "A", quantity: 2}], and an empty list sends an empty array.
        for (int i = 0; i < data.orderItems.size(); i ++) {
            OrderItemInfoVo vo = data.orderItems.get(i);
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderItemId", vo.id);
            map.put("quantity", vo.realQuantity);
            itemsList.add(map);
        }
        put("items", itemsList);
        // The params are read from mParams, so any keys left by earlier calls on this presenter
        // are sent as well.
        request.setBypassCache(true).usePost().setUrl(url).setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Here data is the ResponseData, which shadows the method's
                        // OrderDetailBean parameter of the same name inside the callback.
                        if (data.success && null != data.data) {
                            try {
                                JSONObject object = new JSONObject(data.data.toString());
                                int code = object.optInt("code");
                                String dataRoot = object.optString("data");
                                String msg = object.optString("message");
                                // A missing code reads as 0 through optInt, so only an explicit
                                // 200 reaches showAfterSaleInfo.
                                if (code == 200) {
                                   AfterSaleInfoBean info = JsonUtil.fromJson(dataRoot, AfterSaleInfoBean.class);
                                   mvpView.showAfterSaleInfo(info);
                                } else {
                                    ToastUtil.makeToast(mContext, msg);
                                    mvpView.onInfoFailed();
                                }
                            } catch (Exception ef) {
                                ef.printStackTrace();
                                mvpView.onInfoFailed();
                            }
                        } else {
                            // With no success flag or no body, the reply's message is toasted,
                            // which may be null or empty.
                            ToastUtil.makeToast(mContext, data.message);
                            mvpView.onInfoFailed();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Transport failures show the app's network_error string.
                        mvpView.onInfoFailed();
                        ToastUtil.makeToast(mContext,
                                mContext.getString(R.string.network_error));
                    }
                }).execute();
    }

}
