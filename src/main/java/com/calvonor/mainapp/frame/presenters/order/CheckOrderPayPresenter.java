/*
 * Asks the server for an order's payment info by serial number and turns the reply into a
 * SettleOrderMainBean for the payment screen. The reply's data is itself JSON with its own code,
 * message and data fields, so success needs both the outer success flag and an inner code of 200.
 * On success the view gets showPayCheck with a main bean holding one SettleOrderBean; every other
 * path calls onPayCheckFailed, most of them with a toast.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderPayBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.ICheckOrderPayView;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckOrderPayPresenter extends Presenter<ICheckOrderPayView> {

	public CheckOrderPayPresenter(Context context, ICheckOrderPayView mvpView) {
		super(context, mvpView);
	}

	public void verifyPayment(final String serialNumber, final String orderId) {
		// The serial number fills a format slot in the URL; no body parameters are set on this
		// request.
		String paymentInfoRequestUrl = String.format(HttpConstants.paymentInfoUrl, serialNumber);
		HttpJsonRequest request = new HttpJsonRequest<String>(mContext);
		request.setUrl(paymentInfoRequestUrl).usePost().setCallback(new UserCallback() {
			@Override
			public void onSuccess(ResponseData responseData) {
				// When success is false or data is null, the view gets onPayCheckFailed.
				if (responseData.success && responseData.data != null) {
					try {
						JSONObject json = new JSONObject(responseData.data.toString());
						// optInt returns 0 when code is missing or not a number, which takes the
						// failure branch and toasts the inner message.
						int code = json.optInt("code");
						String msg = json.optString("message");
						if (code == 200) {
							String dataJson = json.optString("data");
							OrderPayBean paymentBean = JsonUtil.fromJson(dataJson, OrderPayBean.class);
							if (paymentBean != null) {
								SettleOrderMainBean bean = new SettleOrderMainBean();
								bean.receiverName = paymentBean.receiverName;
								bean.receiverMobile = paymentBean.receiverMobile;
								// Joins province, city, district and street address with single
								// spaces, e.g. "A B C 12 Road"; a null part appears as the text
								// "null".
								bean.address = paymentBean.provinceName + " " + paymentBean.cityName + " " + paymentBean.districtName + " " + paymentBean.address;
								// The order id comes from the caller, not from the server reply.
								bean.orderId = orderId;
								bean.setOrderSource(paymentBean.orderSource);
								// The payment-line amount serves both as the whole pay amount here
								// and as the first payment on the settle bean below.
								bean.setAllPayAmount(paymentBean.paymentLineAmount);
								SettleOrderBean settleOrderBean = new SettleOrderBean();
								settleOrderBean.setOrderId("" + orderId);
								settleOrderBean.setMerchantId(paymentBean.shopId);
								settleOrderBean.setMerchantName(paymentBean.shopName);
								settleOrderBean.setMarketId(paymentBean.marketId);
								settleOrderBean.setMarketName(paymentBean.marketName);
								settleOrderBean.setShopName(paymentBean.shopName);
								// The shop id serves as both the merchant id and the shop number.
								settleOrderBean.setShopNo(paymentBean.shopId);
								settleOrderBean.setSerialNumber(paymentBean.serialNumber);
								settleOrderBean.setPaymentLineId(paymentBean.paymentLineId);
								settleOrderBean.setFirstPayment(paymentBean.paymentLineAmount);
								settleOrderBean.setPayableAmount(paymentBean.payableAmount);
								// The settle bean is added to the main bean's order list before
								// the view receives it.
								bean.getOrderResponses().add(settleOrderBean);
								mvpView.showPayCheck(bean);
							} else {
								ToastUtil.makeToast(mContext, "支付校验失败");
								mvpView.onPayCheckFailed();
							}
						} else {
							ToastUtil.makeToast(mContext, msg);
							mvpView.onPayCheckFailed();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						mvpView.onPayCheckFailed();
						ToastUtil.makeToast(mContext, "支付校验失败");
					}
				} else {
					mvpView.onPayCheckFailed();
				}
			}

			@Override
			public void onFailure(ResponseData responseData) {
				mvpView.onPayCheckFailed();
				if (responseData != null) {
					ToastUtil.makeToast(mContext, responseData.message);
				}
			}
		}).execute();

	}
}
