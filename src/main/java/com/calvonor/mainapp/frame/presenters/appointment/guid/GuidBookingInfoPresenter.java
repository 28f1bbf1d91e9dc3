/*
 * Drives a guided-booking screen. It fetches one booking's details by GET and cancels a booking by
 * PUT, building both URLs by appending the booking number to a base URL from HttpConstants. Each
 * request's callback shows the view's progress dialog on start and dismisses it before handling
 * any result. Load results and errors go back through the IGuidBookingInfo view. A confirmed
 * cancel tells the view the booking is gone, and cancel problems appear as toasts.
 */
package com.calvonor.mainapp.frame.presenters.appointment.guid;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.GuidBookingInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.guid.IGuidBookingInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GuidBookingInfoPresenter extends Presenter<IGuidBookingInfo> {
    /**
     * Robust redirect holder, read by every PatchProxy.proxy check in this class and in its
     * anonymous callbacks. While no redirect is loaded, the checks fall through and the normal
     * bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GuidBookingInfoPresenter(Context context, IGuidBookingInfo view) {
        super(context, view);
    }

    public void cancelBooking(String bookingNumber) {
        // When a Robust redirect supports this method, the redirect handles the call and the body
        // is skipped. The same guard opens every method and callback below.
        if (PatchProxy.proxy(new Object[]{bookingNumber}, this, changeQuickRedirect, false, 14074, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The number is also stored in the shared mParams, which are sent with the PUT, while the
        // URL already carries it. For a number "B7" the URL is guidBookingCancelUrl followed
        // directly by "B7", with no separator added here.
        put("bookingNumber", bookingNumber);
        // No response class is set, so the success branch treats responseData.data as a raw String
        // and parses the JSON itself.
        new HttpJsonRequest<>(mContext)
                .setUrl(new StringBuilder(HttpConstants.guidBookingCancelUrl).append(bookingNumber).toString())
                .setResponseClass((Class) null)
                .usePut()
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onStart() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14078, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        super.onStart();
                        mvpView.showDialog();
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14080, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On a transport failure the view gets no callback at all, only the
                        // generic data-error toast after the dialog closes.
                        mvpView.dismissDialog();
                        ToastUtil.makeToast(mContext, mContext.getString(R.string.data_error));
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14079, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.dismissDialog();
                        // Three fallbacks apply. An unsuccessful response gives the
                        // response-exception toast, an empty body the data-error toast, and
                        // malformed JSON the parse-error toast.
                        if (responseData.success) {
                            String strData = (String) responseData.data;
                            if (!TextUtils.isEmpty(strData)) {
                                try {
                                    JSONObject objCancel = new JSONObject(strData);
                                    // Only the body's own "code" decides the outcome, and
                                    // getString also turns a numeric 200 into "200". A missing or
                                    // null "code" ends the handler with no feedback.
                                    if (!objCancel.isNull("code")) {
                                        String code = objCancel.getString("code");
                                        if ("200".equals(code)) {
                                            mvpView.onGuidInfoEmpty();
                                        } else {
                                            ToastUtil.makeToast(mContext, "取消预约失败");
                                        }
                                    }
                                } catch (JSONException e) {
                                    ToastUtil.makeToast(mContext, mContext.getString(R.string.parse_error));
                                }
                            } else {
                                ToastUtil.makeToast(mContext, mContext.getString(R.string.data_error));
                            }
                        } else {
                            ToastUtil.makeToast(mContext, mContext.getString(R.string.reponse_exception));
                        }
                    }
                })
                .execute();
    }

    public void loadBookingInfo(String bookingNumber) {
        if (PatchProxy.proxy(new Object[]{bookingNumber}, this, changeQuickRedirect, false, 14073, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike cancelBooking, no params are set, so the booking number travels only in the URL.
        // The response is mapped to GuidBookingInfoBean.
        new HttpJsonRequest<>(mContext)
                .setUrl(new StringBuilder(HttpConstants.guidBookingDetailUrl).append(bookingNumber).toString())
                .setResponseClass(GuidBookingInfoBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onStart() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14075, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        super.onStart();
                        mvpView.showDialog();
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14077, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.dismissDialog();
                        // Load failures go to the view as code and message, not as a toast.
                        mvpView.showGuidBookingError(responseData.code, responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14076, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.dismissDialog();
                        if (responseData.success) {
                            // Showing details needs both the success flag and a code of "200". Any
                            // other combination is routed to showGuidBookingError.
                            if ("200".equals(responseData.code)) {
                                // The bean is passed even when it is null, so showGuidBookingInfo
                                // must accept null. In that case the server message is toasted as
                                // well.
                                mvpView.showGuidBookingInfo((GuidBookingInfoBean) responseData.data);
                                if (responseData.data == null) {
                                    ToastUtil.makeToast(mContext, responseData.message);
                                }
                            } else {
                                mvpView.showGuidBookingError(responseData.code, responseData.message);
                            }
                        } else {
                            mvpView.showGuidBookingError(responseData.code, responseData.message);
                        }
                    }
                })
                .execute();
    }
}
