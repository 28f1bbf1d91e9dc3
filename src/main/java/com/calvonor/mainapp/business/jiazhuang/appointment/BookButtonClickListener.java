package com.calvonor.mainapp.business.jiazhuang.appointment;

import android.view.View;

/**
 * The book button sends the booking; the answer comes back to the screen's onBookingSuccess or
 * onAppointmentFailed.
 */
class BookButtonClickListener implements View.OnClickListener {

    private final CommonAppintmentActivity activity;

    BookButtonClickListener(CommonAppintmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bookingBean != null) {
            activity.presenter.bookDesigner(activity.bookingBean);
        }
    }
}
