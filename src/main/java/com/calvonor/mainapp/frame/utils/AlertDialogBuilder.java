package com.calvonor.mainapp.frame.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain message dialog with up to two buttons. Every setter returns the builder; {@link #create()}
 * makes the dialog and {@link #show()} makes it if needed and shows it. A button's listener may be
 * null: the button then just closes the dialog.
 */
public class AlertDialogBuilder {

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Boolean canceledOnTouchOutside;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textResId, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textResId, listener);
        return this;
    }

    public AlertDialogBuilder create() {
        if (dialog == null) {
            dialog = builder.create();
            if (canceledOnTouchOutside != null) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
        }
        return this;
    }

    public AlertDialogBuilder show() {
        create();
        dialog.show();
        return this;
    }

    /** Whether the back key closes the dialog. */
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /** Whether a touch outside the dialog closes it. */
    public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }
}
