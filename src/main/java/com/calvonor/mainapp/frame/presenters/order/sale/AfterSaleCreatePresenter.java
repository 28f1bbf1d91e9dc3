/*
 * Submits a refund application for an order. The certificates, one entry per order item, the
 * reason fields, the amount and the order identifiers are written into the presenter's params map,
 * then POSTed with the cache bypassed. The reply body is parsed by hand as a JSON envelope of
 * code, data and message. Code 200 turns data into a RefundBean for onRefundCreated; every other
 * outcome calls onCreateFailed and shows a toast.
 */
package com.calvonor.mainapp.frame.presenters.order.sale;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IAfterSaleCreateView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * function：创建售后
 */
public class AfterSaleCreatePresenter extends Presenter<IAfterSaleCreateView> {
    public AfterSaleCreatePresenter(Context context, IAfterSaleCreateView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * 提交退款申请
     *
     * @param certificates          退款凭证
     * @param customerServiceType   服务类型
     * @param refundReason          退款原因
     * @param refundReasonDetail    退款原因详情
     * @param orderDetailBean       订单
     * @param orderItems            子项
     * @param refundingAmount       退款总金额
     */
    public void submitAfterSale(List<String> certificates,
                                String customerServiceType, String refundReason, String refundReasonDetail,
                                OrderDetailBean orderDetailBean,
                                List<OrderItemInfoVo> orderItems,
                                BigDecimal refundingAmount) {
        String url = HttpConstants.saleCreateRefundUrl;
        // No response class is set, so the callback reads the raw body and parses it itself.
        HttpJsonRequest request = new HttpJsonRequest<>(mContext);
        // The params map lives on the presenter, so a null list must remove the key; otherwise
        // certificates put by an earlier submit would be sent again.
        if (null != certificates) {
            put("certificates", certificates);
        } else {
            getmParams().remove("certificates");
        }
        // 商品信息（子订单ID）
        List<HashMap<String, Object>> itemsList = new ArrayList<>();
        // Each item becomes a map of its id and realQuantity; two items give [{orderItemId: a,
        // quantity: 1}, {orderItemId: b, quantity: 2}]. An empty list sends an empty items array,
        // and a null list throws before any request is made.
        for (int i = 0; i < orderItems.size(); i ++) {
            OrderItemInfoVo vo = orderItems.get(i);
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderItemId", vo.id);
            map.put("quantity", vo.realQuantity);
            itemsList.add(map);
        }
        put("items", itemsList);
        put("customerServiceType", customerServiceType);
        put("refundReason", refundReason);
        put("refundReasonDetail", refundReasonDetail);
        // The total is put as a BigDecimal, so its serialisation is left to the request's params
        // handling.
        put("refundingAmount", refundingAmount);
        put("lastUpdateDate", orderDetailBean.lastUpdateDate);
        put("orderId", orderDetailBean.id);
        put("serialNumber", orderDetailBean.serialNumber);
        request.setBypassCache(true).usePost().setParams(mParams).setUrl(url)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Both the success flag and a body are needed; if either is missing, the
                        // same path as a transport failure is taken.
                        if (data.success && null != data.data) {
                            try {
                                JSONObject object = new JSONObject(data.data.toString());
                                // optInt yields 0 when code is absent, so a reply without a code
                                // counts as refused, and optString yields "" for a missing
                                // message.
                                int code = object.optInt("code");
                                String dataRoot = object.optString("data");
                                String msg = object.optString("message");
                                if (code == 200) {
                                    RefundBean refundBean = JsonUtil.fromJson(dataRoot, RefundBean.class);
                                    mvpView.onRefundCreated(refundBean);
                                } else {
                                    // The server's own message is shown on refusal; parse errors
                                    // and transport failures fall back to the fixed failure text.
                                    ToastUtil.makeToast(mContext, msg);
                                    mvpView.onCreateFailed();
                                }
                            } catch (Exception ef) {
                                ef.printStackTrace();
                                mvpView.onCreateFailed();
                                ToastUtil.makeToast(mContext, "提交失败");
                            }
                        } else {
                            // onFailure is called directly so the view gets onCreateFailed and the
                            // same toast as a network error.
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onCreateFailed();
                        ToastUtil.makeToast(mContext, "提交失败");
                    }
                }).execute();
    }

}
