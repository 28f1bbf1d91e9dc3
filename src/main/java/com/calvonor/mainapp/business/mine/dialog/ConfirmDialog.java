/*
 * Builds the dialog layout in code rather than from a resource: a vertical white panel holding the
 * title, the message and a row of two equally wide buttons. Both buttons dismiss the dialog before
 * calling the listener, and the listener may be null. After construction, the setters change the
 * button texts and the message margins; margins are given in dp and converted with dp().
 */
package com.calvonor.mainapp.business.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with "cancel" and "confirm": an optional title, the message, two buttons.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Each button tap calls exactly one of these, after the dialog is dismissed. Closing the
     * dialog with back or an outside touch calls neither, since no cancel listener is set.
     */
    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    private final ConfirmDialogListener listener;
    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button confirmButton;

    public ConfirmDialog(Context context, String message, ConfirmDialogListener listener) {
        // Without a title, the title view is gone and takes no space.
        this(context, null, message, listener);
    }

    public ConfirmDialog(Context context, String title, String message, ConfirmDialogListener listener) {
        super(context);
        this.listener = listener;
        // This must come before setContentView, because window features can only be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(title);
        // An empty or null title hides the title view, so the message becomes the top item.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(dp(16), dp(16), dp(16), 0);
        root.addView(titleView, titleParams);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.setMargins(dp(16), dp(16), dp(16), dp(16));
        root.addView(messageView, messageParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        // Width 0 with weight 1 on each button splits the row width evenly between them.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so a listener that shows another dialog or
                // finishes the screen finds this one already closed.
                dismiss();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onCancel();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onConfirm();
                }
            }
        });
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background leaves only the white panel visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    /**
     * Margins of the message, in dp.
     */
    public void setContentMargins(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = messageView.getLayoutParams();
        // The message got its params when it was added to the LinearLayout, whose params are a
        // MarginLayoutParams subclass, so this branch is taken. Only the message margins change,
        // not the title's.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(dp(left), dp(top), dp(right), dp(bottom));
            messageView.setLayoutParams(params);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the current display and truncates the result: 16 dp at density
        // 2.75 gives 44 px, and at density 1.5 gives 24 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
