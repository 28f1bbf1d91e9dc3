package com.calvonor.mainapp.frame.mvp.view.appointment.guide;

import com.calvonor.mainapp.frame.bean.appointment.GuidBookingInfoBean;

/**
 * A guide booking's details (null when there are none), a failed request, and onRefresh when the
 * booking changed (it was cancelled) and should be loaded again.
 */
public interface BookingInfoView {

    void onBookingInfoLoaded(GuidBookingInfoBean bookingInfo);

    void onRequestFailed(String errorCode, String errorMessage);

    void onRefresh();
}
