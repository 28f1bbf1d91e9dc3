/*
 * Both entry points clear the shared Presenter parameter map and put the order fields. submit then
 * adds a one-item items list, the reason, the remark and any photo URLs, and POSTs the map as a
 * JSON body with caching bypassed. onSubmitSuccess runs only when checkSuccess accepts the
 * response. A refused response shows its message as a toast before onSubmitFail, and a failed
 * request calls onSubmitFail alone.
 */
package com.calvonor.mainapp.frame.presenter.aftersale.submit;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerRefundItemBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.aftersale.callback.SubmitCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates an after-sale (refund) request for an order item, or again for an existing request.
 */
public class RefundSubmitter extends Presenter<SubmitCallback> {

    public RefundSubmitter(Context context, SubmitCallback callback) {
        super(context, callback);
    }

    public void submitForItem(OrderItemInfoVo item, BigDecimal quantity, String refundReason, String remark,
                              List<String> imageUrls) {
        getmParams().clear();
        put("orderId", item.orderId);
        submit(item.id, quantity, refundReason, remark, imageUrls);
    }

    public void submitForDetail(CustomerDetailBean detail, BigDecimal quantity, String refundReason, String remark,
                                List<String> imageUrls) {
        getmParams().clear();
        put("orderId", detail.orderId);
        // The existing request's id and service type are sent only on this path, not for a first
        // submission for an order item.
        put("id", detail.id);
        put("customerServiceType", detail.customerServiceType);
        // orderItemId stays 0 when the detail has no refund items; otherwise the first item's id
        // is used and any further items are not sent.
        long orderItemId = 0;
        if (detail.refundItemVos != null && !detail.refundItemVos.isEmpty()) {
            CustomerRefundItemBean first = detail.refundItemVos.get(0);
            orderItemId = first.orderItemId;
        }
        submit(orderItemId, quantity, refundReason, remark, imageUrls);
    }

    /**
     * submit adds to the map the callers filled and does not clear it, so it must run after their
     * orderId and id puts.
     */
    private void submit(long orderItemId, BigDecimal quantity, String refundReason, String remark, List<String> imageUrls) {
        List<HashMap<String, Object>> items = new ArrayList<>();
        HashMap<String, Object> item = new HashMap<>();
        item.put("orderItemId", orderItemId);
        item.put("quantity", quantity);
        items.add(item);
        put("items", items);
        put("refundReason", refundReason);
        put("refundReasonDetail", remark);
        // With null URLs the certificates key is left out; an empty list is still sent.
        if (imageUrls != null) put("certificates", imageUrls);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.saleCreateRefundUrl)
                .usePost()
                .setJsonBody(true)
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onSubmitSuccess();
                        } else {
                            if (data != null && data.message != null) ToastUtil.makeToast(mContext, data.message);
                            mvpView.onSubmitFail();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onSubmitFail();
                    }
                }).execute();
    }
}
