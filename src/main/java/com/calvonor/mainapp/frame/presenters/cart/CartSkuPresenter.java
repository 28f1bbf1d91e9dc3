/*
 * Loads the attribute options of one cart item and hands them to the view. loadCartAttr builds a
 * path URL from the item id and sku, asks for the response as a CartAttrBean, and calls
 * showSkuAttrs on success or showLoading for a network failure, an unsuccessful response or an
 * exception.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.CartAttrBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.view.ICartSkuView;

/**
 * 加载购物车商品sku
 */

public class CartSkuPresenter extends Presenter<ICartSkuView> {
    public CartSkuPresenter(Context context, ICartSkuView view) {
        super(context, view);
    }

    public void loadCartAttr(String id, String sku) {
        String url = HttpConstants.cartSkuGoodsUrl;
        // For id "12" and sku "A1" the URL becomes cartSkuGoodsUrl followed by "/12/A1"; a null
        // argument is appended as the text "null".
        url = new StringBuilder(url).append("/").append(id).append("/").append(sku).toString();
        new HttpJsonRequest<CartAttrBean>(mContext)
                .useGet()
                .setUrl(url)
                .setResponseClass(CartAttrBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try{
                            // data is cast only when success is set, and a failed cast is caught
                            // and also ends in showLoading.
                            if(responseData.success){
                                CartAttrBean cart = (CartAttrBean)responseData.data;
                                mvpView.showSkuAttrs(cart);
                            }else{
                                mvpView.showLoading();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mvpView.showLoading();
                        }
                    }
                }).execute();
    }
}
