/*
 * Wraps AlertDialog.Builder around a content column made in the constructor: a hidden message
 * line, then any views added later, set as the builder's view. The setters chain and store their
 * values either in the builder or in fields. show() creates the dialog and attaches a show
 * listener that first recolours the positive button and then calls the caller's show listener. It
 * then sets the dismiss listener and shows the dialog only while the Activity is not finishing.
 */
package com.calvonor.library.frame.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框: title, message (or extra views), and up to two buttons, built by chaining and shown with
 * show(). A button's listener runs before the dialog closes; a null listener just closes it.
 */
public class AlertDialogUtil {

    /**
     * A click on one of the dialog's buttons.
     */
    public interface OnClickListener {
        void onClick(DialogInterface dialog);
    }

    public final Activity activity;
    public final AlertDialog.Builder builder;
    public final LinearLayout contentLayout;
    public final TextView messageView;
    public int positiveTextColor;
    public DialogInterface.OnShowListener onShowListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public AlertDialog dialog;

    public AlertDialogUtil(Activity activity) {
        this.activity = activity;
        this.builder = new AlertDialog.Builder(activity);
        // 20 dp of padding on each side and half of that on top: at density 3 that is 60 px and 30
        // px, with no bottom padding.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        contentLayout = new LinearLayout(activity);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(padding, padding / 2, padding, 0);
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.parseColor("#666666"));
        // Stays hidden until setMessage gives it text, so a dialog with only added views shows no
        // empty line.
        messageView.setVisibility(View.GONE);
        contentLayout.addView(messageView);
        builder.setView(contentLayout);
    }

    public AlertDialogUtil setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogUtil setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public TextView getMssageTextView() {
        return messageView;
    }

    /**
     * Adds a view below the message.
     */
    public AlertDialogUtil addView(View view) {
        contentLayout.addView(view);
        return this;
    }

    public AlertDialogUtil setPositiveButton(CharSequence text, final OnClickListener listener) {
        builder.setPositiveButton(text, wrap(listener));
        return this;
    }

    public AlertDialogUtil setPositiveButton(int textId, OnClickListener listener) {
        return setPositiveButton(activity.getString(textId), listener);
    }

    public AlertDialogUtil setNegativeButton(CharSequence text, OnClickListener listener) {
        builder.setNegativeButton(text, wrap(listener));
        return this;
    }

    public AlertDialogUtil setNegativeButton(int textId, OnClickListener listener) {
        return setNegativeButton(activity.getString(textId), listener);
    }

    /**
     * The positive button's text color, a color resource id.
     */
    public AlertDialogUtil setPositiveButtonTextColor(int colorRes) {
        // Zero means no colour is set, since show() then skips the recolouring; the value is read
        // as a resource id only when the dialog appears.
        this.positiveTextColor = colorRes;
        return this;
    }

    public AlertDialogUtil setOnShowListener(DialogInterface.OnShowListener listener) {
        this.onShowListener = listener;
        return this;
    }

    public AlertDialogUtil setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /**
     * Adapts a listener to the framework's form and drops the which argument, since each button
     * has its own listener.
     */
    private static DialogInterface.OnClickListener wrap(final OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog);
                }
            }
        };
    }

    /**
     * Shows the dialog, unless the Activity is finishing.
     */
    public AlertDialog show() {
        // Each call creates a new dialog from the same builder, and the field keeps only the
        // latest one.
        dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (positiveTextColor != 0) {
                    // The button exists only once the dialog is shown, which is why the
                    // recolouring happens inside the show listener and not before show().
                    Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positive != null) {
                        positive.setTextColor(activity.getResources().getColor(positiveTextColor));
                    }
                }
                if (onShowListener != null) {
                    onShowListener.onShow(d);
                }
            }
        });
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        // If the Activity is finishing, the dialog is created but never shown, and the caller
        // still gets it back.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
