package com.mmall.jz.xf.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred confirm dialog: a title and/or message over one or two buttons. A button first closes
 * the dialog, then runs its listener; a button given no text says 确定 / 取消.
 * <p>
 * Use: {@code new AlertDialog(context).builder().setTitle(..).setPositiveButton(..).show()}.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private LinearLayout buttonBar;
    private TextView negativeButton;
    private TextView positiveButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Makes the dialog's views; call it first.
     */
    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        root.setMinimumWidth(dp(270));

        titleView = text(17, Color.parseColor("#333333"));
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        msgView = text(15, Color.parseColor("#666666"));
        msgView.setPadding(dp(20), dp(16), dp(20), 0);
        msgView.setVisibility(View.GONE);
        root.addView(msgView);

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividerParams.topMargin = dp(20);
        root.addView(divider, dividerParams);

        buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        return this;
    }

    public AlertDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        msgView.setText(msg);
        msgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if (positiveButton == null) {
            positiveButton = button(Color.parseColor("#FF635E"));
            buttonBar.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        bind(positiveButton, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if (negativeButton == null) {
            negativeButton = button(Color.parseColor("#333333"));
            buttonBar.addView(negativeButton, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        bind(negativeButton, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        if (positiveButton == null && negativeButton == null) {
            setPositiveButton(null, null);
        }
        dialog.show();
    }

    public void disMiss() {
        dialog.dismiss();
    }

    private void bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private TextView text(int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(int color) {
        TextView view = text(16, color);
        view.setClickable(true);
        return view;
    }

    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
