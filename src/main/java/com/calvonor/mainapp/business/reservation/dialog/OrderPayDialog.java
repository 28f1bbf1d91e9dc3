/*
 * Shows a full-width dialog stating how much of a construction item's payable amount is still
 * unpaid, with a button to reach the steward. The confirm button hands the bean's steward phone
 * number to dialPhone, which opens the system dialer. The close button dismisses the dialog. The
 * dialog stays open after the dialer starts, because confirm never dismisses it.
 */
package com.calvonor.mainapp.business.reservation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.order.ConstructBean;

public class OrderPayDialog extends Dialog implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout must provide tv_ok, iv_close and tv_text; the same layout is also used by
     * TipDialog.
     */
    public int layoutId = R.layout.dialog_order_pay;
    public Context context;
    public TextView confirmButton;
    public ImageView closeButton;
    public TextView messageText;

    public ConstructBean constructBean;

    public OrderPayDialog(@NonNull Context context, ConstructBean constructBean) {
        super(context);
        this.context = context;

        this.constructBean = constructBean;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11777, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_ok) {
            // No dismiss here, so the dialog is still showing when the user returns from the
            // dialer.
            dialPhone(constructBean.getStewardTel());
        } else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11776, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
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

        // The amount is formatted by NumberUtil.getPdtPrice, and the embedded newline puts the
        // second sentence on its own line.
        messageText.setText("您还有" + NumberUtil.getPdtPrice(constructBean.getPayableAmount()) +"元未支付\n联系管家进行支付");

    }

    // 拨打电话
    private void dialPhone(String phoneNumber) {
        if (PatchProxy.proxy(new Object[]{phoneNumber}, this, changeQuickRedirect, false, 11778, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // dialPhone does nothing for a null or empty number.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // The cast requires the dialog to have been built with an Activity context, and it would
        // throw ClassCastException otherwise; a destroyed Activity stops the dial.
        if (((Activity) context).isDestroyed()){
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed; for example, a number 123 becomes the URI tel:123.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK lets startActivity work from the stored context even if it is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles ACTION_DIAL, resolveActivity returns null and the tap has no effect.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

}
