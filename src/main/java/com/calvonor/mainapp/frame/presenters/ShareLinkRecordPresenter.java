/*
 * Records that a link was shared by posting the link URL, the shared object's id and type, a fixed
 * user object value and, for a logged-in user, the open id to the review-share URL.
 * recordShareLink fills the parameters, then calls submitRecord, which reuses the single request
 * built in the constructor. No result reaches the view: failures are ignored and success only
 * inspects the returned code, so the view-less constructor serves callers that just need the
 * record sent.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.IShareLinkRecordView;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareLinkRecordPresenter extends Presenter<IShareLinkRecordView> {

	public HttpJsonRequest request;

	public ShareLinkRecordPresenter(Context context, IShareLinkRecordView view) {
		super(context, view);
		request = new HttpJsonRequest<>(context);
	}

	public ShareLinkRecordPresenter(Context context) {
		super(context, null);
		request = new HttpJsonRequest<>(context);
	}

	public void recordShareLink(String linkUrl, String objectId, String objectType) {
		// Cleared first so that a userId left from an earlier call made while logged in is not
		// sent for a logged-out user.
		getmParams().clear();
		put("linkUrl", linkUrl);
		put("objectId", objectId);
		put("objectType", objectType);
		put("userObject", "C");
		if (LoginBlock.isLoggedIn()) {
			put("userId", LoginBlock.getOpenId());
		}

		submitRecord();
	}

	public void submitRecord() {
		request.setOption(true).setParams(mParams).setUrl(HttpConstants.reviewShareUrl).prepare().setCallback(new UserCallback() {
			@Override
			public void onFailure(ResponseData basicBean) {

			}

			@Override
			public void onSuccess(ResponseData basicBean) {
				if (basicBean.success) {
					try {
						JSONObject jsonObject = new JSONObject(basicBean.data.toString());
						if (jsonObject.has("code") && jsonObject.getString("code").equals("200")) {
							return;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}).execute();
	}
}
