/*
 * Cancels an order by sending a GET request to the order-repeal endpoint with the order id as the
 * last path segment. It reports the outcome to the bound view and also shows a toast. Both public
 * methods build the same request and handle the reply the same way; the extended variant only adds
 * an extendType=2 query parameter. A network failure, a non-200 body code and an unparseable body
 * each lead to onCancelFailed, and each outcome path calls the view once.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderCanCelView;

import org.json.JSONObject;

public class OrderCanCelPresenter extends Presenter<IOrderCanCelView> {

    public OrderCanCelPresenter(Context context, IOrderCanCelView mvpView) {
        super(context, mvpView);
    }

    public void cancelOrder(String orderId) {
        // For orderId "A1" the URL becomes repealOrderUrl + "/A1".
        new HttpJsonRequest(mContext).setUrl(HttpConstants.repealOrderUrl + "/" + orderId).
                useGet().
                setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        // On a transport-level failure the view is told before the toast is shown,
                        // and responseData is not inspected.
                        mvpView.onCancelFailed();
                        ToastUtil.makeToast(mContext,"取消订单失败");
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // The body must be a JSON object whose integer code decides the
                            // outcome. A null data field throws here and lands in the catch below.
                            JSONObject jsonObject = new JSONObject(responseData.data.toString());
                            int code = jsonObject.getInt("code");
                            // getString throws when message is absent, so a code-200 reply without
                            // a message still ends in the exception branch.
                            String message = jsonObject.getString("message");
                            if (code == 200) {
                                ToastUtil.makeToast(mContext, "取消订单成功");
                                mvpView.onSuccess();
                            } else {
                                // On a non-200 code the server's own message is shown instead of a
                                // fixed text.
                                ToastUtil.makeToast(mContext, message);
                                mvpView.onCancelFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.onCancelFailed();
                            ToastUtil.makeToast(mContext, "取消订单异常");
                        }
                    }
                }).execute();
    }

    public void cancelOrderExtended(String orderId) {
        // This is the same request as cancelOrder with the query appended, so orderId "A1" gives
        // repealOrderUrl + "/A1?extendType=2". The reply handling below copies cancelOrder's, so
        // the two must be kept in step if the reply format changes.
        new HttpJsonRequest(mContext).setUrl(HttpConstants.repealOrderUrl + "/" + orderId + "?extendType=2").
                useGet().
                setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onCancelFailed();
                        ToastUtil.makeToast(mContext,"取消订单失败");
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData.data.toString());
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 200) {
                                ToastUtil.makeToast(mContext, "取消订单成功");
                                mvpView.onSuccess();
                            } else {
                                ToastUtil.makeToast(mContext, message);
                                mvpView.onCancelFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.onCancelFailed();
                            ToastUtil.makeToast(mContext, "取消订单异常");
                        }
                    }
                }).execute();
    }
}
