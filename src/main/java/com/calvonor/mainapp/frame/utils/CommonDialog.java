/*
 * Builds a system AlertDialog with a message and two buttons through chained setters; show builds
 * it, displays it and returns it. Each button's wrapper dismisses the dialog before calling the
 * caller's OnButtonClickListener, and a null listener just closes the dialog.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 带消息和左右两个按钮的提示框。按钮点击后对话框关闭，再回调监听（监听可为 null）。
 */
public class CommonDialog {

    public interface OnButtonClickListener {
        void onClick(DialogInterface dialog);
    }

    private final AlertDialog.Builder builder;

    public CommonDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public CommonDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public CommonDialog setPositiveButton(String text, final OnButtonClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Because of this order, the dialog is already closing when the listener runs, so
                // the listener cannot keep it open.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog);
                }
            }
        });
        return this;
    }

    public CommonDialog setNegativeButton(String text, final OnButtonClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog);
                }
            }
        });
        return this;
    }

    /**
     * Each call makes and shows a new dialog from the same builder.
     */
    public AlertDialog show() {
        return builder.show();
    }
}
