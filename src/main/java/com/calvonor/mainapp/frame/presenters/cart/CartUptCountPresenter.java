/*
 * Changes the quantity of one cart item on the server and reports the outcome to the view.
 * updateCount posts itemId and number as parameters, and the callback calls onSuccess for a 200
 * code and onError with an empty message for every other result, including network failure and
 * parse errors.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.view.ICartUptSkuView;

import org.json.JSONObject;

public class CartUptCountPresenter extends Presenter<ICartUptSkuView> {
    public CartUptCountPresenter(Context context, ICartUptSkuView view) {
        super(context, view);
    }

    public void updateCount(int itemId, int number) {
        // Entries left in mParams by an earlier call are cleared first, so a reused presenter
        // sends only this item's itemId and number.
        if(mParams != null){
            mParams.clear();
        }
        put("itemId", itemId);
        put("number", number);
        HttpRequest<String> request = new HttpJsonRequest<>(mContext);
        String url = HttpConstants.cartUpdateNumberUrl;
        request.setRefresh(true)
                .setParams(mParams)
                .setUrl(url)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onError("");
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            JSONObject obj = new JSONObject(responseData.data.toString());
                            int code = obj.getInt("code");
                            // getString throws when message is absent, so such a response goes to
                            // onError even when code is 200.
                            String msg = obj.getString("message");
                            if (code == 200) {
                                mvpView.onSuccess();
                            } else {
                                mvpView.onError("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.onError("");
                        }
                    }
                }).execute();
    }
}
