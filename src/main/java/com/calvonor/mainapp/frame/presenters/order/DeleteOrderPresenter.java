/*
 * Deletes an order by id through a POST to the delete endpoint and reports to an IOrderDeleteView.
 * Each callback calls exactly one of onDeleteSuccess or onDeleteFailed on the view, with a toast
 * whenever there is a message to show.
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
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDeleteView;

public class DeleteOrderPresenter extends Presenter<IOrderDeleteView> {
	public DeleteOrderPresenter(Context context, IOrderDeleteView mvpView) {
		super(context, mvpView);
	}

	public void deleteOrder(String orderId) {
		// The order id fills a format slot in the URL; no body parameters are set on this request.
		String deleteUrl = String.format(HttpConstants.deleteOrderUrl, orderId);
		HttpRequest  request = new HttpJsonRequest<String>(mContext);
		request.setUrl(deleteUrl).usePost().setResponseClass(String.class).setCallback(new UserCallback() {
			@Override
			public void onSuccess(ResponseData responseData) {
				// Both the success flag and code "200" are needed; any other code counts as a
				// failed delete.
				if (responseData.success && "200".equals(responseData.code)) {
					mvpView.onDeleteSuccess();
					ToastUtil.makeToast(mContext, "删除成功");
				} else {
					mvpView.onDeleteFailed();
					// The server message is shown as a toast only when present, so a failed delete
					// may show no toast.
					if (responseData.message != null) {
						ToastUtil.makeToast(mContext, responseData.message);
					}
				}
			}

			@Override
			public void onFailure(ResponseData responseData) {
				mvpView.onDeleteFailed();
				if (responseData != null) {
					ToastUtil.makeToast(mContext, responseData.message);
				} else {
					ToastUtil.makeToast(mContext,
							mContext.getResources().getString(R.string.network_error));
				}
			}
		}).execute();
	}
}
