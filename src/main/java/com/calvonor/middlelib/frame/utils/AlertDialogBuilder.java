/*
 * Confirm dialog built entirely in code rather than from a layout: the constructor creates the
 * title, message, divider and two-button row inside a rounded white LinearLayout and puts it into
 * a plain Dialog. The fluent setters change those views directly, bindButton decides which buttons
 * and the divider between them are visible, and show() and dismiss() act on the single Dialog
 * created in the constructor. Several setters are aliases, for example setLeftButton and
 * setCancelButton both set the negative button.
 */
package com.calvonor.middlelib.frame.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetra.middleLib.R;

/**
 * 通用的确认对话框：标题（可选）+ 提示文字 + 左（取消）右（确定）两个按钮。
 * 按钮文字为空时不显示该按钮；点击任一按钮先关闭对话框，再回调。
 */
public class AlertDialogBuilder {

    public interface DialogClickListener {
        void onClick(DialogInterface dialog);
    }

    private final Context context;
    /**
     * Created once in the constructor; all setters act on this one instance, so calling them after
     * show changes the dialog on screen.
     */
    private final Dialog dialog;
    /**
     * 对话框的内容布局，提示文字的 id 是 R.id.message
     */
    public final LinearLayout dialogView;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;
    private final View buttonDivider;

    public AlertDialogBuilder(Context context) {
        this.context = context;
        // dp values become pixels by multiplying by density and truncating, e.g. 20dp at density
        // 2.75 gives (int)55.0 = 55 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        dialogView = new LinearLayout(context);
        dialogView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        dialogView.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xff333333);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        // Hidden until setTitle gets non-empty text, so a dialog without a title has no empty gap
        // at the top.
        titleView.setVisibility(View.GONE);
        dialogView.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        // The id lets code holding dialogView find the message with findViewById(R.id.message).
        messageView.setId(R.id.message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(0xff333333);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, pad, pad, pad);
        dialogView.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xffe5e5e5);
        // Hairline of half a dp but at least one pixel: at density 1 the 0.5 would truncate to 0
        // and the line would disappear.
        dialogView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (45 * density);
        negativeView = createButton(context, 0xff666666);
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(0xffe5e5e5);
        positiveView = createButton(context, 0xffdfaf7d);
        // Width 0 with weight 1 splits the row evenly between the visible buttons; a GONE button
        // takes no space, so a single button spans the full width.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(Math.max(1, (int) (0.5f * density)), buttonHeight));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        dialogView.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both buttons and the divider start hidden; only bindButton with non-empty text shows a
        // button.
        negativeView.setVisibility(View.GONE);
        positiveView.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of dialogView show instead
            // of the default window frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Width is three quarters of the screen, e.g. 810 pixels on a 1080-pixel-wide screen;
            // height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView createButton(Context context, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        return tv;
    }

    public AlertDialogBuilder setTitle(String title) {
        titleView.setText(title);
        // Empty or null text hides the title row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialogBuilder setTitle(int resId) {
        return setTitle(context.getString(resId));
    }

    public AlertDialogBuilder setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public AlertDialogBuilder setMessage(int resId) {
        return setMessage(context.getString(resId));
    }

    public AlertDialogBuilder setMessageText(String message) {
        return setMessage(message);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogClickListener listener) {
        bindButton(negativeView, text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int resId, DialogClickListener listener) {
        return setNegativeButton(context.getString(resId), listener);
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogClickListener listener) {
        bindButton(positiveView, text, listener);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int resId, DialogClickListener listener) {
        return setPositiveButton(context.getString(resId), listener);
    }

    public AlertDialogBuilder setLeftButton(String text, DialogClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialogBuilder setRightButton(String text, DialogClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setCancelButton(String text, DialogClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialogBuilder setConfirmButton(String text, DialogClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /**
     * @param colorResId 颜色资源 id
     */
    public AlertDialogBuilder setPositiveTextColor(int colorResId) {
        positiveView.setTextColor(context.getResources().getColor(colorResId));
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    private void bindButton(TextView button, String text, final DialogClickListener listener) {
        button.setText(text);
        // Empty or null text hides the button, though its click listener is still set.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the dialog is already closing when the
                // callback gets it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog);
                }
            }
        });
        // Recomputed on every bind, the divider shows only when both buttons are visible, e.g. a
        // lone confirm button has no line beside it.
        buttonDivider.setVisibility(negativeView.getVisibility() == View.VISIBLE
                && positiveView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // Nothing is shown for an Activity that is finishing, since its window is going away; any
        // other context goes straight to dialog.show().
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
