/*
 * Posts the optional details of a designer booking, keyed by its id, to the perfection endpoint
 * and reports the outcome to an IDesignerPerfect view. submitPerfect fills the parameter map from
 * a DesignerBookingBean and skips unset fields. A failed request and a non-200 reply both end in
 * showPerfectError with the response code and message.
 */
package com.calvonor.mainapp.frame.presenters.appointment.designer;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerPerfect;

public class DesignerSuccessPerfectPresenter extends Presenter<IDesignerPerfect> {

    public HttpJsonRequest request;

    public DesignerSuccessPerfectPresenter(Context context, IDesignerPerfect iDesignerPerfect) {
        super(context, iDesignerPerfect);
        request = new HttpJsonRequest(context);
    }

    /**
     * bean must not be null, because its fields are read directly.
     */
    public void submitPerfect(String id, DesignerBookingBean bean) {
        // Clearing drops fields left over from a previous submission, since each optional field
        // below is added only when it is set.
        getmParams().clear();
        put("id", id);
        if (!TextUtils.isEmpty(bean.areaName)) {
            put("area", bean.areaName);
        }
        // A negative id means no choice and the key is left out, but 0 is still sent: houseTypeId
        // 0 gives houseType=0, while -1 gives no houseType key.
        if (bean.houseTypeId >= 0) {
            put("houseType", bean.houseTypeId);
        }
        if (!TextUtils.isEmpty(bean.decorationBudgetName)) {
            put("budget", bean.decorationBudgetName);
        }
        // Same rule as houseType: decorationTimeId is sent as visitDate only when it is 0 or more.
        if (bean.decorationTimeId >= 0) {
            put("visitDate", bean.decorationTimeId);
        }
        if (!TextUtils.isEmpty(bean.detailAddress)) {
            put("address", bean.detailAddress);
        }
        request.setUrl(HttpConstants.perfectionUrl)
                .usePost().setParams(getmParams())
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        ((IDesignerPerfect) (mvpView)).showPerfectError(responseData.code, responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // Success needs both the success flag and code "200"; any other reply
                        // passes the server's code and message to the view.
                        if (responseData.success && "200".equals(responseData.code)) {
                            ((IDesignerPerfect) (mvpView)).onPerfectSuccess();
                        } else {
                            ((IDesignerPerfect) (mvpView)).showPerfectError(responseData.code, responseData.message);
                        }
                    }
                }).execute();
    }

}
