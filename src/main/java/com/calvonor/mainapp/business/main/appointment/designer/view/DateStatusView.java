package com.calvonor.mainapp.business.main.appointment.designer.view;

import android.content.Context;
import android.util.AttributeSet;

import com.calvonor.mainapp.business.appointment.designer.view.WaitConfirmLayout;

/**
 * Card of a proposed visit-time change in a designer booking: the proposed date, and either the
 * confirm/reject buttons (designer proposal waiting for the user) or the user's request status.
 * The buttons hand the shown date to the callbacks.
 */
public class DateStatusView extends WaitConfirmLayout {

    public DateStatusView(Context context) {
        super(context);
    }

    public DateStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public DateStatusView setDate(String date) {
        super.setDate(date);
        return this;
    }

    public DateStatusView setConfirmCallback(final ConfirmCallback callback) {
        if (callback != null) {
            setConfirmListener(new OnClickListener() {
                @Override
                public void onClick() {
                    callback.callBack(getDate());
                }
            });
        }
        return this;
    }

    public DateStatusView setRejectCallback(final RejectCallback callback) {
        if (callback != null) {
            setRefuseListener(new OnClickListener() {
                @Override
                public void onClick() {
                    callback.callBack(getDate());
                }
            });
        }
        return this;
    }

    public interface ConfirmCallback {
        void callBack(String confirmDate);
    }

    public interface RejectCallback {
        void callBack(String rejectDate);
    }
}
