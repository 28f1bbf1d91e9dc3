/*
 * Asks the server which IM id should serve a customer for a given designer, and passes the
 * GetImidBean the network layer builds from the response to an ICustomServiceView. Both ids go
 * into BasePresenter's mParams through put and are posted with a loading indicator shown.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.bean.GetImidBean;
import com.ralbetra.chat.presenter.IPresenter.ICustomServiceView;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

public class ImCustomServicePresenter extends BasePresenter<ICustomServiceView> {

    private final NetworkRequest request;

    public ImCustomServicePresenter(Context context, ICustomServiceView ICustomServiceView) {
        super(context, ICustomServiceView);
        this.request = new NetworkRequest<>(context);
    }

    /**
     * Only a response code of "200" counts as success. Any other code, and any transport failure,
     * passes response.message to getCustomServiceInfoFailure.
     */
    public void getCustomServiceImid(String customerImId, String designerImId) {
        put("customerImId", customerImId);
        put("designerImId", designerImId);
        request.setShowLoading(true).setParams(mParams).setUrl(ApiConstants.GET_DESIGNER_AGENT).setResponseClass(GetImidBean.class).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (!TextUtils.isEmpty(response.code)&& "200".equals(response.code)) {
                    // The cast relies on setResponseClass(GetImidBean.class) above.
                    GetImidBean bean = (GetImidBean) response.data;
                    mvpView.getCustomServiceInfoSuccess(bean);
                } else {
                    mvpView.getCustomServiceInfoFailure(response.message);
                }
            }
            @Override
            public void onFailure(HttpResponse response) {
                mvpView.getCustomServiceInfoFailure(response.message);
            }
        }).execute();
    }
}
