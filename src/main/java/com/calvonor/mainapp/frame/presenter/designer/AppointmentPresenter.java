/*
 * Loads the designers that can take a booking and places a booking with one of them, each through
 * one network request whose answer goes to the DesignerListView. The list request fills the
 * parameter map inherited from Presenter, so it clears that map first. The booking request builds
 * its own map and sends it as a JSON body. Both requests take their values from the same
 * DesignerBookingBean, and a failed or unsuccessful answer reaches the view with the server's
 * message, or null when there is no response data.
 */
package com.calvonor.mainapp.frame.presenter.designer;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.home.appintment.DesigerListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.designer.view.DesignerListView;

import java.util.HashMap;

/**
 * Loads the designers that can take a booking (by case, company or the chosen designers, in the
 * booking's city).
 */
public class AppointmentPresenter extends Presenter<DesignerListView> {

    public AppointmentPresenter(Context context, DesignerListView view) {
        super(context, view);
    }

    /**
     * Sends at most one company id and one designer id, the first of each list, so companyIds [7,
     * 9] becomes companyId=7. A null booking still sends the paging values, with no filters.
     */
    public void requestDesigners(DesignerBookingBean booking) {
        // The inherited map keeps its entries between calls, so without this a caseId or cityCode
        // from an earlier booking would be sent with a booking that lacks one.
        getmParams().clear();
        if (booking != null) {
            if (!TextUtils.isEmpty(booking.caseId)) put("caseId", booking.caseId);
            if (booking.companyIds != null && !booking.companyIds.isEmpty()) put("companyId", booking.companyIds.get(0));
            if (booking.designerIds != null && !booking.designerIds.isEmpty()) put("designerId", booking.designerIds.get(0));
            if (!TextUtils.isEmpty(booking.cityCode)) put("cityCode", booking.cityCode);
        }
        // A single request for page 1 with up to 100 rows; nothing here asks for a later page, so
        // designers past the first 100 are not loaded.
        put("pageNo", 1);
        put("pageSize", 100);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.companyDesignerListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // An answer that arrives but fails checkSuccess is reported through
                        // onLoadFailed, the same as a transport failure.
                        if (checkSuccess(data)) {
                            mvpView.onDesignersLoaded(ResponseReader.list(data.data, DesigerListBean.class));
                        } else {
                            mvpView.onLoadFailed(data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onLoadFailed(data != null ? data.message : null);
                    }
                }).execute();
    }

    /**
     * Books the designer the booking names; the answer's order id is the booking number.
     */
    public void bookDesigner(DesignerBookingBean booking) {
        // A map of its own rather than the inherited one, so booking does not change the
        // parameters of the list request.
        HashMap<String, Object> params = new HashMap<>();
        String designerId = booking.designerId;
        // Falls back to the first of the booking's designer ids when no single designer id is set.
        // If both are empty, designerId is sent as null or empty.
        if (TextUtils.isEmpty(designerId) && booking.designerIds != null && !booking.designerIds.isEmpty()) {
            designerId = booking.designerIds.get(0);
        }
        params.put("designerId", designerId);
        // Uses userName when the real name is empty.
        params.put("userRealname", TextUtils.isEmpty(booking.userRealname) ? booking.userName : booking.userRealname);
        params.put("userMobile", booking.userMobile);
        params.put("provinceCode", booking.provinceCode);
        params.put("cityCode", booking.cityCode);
        params.put("districtCode", booking.districtCode);
        params.put("detailAddress", booking.detailAddress);
        params.put("decorationTimeId", booking.decorationTimeId);
        params.put("houseTypeId", booking.houseTypeId);
        params.put("applicationTerminal", 2);
        // pageFrom is added only when it has text, so an empty value never reaches the server.
        if (!TextUtils.isEmpty(booking.pageFrom)) {
            params.put("pageFrom", booking.pageFrom);
        }
        new HttpJsonRequest<DesignerBookingResponseBean>(mContext)
                .setUrl(HttpConstants.designerAppointUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(params)
                .setResponseClass(DesignerBookingResponseBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // The instanceof test also rejects a null or differently typed payload. In
                        // that case the answer is handed to onFailure below, so the view gets
                        // onAppointmentFailed with the response's code and message.
                        if (checkSuccess(data) && data.data instanceof DesignerBookingResponseBean) {
                            mvpView.onBookingSuccess(String.valueOf(((DesignerBookingResponseBean) data.data).orderId));
                        } else {
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // Both code and message become null when no response data came back.
                        mvpView.onAppointmentFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
