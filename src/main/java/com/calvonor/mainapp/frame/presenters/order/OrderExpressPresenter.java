/*
 * Fetches logistics information for an order and reports it to the view. loadExpress fills the
 * order id and price into the URL template and posts without parameters. The view receives
 * showExpress, onExpressEmpty or onExpressFailed, and each branch of both callbacks calls
 * onLoadComplete so the view can end its loading state. Toasts carry the user-facing messages,
 * including the server's message on transport failure when one is present.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderExpressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderExpressPresenter extends Presenter<IOrderExpressView> {

    public OrderExpressPresenter(Context context, IOrderExpressView view) {
        super(context, view);
    }

    public void loadExpress(String orderId, int barginPrice) {
        // String.format fills the template's placeholders in order, orderId then barginPrice; a
        // template with fewer placeholders ignores the extra argument, and one with more throws
        // MissingFormatArgumentException.
        String url = String.format(HttpConstants.expressInfoUrl, orderId, barginPrice);
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .postJson()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onExpressFailed();
                        mvpView.onLoadComplete();
                        // The server's message is shown when present, otherwise a fixed
                        // network-error text.
                        String message = responseData != null && !TextUtils.isEmpty(responseData.message) ? responseData.message : "网络异常稍后再试~";
                        ToastUtil.makeToast(mContext, message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // With no response or no data, the view gets only onLoadComplete.
                        if (responseData != null && responseData.data != null) {
                            try {
                                JSONObject jo = new JSONObject(responseData.data.toString());
                                // optInt and optString do not throw on missing keys: a missing
                                // code gives 0 and takes the non-200 branch, and a missing data
                                // field gives an empty string and reaches onExpressEmpty.
                                int code = jo.optInt("code");
                                String dataStr = jo.optString("data");
                                String message = jo.optString("message");
                                if (code == 200) {
                                    if (TextUtils.isEmpty(dataStr)) {
                                        mvpView.onExpressEmpty();
                                        ToastUtil.makeToast(mContext, "未获取到物流信息");
                                    } else {
                                        OrderExpressBean bean = JsonUtil.fromJson(dataStr, OrderExpressBean.class);
                                        // A null bean only shows a toast; the view gets no result
                                        // callback, just onLoadComplete from the finally block.
                                        if (bean == null) {
                                            ToastUtil.makeToast(mContext, "未获取到物流信息");
                                        } else {
                                            mvpView.showExpress(bean);
                                        }
                                    }
                                } else {
                                    ToastUtil.makeToast(mContext, "暂无物流信息");
                                    mvpView.onExpressFailed();
                                }
                            } catch (JSONException e) {
                                // A parse error shows the exception message as a toast without
                                // calling onExpressFailed; the finally block still completes the
                                // load.
                                e.printStackTrace();
                                ToastUtil.makeToast(mContext, e.getMessage());
                            } finally {
                                // finally runs onLoadComplete after every outcome of the try,
                                // including parse errors.
                                mvpView.onLoadComplete();
                            }
                        } else {
                            mvpView.onLoadComplete();
                        }
                    }
                }).execute();
    }

}
