package com.calvonor.mainapp.frame.mvp.view.appointment.progress;

import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;

/**
 * The progress of one reservation, or the failure to load it.
 */
public interface ReservationProgressView {

    void onProgressLoaded(ReservationProgressBean reservationProgress);

    void onLoadFailure(String code, String message);
}
