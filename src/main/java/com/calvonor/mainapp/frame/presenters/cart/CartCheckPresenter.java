/*
 * Sends the cart's shops and goods to the cart check endpoint and tells the view whether checkout
 * may go on. checkCart turns the shop beans into a list of maps, posts that list as a JSON body,
 * and the callback reports to mvpView through ICheckCartView. A network failure and most response
 * shapes end in showCheckSuccess; only the case handled in onSuccess below leads to showLoading
 * and a toast instead.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpBodyRequest;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.view.ICheckCartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 检测购物车商品
 */

public class CartCheckPresenter extends Presenter<ICheckCartView> {
    public CartCheckPresenter(Context context, ICheckCartView view) {
        super(context, view);
    }

    /**
     * beanList and each shop's getChildBeens() must be non-null, and an empty beanList posts an
     * empty list. For one shop with two goods the body holds one map with shopCode and a products
     * list of two maps.
     */
    public void checkCart(List<CartShopBean> beanList) {
        //检测购物车商品
        HttpBodyRequest<String> request = new HttpBodyRequest<>(mContext);
        String url = HttpConstants.checkShoppingCartUrl;
        List<Map<String, Object>> params = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            CartShopBean shopBean = beanList.get(i);
            Map<String, Object> shopTemp = new HashMap<>();
            shopTemp.put("shopCode", shopBean.getShopCode());

            List<CartGoodsBean> goodsList = shopBean.getChildBeens();
            List<Map<String, Object>> goodsTem = new ArrayList<>();
            for (int j = 0; j < goodsList.size(); j++) {
                CartGoodsBean goodsBean = goodsList.get(j);
                Map<String, Object> goodsTemp = new HashMap<>();
                goodsTemp.put("sku", goodsBean.getSku());

                // nowPrice is the promotion price only when isHotSale() returns exactly 1; any
                // other value sends the online price.
                if (goodsBean.isHotSale() == 1) {
                    goodsTemp.put("nowPrice", goodsBean.getPromotion());
                } else {
                    goodsTemp.put("nowPrice", goodsBean.getOnLinePrice());
                }

                // subPromotionId and promotionType are copied as they are, and a HashMap keeps
                // null values, so nulls are sent too.
                goodsTemp.put("subPromotionId", goodsBean.getSubPromotionId());
                goodsTemp.put("promotionType", goodsBean.getPromotionType());
                goodsTem.add(goodsTemp);
            }
            shopTemp.put("products", goodsTem);
            params.add(shopTemp);
        }

        // The list of shop maps itself is the body, so the JSON sent is a list rather than an
        // object with named fields.
        request.setBody(params)
                .setJsonBody(true)
                .setUrl(url)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        // A failed request still calls showCheckSuccess, so a network error does
                        // not hold up checkout.
                        mvpView.showCheckSuccess();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // The response body is parsed here, not in onFailure. Only a 200 code with
                        // a false dataMap status stops checkout: the view gets showLoading and a
                        // toast. Every other outcome, including a parse error, lets checkout go
                        // on.
                        try {
                            JSONObject obj = new JSONObject(responseData.data.toString());
                            String code = obj.optString("code");
                            String msg = obj.optString("message");
                            if (code.equals("200")) {
                                JSONObject dataMap = obj.getJSONObject("dataMap");
                                boolean status = dataMap.optBoolean("status");
                                if (status) {
                                    mvpView.showCheckSuccess();
                                } else {
                                    mvpView.showLoading();
                                    ToastUtil.makeToast(mContext, "购物车商品发生变化");
                                }
                            } else {
                                mvpView.showCheckSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.showCheckSuccess();
                        }

                    }
                }).execute();
    }
}
