/*
 * Fetches the number of items in the cart and passes it to the view. loadCartCount sends a GET
 * with client set to -1 and caching turned off, and the callback calls showCount after a 200 code
 * or showEmpty for a network failure, any other code or a parse error.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.view.ICartCountView;

import org.json.JSONObject;

/**
 * 加载购物车数量
 */

public class CartCountPresenter extends Presenter<ICartCountView> {
    public CartCountPresenter(Context context, ICartCountView view) {
        super(context, view);
    }

    public void loadCartCount() {
        String url = HttpConstants.cartItemCountUrl;
        HttpRequest<String> request = new HttpJsonRequest<>(mContext);
        put("client", "-1");
        request.setCacheEnabled(false)
                .setUrl(url)
                .useGet()
                .setParams(mParams)
                .setRefresh(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.showEmpty();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            JSONObject obj = new JSONObject(responseData.data.toString());
                            // getInt throws when code is missing or not a number, which lands in
                            // the catch and shows the empty state.
                            if (obj.getInt("code") == 200) {
                                // dataMap holds the count itself; optInt gives 0 when it is
                                // missing or not a number, so a 200 response can still end in
                                // showCount(0).
                                int count = obj.optInt("dataMap");
                                mvpView.showCount(count);
                            } else {
                                mvpView.showEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.showEmpty();
                        }
                    }
                })
                .execute();


    }
}
