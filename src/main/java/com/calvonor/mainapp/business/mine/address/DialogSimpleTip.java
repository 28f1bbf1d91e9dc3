/*
 * Shows a cancelable dialog with an optional title, optional text body and a left/right button
 * pair. The constructor's second argument becomes the title and its third the body text. Each
 * button calls the matching IOnClick method and then dismisses the dialog.
 */
package com.calvonor.mainapp.business.mine.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.HxBaseDialog;

/**
 * <p>
 * 标题作为弹出框，单独弹出某段文字内容，内容为文字样式，<br>
 * 底部有取消和确认按钮
 * </p>
 */
public class DialogSimpleTip extends HxBaseDialog {

    public IOnClick listener;
    public TextView titleView;
    public TextView contentView;
    public TextView rightButton;
    public TextView leftButton;
    public View dividerLine;
    public String hintText;
    public String noteText;

    /**
     * Passes an empty body text, so the content view keeps the visibility set in its layout.
     */
    public DialogSimpleTip(Context context, String confirmText, IOnClick onClick) {
        this(context, confirmText, "", onClick);
    }

    public DialogSimpleTip(Context context, String confirmText, String cancelText, IOnClick listener) {
        super(context, R.style.MyDialogStyle, R.layout.dialog_simple_tip);
        this.listener = listener;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindButtons();
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        dividerLine = findViewById(R.id.line);
        // An empty title hides the title view entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(confirmText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(confirmText);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // There is no else branch here, so an empty body leaves the content view as the layout
        // declares it.
        if (!TextUtils.isEmpty(cancelText)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(cancelText);
        }
    }

    /**
     * 取消和确认按钮
     */
    public void bindButtons() {
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it can still reach the dialog's views.
                listener.onCancel();
                dismiss();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });
    }

    /**
     * Null or empty text is ignored, keeping the existing label.
     */
    public void setRightText(String text) {
        if (!TextUtils.isEmpty(text)) {
            rightButton.setText(text);
        }
    }

    /**
     * 隐藏取消按钮
     */
    public void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
        // Hiding the left button also makes the dialog non-cancelable, so it is left through the
        // right button.
        setCancelable(false);
    }

    public void setLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftButton.setText(text);
        }
    }

    /**
     * 设置配文部分的边距
     */
    public void setContentMargins(int left, int top, int right, int bottom) {
        // The cast requires the content view's parent to be a LinearLayout. Each margin argument
        // is passed through DeviceUtil.dip2px with the dialog's context.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.setMargins(DeviceUtil.dip2px(context, left), DeviceUtil.dip2px(context, top),
                DeviceUtil.dip2px(context, right), DeviceUtil.dip2px(context, bottom));
    }

    public interface IOnClick {
        void onConfirm();

        void onCancel();
    }
}
