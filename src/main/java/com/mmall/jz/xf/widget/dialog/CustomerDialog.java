/*
 * Wraps an Android Dialog that shows an inflated layout across the whole window, anchored to the
 * bottom and closed by an outside touch by default. The dialog is built once in the constructor,
 * and the other methods act on that single instance, with the setters returning this so calls can
 * be chained. An integer id is carried alongside and is only read or written through getId and
 * setId.
 */
package com.mmall.jz.xf.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.mmall.jz.xf.R;

public class CustomerDialog {

    public Dialog mDialog;
    public int mId;

    public CustomerDialog(Context context, @LayoutRes int layoutId) {
        // The id defaults to 0 when none is given.
        this(context, layoutId, 0);
    }

    public CustomerDialog(Context context, @LayoutRes int layoutId, int id) {
        mId = id;
        mDialog = new Dialog(context, R.style.xf_fullscreen2);
        // With a null parent, layout params declared on the layout's root are not resolved against
        // any parent.
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        // The size and gravity are applied only when the dialog has a window; otherwise the dialog
        // keeps its default size.
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    public CustomerDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (mDialog == null) {
            throw new NullPointerException("dialog is null");
        }
        // Each call replaces the previous listener with a new wrapper, and a null listener is
        // allowed, so only the wrapper's own dismiss call runs.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
        return this;
    }

    public CustomerDialog setCanceledOnTouchOutside(boolean flag) {
        if (mDialog == null) {
            throw new NullPointerException("dialog is null");
        }
        mDialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Nullable
    public <T extends View> T findViewById(@IdRes int id) {
        if (mDialog == null) {
            throw new NullPointerException("dialog is null");
        }
        // This returns null when the id is absent, and the cast to T is unchecked, so a wrong type
        // fails at the caller.
        return mDialog.findViewById(id);
    }

    public CustomerDialog setOnClickListener(@IdRes int id, View.OnClickListener onClickListener) {
        // An unknown id throws at once rather than leaving a view without its listener.
        View view = findViewById(id);
        if (view == null) {
            throw new NullPointerException("not found id");
        }
        // 设置点击事件
        view.setOnClickListener(onClickListener);
        return this;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Dialog getDialog() {
        return mDialog;
    }
}
