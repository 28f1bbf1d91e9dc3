/*
 * Validates a cart against the city of a delivery address. It flattens every shop's goods into a
 * list of shopId/sku pairs and posts it with the city code through the presenter's shared
 * parameter map. The view then gets either the parsed OrderCheckBean or an error. Only a body code
 * of "200" reaches showOrderCheck; every other outcome goes through onCheckError.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderCheckBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderCheckView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderCheckPresenter extends Presenter<IOrderCheckView> {

    public OrderCheckPresenter(Context context, IOrderCheckView mvpView) {
        super(context, mvpView);
    }

    /**
     * 按收货地址城市校验购物车中的商品
     * @param addressBean 收货地址
     * @param cartList    购物车店铺列表（包含多个商品）
     */
    public void checkOrder(AddressBean addressBean, List<CartShopBean> cartList) {
        String url = HttpConstants.addressCheckUrl;
        HttpJsonRequest jsonRequest = new HttpJsonRequest(mContext);
        //组装商品参数
        List<Map<String, String>> items = new ArrayList<>();
        // Each goods entry becomes one item, with the shop code repeated for each. Two shops
        // holding 3 and 1 goods yield 4 items, and an empty cart still sends an empty items list.
        // getChildBeens must return a non-null list, or size() throws before any request is made.
        for (int i = 0; i < cartList.size(); i++) {
            List<CartGoodsBean> goods = cartList.get(i).getChildBeens();
            for (int j = 0; j < goods.size(); j++) {
                Map<String, String> goodMap = new HashMap<>();
                goodMap.put("shopId", cartList.get(i).getShopCode());
                goodMap.put("sku", goods.get(j).getSku());
                items.add(goodMap);
            }
        }
        Map<String, String> address = new HashMap<>();
        // Only the city code of the address is sent, nested under an address object.
        address.put("cityCode", addressBean.cityCode);
        // put stores values into the inherited mParams, which setParams passes to the request
        // below, so both puts must come before execute.
        put("address", address);
        put("items", items);
        jsonRequest.setNeedCookie(true).usePost().setUrl(url).setParams(mParams).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onCheckError(responseData.code, responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    // A reply flagged unsuccessful or carrying no data is treated like a failure
                    // and reported with the transport code and message.
                    if (responseData.success && responseData.data != null) {
                        JSONObject jsonObject = new JSONObject(responseData.data.toString());
                        // optString turns a numeric 200 into "200" and a missing code into "", so
                        // a body without a code falls to the error branch.
                        String code = jsonObject.optString("code");//200 ，其他失败提示
                        String message = jsonObject.optString("message");
                        if (code.equals("200")) {
                            String data = jsonObject.optString("data");
                            OrderCheckBean bean = JsonUtil.fromJson(data, OrderCheckBean.class);
                            mvpView.showOrderCheck(bean);
                        } else {
                            // Here the transport code is paired with the body's message, not with
                            // the body's code.
                            mvpView.onCheckError(responseData.code, message);
                        }
                    } else {
                        mvpView.onCheckError(responseData.code, responseData.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing errors report the transport code and message, not the body's.
                    mvpView.onCheckError(responseData.code, responseData.message);
                }
            }
        }).execute();
    }
}
