/*
 * Sends a coupon purchase to the server as a promotion order and reports the outcome to an
 * ICreateCuponView. submitCouponOrder fills the request fields from an HtmlCouponBean and works
 * out the payable amount. It wraps the coupon as a single order item and posts the request to
 * createPromOrderUrl. The callback parses the JSON reply: on code "200" the data becomes a
 * SettleOrderBean that is shown on the view. On any other code or error a toast may appear and
 * onCouponFailed is called. The bean's ownerType decides whether its owner fields are sent as
 * market or shop fields.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemType;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.html.HtmlCouponBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.ICreateCuponView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderCreateCouponPresenter extends Presenter<ICreateCuponView> {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both constants are compared with equals against bean.ownerType, so any other ownerType, or a
     * null one, matches neither branch below.
     */
    public String marketOwnerType = "2";//市场
    public String shopOwnerType = "3";//商家

    public OrderCreateCouponPresenter(Context context, ICreateCuponView iCreateCuponView) {
        super(context, iCreateCuponView);
    }

    /**
     * 提交券订单
     */
    public void submitCouponOrder(HtmlCouponBean bean) {
        // When PatchProxy reports the call as supported, the whole body is skipped and no request
        // is built or sent.
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 14706, new Class[]{HtmlCouponBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Channel, platform and client are fixed codes for this path; only promChannel comes from
        // the bean.
        put("channel", 1);
        put("plantform", 3);
        put("client", 3);
        put("promChannel", bean.channelId);
        if (marketOwnerType.equals(bean.ownerType)) {//市场（市场名ownerName,市场ownerId,商家extRelationName，商家extRelationId）
            // A null ownerId is sent as 0 rather than leaving marketId out.
            if (bean.ownerId == null) {
                put("marketId", 0);
            } else {
                put("marketId", bean.ownerId);
            }
            put("marketName", bean.ownerName);
            put("shopId", bean.extRelationId);
            put("shopName", bean.extRelationName);
        } else if (shopOwnerType.equals(bean.ownerType)) {//商家（商家名ownerName,商家ownerId,市场extRelationName，市场extRelationId）
            if (bean.ownerId == null) {
                put("shopId", 0);
            } else {
                put("shopId", bean.ownerId);
            }
            put("shopName", bean.ownerName);
            put("marketId", bean.extRelationId);
            put("marketName", bean.extRelationName);
        }
        // The payable amount is unit price times quantity in BigDecimal, so decimals stay exact;
        // for example, price 12.5 and num 3 give 37.5.
        BigDecimal price = new BigDecimal(bean.price);
        // Appending "" turns the count into text so that the String constructor of BigDecimal is
        // used.
        price = price.multiply(new BigDecimal(bean.num + ""));
        put("payableAmount", price);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> paymap = new HashMap<>();
        paymap.put("productName", bean.name);
        // When couponType maps to no OrderItemType, orderItemType is sent as null instead of
        // failing.
        OrderItemType orderItemType = OrderItemType.value(bean.couponType);
        Integer couponRuleType = orderItemType != null ? orderItemType.type : null;
        paymap.put("orderItemType", couponRuleType);
        paymap.put("salePrice", bean.price);
        paymap.put("quantity", bean.num);
        paymap.put("description", bean.conditions);
        paymap.put("sku", bean.couponNo);
        // A coupon order always carries exactly one item, whose sku is the coupon number.
        list.add(paymap);
        put("orderItemVos", list);
        // Posts with a loading indicator; the parameters are taken from mParams.
        new HttpJsonRequest<SettleOrderBean>(mContext).setShowLoading(true).setParams(mParams).setUrl(HttpConstants.createPromOrderUrl).usePost().setCallback(new UserCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14708, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any transport failure gives the same generic toast and then tells the view.
                ToastUtil.makeToast(mContext, "提交订单失败");
                ((ICreateCuponView) mvpView).onCouponFailed();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14707, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // The reply is parsed again from its string form; getString throws when "code"
                    // is missing, and that lands in the catch below.
                    JSONObject jsonObject = new JSONObject(responseData.data.toString());
                    if (jsonObject.getString("code").equals("200")) {
                        String json = jsonObject.getString("data");
                        SettleOrderBean item = JsonUtil.fromJson(json, SettleOrderBean.class);
                        // If the data parses to null, neither showCoupons nor onCouponFailed is
                        // called.
                        if (item != null) {
                            ((ICreateCuponView) mvpView).showCoupons(item);
                        }
                    } else {
                        // optString returns an empty string when "message" is absent, and that
                        // selects the generic toast.
                        String message = jsonObject.optString("message");
                        if (TextUtils.isEmpty(message)) {
                            ToastUtil.makeToast(mContext, "提交订单失败");
                        } else {
                            ToastUtil.makeToast(mContext, message);
                        }
                        ((ICreateCuponView) mvpView).onCouponFailed();
                    }
                } catch (Exception e) {
                    // Any parse or lookup error only notifies the view; no toast is shown here.
                    e.printStackTrace();
                    ((ICreateCuponView) mvpView).onCouponFailed();
                }
            }
        }).execute();
    }

}
