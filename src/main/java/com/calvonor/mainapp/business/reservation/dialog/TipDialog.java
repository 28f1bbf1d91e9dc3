/*
 * Shows a full-width message dialog whose confirm and close buttons both just dismiss it. The
 * constructors store the message and an optional button label, and onCreate applies them to the
 * views after sizing the window. Without a label the button keeps the field's default text.
 */
package com.calvonor.mainapp.business.reservation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.R;

public class TipDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reuses the dialog_order_pay layout of OrderPayDialog, so the message and label fill that
     * layout's tv_text and tv_ok.
     */
    public int layoutId = R.layout.dialog_order_pay;
    public Context context;
    public TextView confirmButton;
    public ImageView closeButton;
    public TextView messageText;

    /**
     * TextView shows a null message as empty text.
     */
    public String message;

    public TipDialog(@NonNull Context context, String message) {
        super(context);
        this.context = context;

        this.message = message;
    }

    /**
     * Field initializers run before constructor bodies, so the three-argument constructor
     * overwrites this default, and the two-argument one keeps it.
     */
    public String confirmText = "确定";

    public TipDialog(@NonNull Context context, String message, String confirmText) {
        super(context);
        this.context = context;

        this.message = message;
        this.confirmText = confirmText;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11790, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = view.getId();
        // Both buttons dismiss and nothing else runs, so the caller gets no separate confirm
        // result from this class.
        if (viewId == R.id.tv_ok) {
            dismiss();
        } else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11789, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        View view = View.inflate(context, layoutId, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(0));
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        confirmButton = this.findViewById(R.id.tv_ok);
        closeButton = this.findViewById(R.id.iv_close);
        messageText = this.findViewById(R.id.tv_text);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Applied once in onCreate; changing message or confirmText after the dialog is first
        // shown does not update the views.
        messageText.setText(message);
        confirmButton.setText(confirmText);

    }

}
