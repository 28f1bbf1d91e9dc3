/*
 * Loads the detail of one after-sale refund. It sends the id and a fixed apiVersion as GET params,
 * parses the JSON envelope, and gives the RefundDetailBean to showRefundDetail. Any other outcome
 * calls onDetailFailed, and the toast varies by case.
 */
package com.calvonor.mainapp.frame.presenters.order.sale;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IAfterSaleDetailView;

import org.json.JSONObject;

public class AfterSaleDetailPresenter extends Presenter<IAfterSaleDetailView> {

	public AfterSaleDetailPresenter(Context context, IAfterSaleDetailView viewCallback) {
		super(context, viewCallback);
	}

	public void loadAfterSaleDetail(String id) {
		String url = HttpConstants.refundOrderUrl;
		put("id", id);
		// The same "v101" version value goes with every detail request.
		put("apiVersion", "v101");
		new HttpJsonRequest<>(mContext).useGet().setParams(mParams).setUrl(url).setCallback(new UserCallback() {
			@Override
			public void onSuccess(ResponseData data) {
				if (data.success && null != data.data) {
					try {
						JSONObject object = new JSONObject(data.data.toString());
						int code = object.optInt("code");
						String dataRoot = object.optString("data");
						String msg = object.optString("message");
						if (code == 200) {
							RefundDetailBean bean = JsonUtil.fromJson(dataRoot, RefundDetailBean.class);
							mvpView.showRefundDetail(bean);
						} else {
							// A refused reply toasts the server's message, while a reply with no
							// body or no success flag (the else below) fails with no toast.
							mvpView.onDetailFailed();
							ToastUtil.makeToast(mContext, msg);
						}
					} catch (Exception ef) {
						ef.printStackTrace();
						mvpView.onDetailFailed();
						// The exception's own message is shown, which may be null for some
						// exceptions.
						ToastUtil.makeToast(mContext, ef.getMessage());
					}
				} else {
					mvpView.onDetailFailed();
				}
			}

			@Override
			public void onFailure(ResponseData data) {
				mvpView.onDetailFailed();
				// Transport failures show the app's network_error string rather than anything from
				// the reply.
				ToastUtil.makeToast(mContext, mContext.getString(R.string.network_error));
			}
		}).execute();
	}

}
