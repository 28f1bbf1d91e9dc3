/*
 * Loads a named dictionary list, such as refund types or refund reasons, and hands it to an
 * IAfterSaleDictView. requestRefundType and requestRefundReason only choose the flag. loadDict
 * builds the URL, sends the request and parses the reply into OrderDataBean entries for
 * showDictList. A failed request, an unsuccessful or empty reply, a null list or a parse exception
 * each lead to onDictFailed.
 */
package com.calvonor.mainapp.frame.presenters.order.sale;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IAfterSaleDictView;

import java.util.ArrayList;

import org.json.JSONObject;

public class RefundTypePresenter extends Presenter<IAfterSaleDictView> {

    public RefundTypePresenter(Context mContext, IAfterSaleDictView mvpView) {
        super(mContext, mvpView);
    }

    public void requestRefundType() {
        loadDict("refundType");
    }

    public void requestRefundReason() {
        loadDict("refundReason");
    }

    public void loadDict(String flag) {
        // The flag is formatted into the dictValueUrl pattern, so requestRefundType requests it
        // with "refundType".
        String url = String.format(HttpConstants.dictValueUrl, flag);
        new HttpJsonRequest(mContext)
                .setUrl(url)
                .prepare()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onDictFailed();
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success && data.data != null) {
                            try {
                                // The payload is turned back into text and parsed again so its
                                // nested "data" member can be read as a string; malformed text
                                // throws into the catch below.
                                String dataStr = new JSONObject(data.data.toString()).optString("data");
                                ArrayList<OrderDataBean> dataList = JsonUtil.fromJsonToList(dataStr, OrderDataBean.class);
                                // A null list from the converter is reported as a failure rather
                                // than passed on.
                                if (dataList != null) {
                                    mvpView.showDictList(dataList);
                                } else {
                                    mvpView.onDictFailed();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mvpView.onDictFailed();
                            }
                        } else {
                            mvpView.onDictFailed();
                        }
                    }
                })
                .execute();
    }
}
