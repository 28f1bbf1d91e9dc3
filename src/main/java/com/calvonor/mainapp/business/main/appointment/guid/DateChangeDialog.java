package com.calvonor.mainapp.business.main.appointment.guid;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date picker used to propose a new visit time for a booking. On confirm the chosen time goes
 * to the callback as "yyyy-MM-dd HH:mm:ss", the form bookings send as arriveAtTime.
 */
public class DateChangeDialog extends DatePickerDialog {

    private CallbackToConfirm callback;

    public DateChangeDialog(Context context) {
        super(context);
    }

    public void show(CallbackToConfirm callback) {
        this.callback = callback;
        show();
    }

    @Override
    protected void onConfirm(Date date) {
        super.onConfirm(date);
        if (callback != null && date != null) {
            callback.callback(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date));
        }
    }

    public interface CallbackToConfirm {
        void callback(@NonNull String changedDate);
    }
}
