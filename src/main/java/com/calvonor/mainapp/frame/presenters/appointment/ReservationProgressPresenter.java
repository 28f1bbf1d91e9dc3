/*
 * Fetches the schedule for one reservation by id with a GET and passes the parsed
 * ReservationProgressBean to the IReservationProgress view. The dialog is shown in onStart and
 * dismissed first in both outcome callbacks, so it closes even when the reply is then ignored or
 * rejected.
 */
package com.calvonor.mainapp.frame.presenters.appointment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IReservationProgress;

public class ReservationProgressPresenter extends Presenter<IReservationProgress> {

    public ReservationProgressPresenter(Context context, IReservationProgress view) {
        super(context, view);
    }

    public void loadProgress(int id) {
        // The id is appended right after orderScheduleUrl with no separator; for example, id 42
        // gives orderScheduleUrl followed by "42".
        new HttpJsonRequest<Void>(mContext)
                .setUrl(HttpConstants.orderScheduleUrl + id)
                .useGet()
                .setResponseClass(ReservationProgressBean.class)
                .setCallback(new UserCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mvpView.showDialog();
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.dismissDialog();
                        mvpView.showProgressError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        mvpView.dismissDialog();
                        // A null reply is dropped after the dialog closes, and the view receives
                        // neither progress nor an error.
                        if (data == null) return;
                        // data.success is not checked here, so the string code "200" alone decides
                        // the outcome. A "200" reply without a payload shows its message as a
                        // toast and does not call the view.
                        if ("200".equals(data.code)) {
                            if (data.data == null) {
                                ToastUtil.makeToast(mContext, data.message);
                            } else {
                                mvpView.showProgress((ReservationProgressBean) data.data);
                            }
                        } else {
                            // Any other code, such as "500", goes to showProgressError with the
                            // server's code and message, just as a transport failure does.
                            mvpView.showProgressError(data.code, data.message);
                        }
                    }
                }).execute();
    }

}
