/*
 * Asks the server for the discount that the chosen promotions give one shop in one price channel.
 * The tag decides which selection list of the shop is sent, and it comes back unchanged in every
 * answer so the listener can tell the channels apart. The reply data is read by amount. A rejected
 * reply, empty data or data that is not an amount ends in onFailure, the same as a network
 * failure.
 */
package com.calvonor.mainapp.frame.presenters.cart;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.cart.listener.PromotionAmountListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Works out the discount of the promotions chosen for a shop in one price channel
 * (promotion/apply).
 */
public class PromotionAmountPresenter extends Presenter<PromotionAmountListener> {

    public PromotionAmountPresenter(Context context, PromotionAmountListener listener) {
        super(context, listener);
    }

    public void loadPromotionAmount(CartShopBean shop, final int tag) {
        getmParams().clear();
        // A tag of 1 takes the first selection; any other value takes the second.
        List<PromotionBean> selected = tag == 1 ? shop.selectPromotion1 : shop.selectPromotion2;
        List<String> promotionIds = new ArrayList<>();
        // A null selection, null entries and null ids are skipped, so the id list may be empty; it
        // is still sent.
        if (selected != null) {
            for (PromotionBean promotion : selected) {
                if (promotion != null && promotion.promotionId != null) promotionIds.add(promotion.promotionId);
            }
        }
        put("storeId", shop.getShopCode());
        put("itemPriceChannel", tag);
        put("promotionIds", promotionIds);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.promotionApplyUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        BigDecimal amount = null;
                        if (checkSuccess(data) && data.data != null) {
                            amount = amount(data.data.toString());
                        }
                        // A null amount here covers both a rejected reply and data that could not
                        // be read.
                        if (amount != null) {
                            mvpView.onSuccess(amount, tag);
                        } else {
                            mvpView.onFailure(tag);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure(tag);
                    }
                }).execute();
    }

    /**
     * The amount is either the data itself or its "promotionAmount" field.
     */
    private static BigDecimal amount(String data) {
        try {
            // First reads the whole payload as a plain number, e.g. " 12.50 " gives 12.50.
            return new BigDecimal(data.trim());
        } catch (NumberFormatException e) {
            try {
                // Otherwise reads it as a JSON object, e.g. {"promotionAmount":"3"} gives 3. A
                // missing field, bad JSON or a non-numeric value gives null.
                String value = new org.json.JSONObject(data).optString("promotionAmount", null);
                return value != null ? new BigDecimal(value) : null;
            } catch (org.json.JSONException | NumberFormatException e2) {
                return null;
            }
        }
    }
}
