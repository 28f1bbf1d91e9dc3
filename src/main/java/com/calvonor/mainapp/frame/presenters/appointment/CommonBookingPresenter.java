/*
 * Builds a booking request from a CommonBookBean plus the page and source tags held on the
 * presenter, posts it as a JSON body, and reports the result to the ICommonBookingView. The tags
 * set through setPageFrom and setSourceFrom are read when submitBooking runs, so they must be set
 * before it is called. The parameter map is cleared at the start of each submission so that keys
 * from an earlier call are not sent again.
 */
package com.calvonor.mainapp.frame.presenters.appointment;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.CommonBookBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.ICommonBookingView;

public class CommonBookingPresenter extends Presenter<ICommonBookingView> {

    /**
     * Sent as pageFrom. When it is null a fixed default tag is sent instead, but an empty string
     * is sent as is, because only null is checked.
     */
    public String pageFrom;
    /**
     * Optional. It is added to the request only when it is neither null nor empty.
     */
    public String sourceFrom;

    public CommonBookingPresenter(Context context, ICommonBookingView view) {
        super(context, view);

    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setSourceFrom(String sourceFrom) {
       this.sourceFrom = sourceFrom;
    }

    public void submitBooking(CommonBookBean commonBookBean) {
        // Clearing the map first means this call sends exactly the keys put below.
        getmParams().clear();
        put("singupType", 1);
        put("userMobile", commonBookBean.userMobile);
        put("activityId", commonBookBean.activityId);
        if (!TextUtils.isEmpty(sourceFrom)) {
            put("sourceFrom", sourceFrom);
        }
        put("pageFrom", pageFrom == null ? "app-wz-10001" : pageFrom);
        put("cityCode", commonBookBean.cityCode);

        // districtCode is left out when it is null or empty, while cityCode is put
        // unconditionally.
        if (!TextUtils.isEmpty(commonBookBean.districtCode)) {
            put("districtCode", commonBookBean.districtCode);
        }

        put("isGeneralActivity", 2);
        put("canSendSmsCaptcha", false);
        put("applicationTerminal", 2);

        // Posts the parameters as a JSON body and has the library parse the reply into
        // DesignerBookingSuccessBean. The cast in onSuccess depends on that parsing.
        new HttpJsonRequest<Void>(mContext)
                .setJsonBody(true).usePost()
                .setUrl(HttpConstants.dRegistrationUrl)
                .setResponseClass(DesignerBookingSuccessBean.class)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showBookingError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // A reply counts as booked only when data.success is true and the code is
                        // the string "200". Any other case, such as success true with code "500",
                        // goes to showBookingError just as a transport failure does.
                        if (data.success && "200".equals(data.code)) {
                            DesignerBookingSuccessBean bean = (DesignerBookingSuccessBean) data.data;
                            mvpView.showBookingSuccess(bean);
                        } else {
                            mvpView.showBookingError(data.code, data.message);
                        }
                    }
                })
                .execute();
    }
}
