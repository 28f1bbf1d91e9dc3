/*
 * Sends an order's serial number to the call-delivery endpoint as a POST and reports the outcome
 * to an ICallOrderView. Each response ends in either onSuccess or onCallFailed on the view, and
 * the server's message is also shown as a toast.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.ICallOrderView;

public class CallOrderDeliveryPresenter extends Presenter<ICallOrderView> {
	public CallOrderDeliveryPresenter(Context context, ICallOrderView mvpView) {
		super(context, mvpView);
	}

	public void submitSerialNumber(String serialNumber) {
		HttpRequest request = new HttpJsonRequest<String>(mContext);
		// put stores the serial number in the inherited parameter map mParams, which setParams
		// then attaches to the request.
		put("serialNumber", serialNumber);
		request.setUrl(HttpConstants.callDeliveryUrl).setResponseClass(String.class).setParams(mParams).usePost().setCallback(new UserCallback() {
			@Override
			public void onFailure(ResponseData responseData) {
				if (responseData != null) {
					ToastUtil.makeToast(mContext, responseData.message);
				} else {
					ToastUtil.makeToast(mContext,
							mContext.getResources().getString(R.string.network_error));
				}
				mvpView.onCallFailed();
			}

			@Override
			public void onSuccess(ResponseData responseData) {
				// Success needs both the success flag and code "200"; a reply with the success
				// flag set but code "500" still calls onCallFailed.
				if (responseData.success && "200".equals(responseData.code)) {
					mvpView.onSuccess();
				} else {
					mvpView.onCallFailed();
				}
				if (responseData != null) {
					ToastUtil.makeToast(mContext, responseData.message);
				}
			}
		}).execute();
	}
}
