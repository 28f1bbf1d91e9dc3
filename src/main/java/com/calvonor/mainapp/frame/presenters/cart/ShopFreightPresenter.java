/*
 * Asks the server for the shipping cost of the cart's goods to a given address and shows the
 * result. loadFreight puts the destination city and county codes and a nested list of shops and
 * their products into the parameters, posts them as a JSON body, and the callback turns dataMap
 * into a FreightBean for showFreight. A network failure, a non-200 code, a missing dataMap, a JSON
 * error or a null FreightBean each end in showEmpty.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.FreightBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.view.IShopFreightView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopFreightPresenter extends Presenter<IShopFreightView> {
    public ShopFreightPresenter(Context context, IShopFreightView view) {
        super(context, view);
    }

    /**
     * beanAddr, cartList and each shop's child list must be non-null; the city code comes from
     * cityCode and the county code from distributeCode.
     */
    public void loadFreight(AddressBean beanAddr, List<CartShopBean> cartList) {
        put("toCityCode", beanAddr.cityCode);
        put("toCountyCode", beanAddr.distributeCode);
        List<Map<String, Object>> shopProductVoList = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            CartShopBean shopBean = cartList.get(i);
            Map<String, Object> shopTemp = new HashMap<>();
            // The server field shopId takes the shop code and productId takes the sku, so the
            // names sent differ from the cart bean fields.
            shopTemp.put("shopId", shopBean.getShopCode());
            List<Map<String, Object>> productList = new ArrayList<>();
            List<CartGoodsBean> list = shopBean.getChildBeens();
            for (int j = 0; j < list.size(); j++) {
                CartGoodsBean cartBean = list.get(j);
                Map<String, Object> productTemp = new HashMap<>();
                productTemp.put("productId", cartBean.getSku());
                // For one shop with goods of quantities 1 and 3, its productVoList holds two maps,
                // each carrying its own quantity.
                productTemp.put("quantity", cartBean.getNumber());
                productList.add(productTemp);
            }
            shopTemp.put("productVoList", productList);
            shopProductVoList.add(shopTemp);
        }
        put("shopProductVoList", shopProductVoList);

        new HttpJsonRequest<String>(mContext)
                .setJsonBody(true)
                .setParams(mParams)
                .usePost()
                .setUrl(HttpConstants.calculateFreightUrl)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.showEmpty();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject((String) responseData.data);
                            String code = obj.optString("code");
                            // optString turns a numeric code into text, so both 200 and "200"
                            // match; a missing code gives an empty string and shows the empty
                            // state.
                            if ("200".equals(code)) {
                                JSONObject objMap = obj.getJSONObject("dataMap");
                                // A null result from fromJson is handled like a failed lookup and
                                // shows the empty state.
                                FreightBean bean = JsonUtil.fromJson(objMap.toString(), FreightBean.class);
                                if (bean != null) {
                                    mvpView.showFreight(bean);
                                } else {
                                    mvpView.showEmpty();
                                }
                            } else {
                                mvpView.showEmpty();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mvpView.showEmpty();
                        }
                    }
                }).execute();
    }
}
