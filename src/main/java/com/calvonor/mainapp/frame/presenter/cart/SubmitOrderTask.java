/*
 * Builds a JSON body from the chosen cart goods and posts it to the shopping cart check, then
 * turns the answer into one success or failure on the OrderSubmitCallback. submit walks the shops
 * of each order and the goods of each shop, so the body is one flat list of shop entries however
 * many orders there are. The network callback reports back only through the callback given to the
 * constructor. A refused answer shows the server's message first when there is one, and a failed
 * request reports failure with no toast.
 */
package com.calvonor.mainapp.frame.presenter.cart;

import android.content.Context;

import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpBodyRequest;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartOrderBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.cart.view.OrderSubmitCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has the server check the chosen goods of every city's order (prices and promotions unchanged)
 * before the order confirmation: an answer whose status is true lets it go on, a changed cart
 * shows a toast and fails.
 */
public class SubmitOrderTask {
    private final Context context;
    private final OrderSubmitCallback callback;

    public SubmitOrderTask(Context context, OrderSubmitCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The order grouping is not sent, only shopCode and its products. For example, two orders of
     * one shop each give a body of two shop entries.
     */
    public void submit(List<CartOrderBean> orders) {
        List<Map<String, Object>> body = new ArrayList<>();
        for (CartOrderBean order : orders) {
            for (CartShopBean shop : order.cartMainList) {
                Map<String, Object> shopTemp = new HashMap<>();
                shopTemp.put("shopCode", shop.getShopCode());
                List<Map<String, Object>> products = new ArrayList<>();
                for (CartGoodsBean goods : shop.getChildBeens()) {
                    Map<String, Object> goodsTemp = new HashMap<>();
                    goodsTemp.put("sku", goods.getSku());
                    // The promotion price is sent when isHotSale() is exactly 1. The online price
                    // is sent for any other value, for example 0.
                    goodsTemp.put("nowPrice", goods.isHotSale() == 1 ? goods.getPromotion() : goods.getOnLinePrice());
                    goodsTemp.put("subPromotionId", goods.getSubPromotionId());
                    goodsTemp.put("promotionType", goods.getPromotionType());
                    products.add(goodsTemp);
                }
                shopTemp.put("products", products);
                body.add(shopTemp);
            }
        }
        new HttpBodyRequest<String>(context)
                .setBody(body)
                .setJsonBody(true)
                .setUrl(HttpConstants.checkShoppingCartUrl)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // isSuccess is inherited by the anonymous callback. The toast appears only
                        // when both the response and its message are non-null, and failure is
                        // reported either way.
                        if (!isSuccess(data)) {
                            if (data != null && data.message != null) ToastUtil.makeToast(context, data.message);
                            callback.onFailure();
                            return;
                        }
                        // status starts as true, so the order goes on when there is no data, no
                        // status key, or text that is not a JSON object. Only a status that reads
                        // as false stops it.
                        boolean status = true;
                        if (data.data != null) {
                            try {
                                status = new JSONObject(data.data.toString()).optBoolean("status", true);
                            } catch (JSONException e) {
                                status = true;
                            }
                        }
                        if (status) {
                            callback.onSuccess();
                        } else {
                            ToastUtil.makeToast(context, "购物车商品发生变化");
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // A failed request reports failure with no toast, unlike the refused
                        // answer above.
                        callback.onFailure();
                    }
                }).execute();
    }
}
