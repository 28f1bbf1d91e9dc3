/*
 * Fetches the progress of one reservation by GET with the cache bypassed. It passes the
 * ReservationProgressBean to onProgressLoaded, or the code and message to onLoadFailure.
 */
package com.calvonor.mainapp.frame.mvp.appointment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.appointment.progress.ReservationProgressView;

/**
 * Loads the progress (steps, service phone) of one reservation.
 */
public class ReservationProgressPresenter extends Presenter<ReservationProgressView> {

    public ReservationProgressPresenter(Context context, ReservationProgressView view) {
        super(context, view);
    }

    public void loadProgress(int reservationId) {
        // The id is appended directly to orderScheduleUrl and no params are set; for example, id
        // 12 gives orderScheduleUrl followed by "12".
        new HttpJsonRequest<ReservationProgressBean>(mContext)
                .setUrl(HttpConstants.orderScheduleUrl + reservationId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(ReservationProgressBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A successful reply whose data is not a ReservationProgressBean,
                        // including null, is handled as a failure with the reply's code and
                        // message.
                        if (checkSuccess(data) && data.data instanceof ReservationProgressBean) {
                            mvpView.onProgressLoaded((ReservationProgressBean) data.data);
                        } else {
                            mvpView.onLoadFailure(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // When there is no response object, code and message are both null.
                        mvpView.onLoadFailure(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
