/*
 * Loads one order's details, turns status values into display text and groups the order's items
 * into numbered packages before handing the bean to the view. loadOrderDetail writes id and
 * apiVersion into the presenter's parameter map through put and posts that map as JSON. The
 * response is parsed by hand as an envelope with code, message and data. Only code 200 reaches
 * showOrderDetail. Any other code shows the server message as a toast and reports failure, and so
 * do missing data and JSON errors.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.OrderPaymentLineInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.OrderStatusEnum;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPackagerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDetailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPresenter extends Presenter<IOrderDetailView> {

    public OrderDetailPresenter(Context context, IOrderDetailView view) {
        super(context, view);
    }

    public void loadOrderDetail(String orderNo) {
        String url = HttpConstants.orderDetailUrl;
        // put stores into mParams, which setParams sends below, so both entries must be added
        // before the request is built.
        put("id", orderNo);
        put("apiVersion", "v101");
        new HttpJsonRequest<OrderDetailBean>(mContext)
                .setUrl(url)
                .setParams(mParams)
                .postJson()
                .setCallback(new UserCallback() {
                    // This callback only reports failure; the order JSON is parsed in onSuccess
                    // below.
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onDetailFailed();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // A missing response or a response without data is reported as a
                            // failure before any parsing.
                            if (responseData == null || (responseData != null && responseData.data == null)) {
                                mvpView.onDetailFailed();
                                return;
                            }
                            // getInt and getString throw JSONException when code or message is
                            // absent, and the catch below turns that into onDetailFailed.
                            JSONObject jo = new JSONObject(responseData.data.toString());
                            int code = jo.getInt("code");
                            String message = jo.getString("message");
                            if (code == 200) {
                                // The data field is taken as a string and mapped to
                                // OrderDetailBean; if mapping yields null, the status and package
                                // steps are skipped but showOrderDetail is still called with null.
                                OrderDetailBean bean = JsonUtil.fromJson(jo.getString("data"), OrderDetailBean.class);
                                if (bean != null) {
                                    // 处理订单状态
                                    OrderStatusEnum orderStatusEnum = OrderStatusEnum.valueOf(bean.orderStatusValue);
                                    // When the lookup finds no matching status, orderStatus is set
                                    // to an empty string rather than left null.
                                    if (orderStatusEnum != null) {
                                        bean.orderStatus = orderStatusEnum.toString();
                                    } else {
                                        bean.orderStatus = "";
                                    }

                                    // 处理支付流水
                                    if (bean != null && bean.paymentLines != null && bean.paymentLines.size() > 0) {
                                        // Each payment line gets its paymentStatus text from the
                                        // same enum lookup as the order status, with the same
                                        // empty-string fallback; a null or empty list skips this
                                        // step.
                                        for (int i = 0; i < bean.paymentLines.size(); i++) {
                                            OrderPaymentLineInfoVo vo = bean.paymentLines.get(i);
                                            OrderStatusEnum orderPaymentEnum = OrderStatusEnum.valueOf(vo.paymentStatusValue);
                                            if (orderPaymentEnum != null) {
                                                vo.paymentStatus = orderPaymentEnum.toString();
                                            } else {
                                                vo.paymentStatus = "";
                                            }
                                        }
                                    }
                                    // 处理包裹单
                                    List<OrderItemInfoVo> orderItems = bean.orderItems;
                                    // LinkedHashMap keeps packages in the order their numbers
                                    // first appear among the items, not in numeric order. Items
                                    // numbered 2, 1, 2 give package 2 first, holding two items,
                                    // then package 1.
                                    Map<Integer, List<OrderItemInfoVo>> packagerMap = new LinkedHashMap<>();
                                    // orderItems must be non-null here; a null list throws
                                    // NullPointerException, which the JSONException handler below
                                    // does not catch.
                                    for (int i = 0; i < orderItems.size(); i++) {
                                        int packageNumber = orderItems.get(i).packageNumber;
                                        // Items with package number 0 are skipped; later items
                                        // are still grouped.
                                        if (packageNumber == 0) {
                                            continue;
                                        }
                                        // Items that share a package number are appended to that
                                        // package's existing list.
                                        if (packagerMap.containsKey(packageNumber)) {
                                            packagerMap.get(packageNumber).add(orderItems.get(i));
                                        } else {
                                            List<OrderItemInfoVo> list = new ArrayList<>();
                                            list.add(orderItems.get(i));
                                            packagerMap.put(packageNumber, list);
                                        }
                                    }
                                    Iterator<Map.Entry<Integer, List<OrderItemInfoVo>>> iterator = packagerMap.entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry<Integer, List<OrderItemInfoVo>> entry = iterator.next();
                                        int key = entry.getKey();
                                        // The label is the fixed prefix followed by the package
                                        // number, so package 3 becomes "包裹3".
                                        String name = "包裹" + key;
                                        OrderPackagerBean packagerBean = new OrderPackagerBean(key, name, entry.getValue(), 0);
                                        // Packages are appended to the bean's existing
                                        // packagerList, which must already be non-null.
                                        bean.packagerList.add(packagerBean);
                                    }
                                }
                                // Only this call checks mvpView for null; the failure paths call
                                // the view directly.
                                if (mvpView != null) {
                                    mvpView.showOrderDetail(bean);
                                }
                            } else {
                                // Non-200 codes show the server's own message as a toast before
                                // reporting failure.
                                ToastUtil.makeToast(mContext, message);
                                mvpView.onDetailFailed();
                            }
                        } catch (JSONException e) {
                            // Only JSON parsing errors are caught here; other runtime exceptions
                            // propagate out of onSuccess.
                            e.printStackTrace();
                            mvpView.onDetailFailed();
                        }
                    }
                }).execute();
    }

}
