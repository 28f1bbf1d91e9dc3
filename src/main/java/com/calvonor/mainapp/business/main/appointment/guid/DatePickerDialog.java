package com.calvonor.mainapp.business.main.appointment.guid;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.wheel.WheelTime;

import java.util.Date;

/**
 * Bottom dialog for picking an arrival date and a half-hour time slot (date, 上午/下午, hour,
 * minute wheels). It shows itself once a listener is set; confirm hands the chosen Date to the
 * listener, cancel only closes.
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {

    private final WheelTime wheelTime;
    private OnDateSelectListener listener;

    public DatePickerDialog(Context context) {
        super(context, R.style.BaseTransparentDialog);
        View view = View.inflate(context, R.layout.dialog_date_time_picker, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim_from_bottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        wheelTime = new WheelTime(view);
        // No preset date: the wheels start at today and the next half hour.
        wheelTime.setDate(null);
        wheelTime.setCyclic(false);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    /**
     * Sets the listener and shows the dialog.
     */
    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
        show();
    }

    /**
     * The date and time the wheels point at now.
     */
    public Date getSelectedDate() {
        return wheelTime.getDate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            onConfirm(getSelectedDate());
        }
        dismiss();
    }

    protected void onConfirm(Date date) {
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
}
