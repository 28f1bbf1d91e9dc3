/*
 * Builds a new DatePickerDialog on every show() call and keeps nothing between calls. The picker
 * opens on January 1 of the year thirty years back and can't go past the current moment. On
 * confirm it gives the listener both a zero-padded date string and a Date set to midnight of that
 * day.
 */
package com.calvonor.mainapp.business.mine.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a birth date (not later than today) on the system date picker; the listener gets it as
 * "yyyy-MM-dd" and as a Date.
 */
public class BirthdatePickerDialog {

    public interface BirthdateSetListener {
        void onBirthdateSet(String birthdate, Date date);
    }

    private final Activity activity;
    private final BirthdateSetListener listener;

    public BirthdatePickerDialog(Activity activity, BirthdateSetListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        // A finishing Activity can't host a new dialog window, so the call does nothing then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the current time-of-day fields, so the Date is midnight of the
                // picked day in the default time zone instead of carrying the current time.
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (listener != null) {
                    // DatePicker months start at 0, hence month + 1, and Locale.US keeps the
                    // digits ASCII. For example, year 1990, month 4, day 7 gives "1990-05-07".
                    listener.onBirthdateSet(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth),
                            picked.getTime());
                }
            }
        }, today.get(Calendar.YEAR) - 30, 0, 1);
        // The maximum is the moment of show(), so no future day can be picked.
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }
}
