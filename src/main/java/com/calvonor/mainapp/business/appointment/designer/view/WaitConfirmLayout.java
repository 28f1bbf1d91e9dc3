/*
 * Inflates a card that shows a changed appointment date with confirm and refuse buttons and a
 * status label. Callers wire it through chainable setters. setDisgnerStatus can reveal the
 * buttons. setUserStatus always hides them and shows a status text instead.
 */
package com.calvonor.mainapp.business.appointment.designer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;

public class WaitConfirmLayout extends LinearLayout {
    public TextView updateTimeView;
    public Button confirmButton;
    public Button refuseButton;
    public TextView statusView;
    public LinearLayout buttonLayout;

    public WaitConfirmLayout(Context context) {
        this(context, null);
    }

    public WaitConfirmLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public WaitConfirmLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated layout to this LinearLayout. Each lookup
        // returns null if the layout lacks that id.
        View view = LayoutInflater.from(context).inflate(R.layout.card_oppint_change_date, this);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        confirmButton = view.findViewById(R.id.btn_change_time_confirm);
        refuseButton = view.findViewById(R.id.btn_change_time_refuse);
        statusView = view.findViewById(R.id.tv_status);
        buttonLayout = view.findViewById(R.id.btn_layout);
    }

    public WaitConfirmLayout setDate(String date) {
        updateTimeView.setText(date);
        return this;
    }

    /**
     * The button click is adapted to the parameterless listener. A null listener leaves any
     * handler set earlier in place.
     */
    public WaitConfirmLayout setConfirmListener(OnClickListener listener) {
        if (listener != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick();
                }
            });
        }
        return this;
    }

    public WaitConfirmLayout setRefuseListener(OnClickListener listener) {
        if (listener != null) {
            // Same adaptation as the confirm button, with the same null behaviour.
            refuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick();
                }
            });
        }
        return this;
    }

    public String getDate() {
        // Reads back whatever text the date view shows, with surrounding whitespace removed.
        return updateTimeView.getText().toString().trim();
    }

    /**
     * 设置设计师变更状态
     */
    public void setDisgnerStatus(int status) {
        // Only status 2 (waiting) changes anything. Every other value leaves both views as they
        // were.
        if (2 == status) {
            buttonLayout.setVisibility(VISIBLE);
            statusView.setVisibility(GONE);
        }
    }

    public void setUserStatus(int status) {
        // 状态 -1、已拒绝；1、已同意；2、等待确认
        buttonLayout.setVisibility(GONE);
        statusView.setVisibility(VISIBLE);
        // Any value other than -1, 1 or 2 keeps the previous status text, although the buttons are
        // already hidden.
        switch (status) {
            case -1:
                statusView.setText("拒绝更改");
                break;
            case 1:
                statusView.setText("同意变更");
                break;
            case 2:
                statusView.setText("等待确认");
                break;
            default:
                break;

        }
    }


    /**
     * Callers get a click callback without the clicked View.
     */
    public interface OnClickListener {
        void onClick();
    }
}
