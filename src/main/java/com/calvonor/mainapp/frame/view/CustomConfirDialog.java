/*
 * A confirmation dialog with a title, a message and cancel/OK buttons, taken from a
 * caller-supplied layout. showConfirmDialog and showConfirmDialogStyled build, configure and show
 * a dialog, storing it in the static instance field. Either button reports its choice to the
 * OnConfirmDialogClick listener and then calls dismissDialog. dismissDialog and onStop clear
 * instance only while it still points at the dialog being closed, so an older dialog closing
 * leaves a newer dialog's reference in place.
 */
package com.calvonor.mainapp.frame.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class CustomConfirDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The most recently shown dialog. A new showConfirmDialogStyled call overwrites it without
     * dismissing the previous one.
     */
    public static CustomConfirDialog instance;

    public interface OnConfirmDialogClick {
        void onClick2(boolean isOK);
    }

    public OnConfirmDialogClick clickListener;
    public TextView titleView;
    public TextView messageView;
    public Button cancelButton;
    public Button okButton;

    public CustomConfirDialog(Context context, int layout) {
        super(context);
        initView(layout);
    }

    public CustomConfirDialog(Context context, int layout, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(layout);
    }

    public CustomConfirDialog(Context context, int layout, int theme) {
        super(context, theme);
        initView(layout);
    }

    /**
     * The layout must contain titleTxtView, messageTxtView, cancelBtn and okBtn. The buttons get
     * listeners here and showConfirmDialogStyled sets the title and message, so a missing id ends
     * in a NullPointerException.
     */
    private void initView(int layout) {
        if (PatchProxy.proxy(new Object[]{new Integer(layout)}, this, changeQuickRedirect, false, 15466, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        setContentView(layout);
        titleView = (TextView) findViewById(R.id.titleTxtView);
        messageView = (TextView) findViewById(R.id.messageTxtView);
        cancelButton = findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15472, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener may be null and runs before dismissal. Cancel passes false and OK
                // passes true.
                if (clickListener != null) {
                    clickListener.onClick2(false);
                }
                dismissDialog();
            }
        });
        okButton = findViewById(R.id.okBtn);
        okButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15473, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick2(true);
                }
                dismissDialog();
            }
        });
    }

    /**********************
     * public Methods
     **********************/
    // =======================================

    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 15467, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // This String overload is separate from Dialog.setTitle(CharSequence), which sets the
        // window title instead. Null or empty hides the title view, and any other text shows it.
        if (title == null || "".equals(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public void setMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 15468, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messageView.setText(message);
    }

    public void setCancelText(String txt) {
        if (PatchProxy.proxy(new Object[]{txt}, this, changeQuickRedirect, false, 15469, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null hides the button. A later non-null call sets the text but does not make the button
        // visible again.
        if (txt == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(txt);
        }
    }

    public void setOkText(String txt) {
        if (PatchProxy.proxy(new Object[]{txt}, this, changeQuickRedirect, false, 15470, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same rule as setCancelText, applied to the OK button.
        if (txt == null) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setText(txt);
        }
    }

    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15471, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dismisses this dialog, and clears the static instance when it refers to this dialog.
        dismiss();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop runs whenever the dialog is dismissed, including a back-press or outside-touch
        // cancel. So instance is cleared even when no button was pressed, and the listener is not
        // called on that path.
        if (instance == this) {
            instance = null;
        }
    }

    /**********************
     * static Methods
     **********************/
    // =======================================

    public static CustomConfirDialog showConfirmDialog(Context context, String title, String message, OnConfirmDialogClick okListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, title, message, okListener}, null, changeQuickRedirect, true, 15464, new Class[]{Context.class, String.class, String.class, OnConfirmDialogClick.class}, CustomConfirDialog.class);
        if (result.isSupported) {
            return (CustomConfirDialog) result.result;
        }
        // Defaults are the dialog_tip layout, the ActivityDialogNoAnim theme, cancelable set to
        // true, and an animResId of 0.
        return showConfirmDialogStyled(context, title, message, true, R.layout.dialog_tip, R.style.ActivityDialogNoAnim, 0, okListener);
    }

    public static CustomConfirDialog showConfirmDialogStyled(Context context, String title, String message, boolean cancelable, int layout, int theme, int animResId, OnConfirmDialogClick okListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, title, message, new Byte(cancelable ? (byte) 1 : (byte) 0), new Integer(layout), new Integer(theme), new Integer(animResId), okListener}, null, changeQuickRedirect, true, 15465, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, OnConfirmDialogClick.class}, CustomConfirDialog.class);
        if (result.isSupported) {
            return (CustomConfirDialog) result.result;
        }
        instance = new CustomConfirDialog(context, layout, theme);
        instance.clickListener = okListener;
        // 0 leaves the theme's window animations in place.
        if (animResId != 0) {
            instance.getWindow().setWindowAnimations(animResId);
        }
        instance.setCancelable(cancelable);
        // One flag controls both back-key cancel and touch-outside cancel.
        instance.setCanceledOnTouchOutside(cancelable);
        // Window attributes are set before show, so the dialog first appears centered.
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        // A String argument selects this class's setTitle overload, so a null or empty title hides
        // the title view.
        instance.setTitle(title);
        instance.setMessage(message);
        instance.show();
        return instance;
    }
}
