/*
 * Shows a full-width dialog with the order's user mobile number and a sign button. Tapping sign
 * sends a tracking event tagged with the order id and order number. It then creates a new
 * DesignOrderSignPresenter and calls signOrder with the order id. On success the dialog dismisses,
 * shows a toast and posts DesignOrderEvent.REFRESH on EventBus; on error it only shows the server
 * message as a toast. The close button only dismisses. Listeners here are anonymous classes, and
 * views are found on the inflated root.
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
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.DesignOrderEvent;
import com.calvonor.mainapp.business.reservation.ThreeFreeServicesRecordActivity;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderDetailBean;
import com.calvonor.mainapp.frame.presenters.design.DesignOrderSignPresenter;

import org.greenrobot.eventbus.EventBus;

public class OrderSignDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout must contain iv_close, tv_ok and tv_phone, or the calls on them in onCreate throw
     * on null.
     */
    public int layoutId = R.layout.dialog_order_sign;
    public Context context;
    public ImageView closeButton;
    public TextView confirmButton;
    public TextView phoneText;
    /**
     * Must be non-null before onCreate, which reads the mobile number from it, and before any sign
     * tap, which reads the order id and order number.
     */
    public DesignOrderDetailBean orderDetail;

    public OrderSignDialog(@NonNull Context context, DesignOrderDetailBean orderDetail) {
        super(context);
        this.context = context;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11779, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, layoutId, null);
        setContentView(view);

        // Views are found on the inflated root; because that root is the content view, this gives
        // the same result as calling findViewById on the dialog.
        closeButton = view.findViewById(R.id.iv_close);
        confirmButton = view.findViewById(R.id.tv_ok);
        phoneText = view.findViewById(R.id.tv_phone);

        phoneText.setText(orderDetail.getUserMobile());

        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(0));
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the anonymous listener, this is the listener object, but the guard still
                // reads the dialog's static changeQuickRedirect.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11780, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11781, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Tracking is sent before the request, so it is recorded on every tap, including
                // repeated taps and taps whose signing later fails.
                BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6053)
                        .withName("去签约").withOrderId(orderDetail.getOrderId()).withOrderNo(orderDetail.getOrderNo()).send();



                // A new presenter is built on each tap, and nothing disables the button while a
                // request is pending, so repeated taps send repeated sign requests.
                DesignOrderSignPresenter presenter = new DesignOrderSignPresenter(context, new IBusinessMvpView() {
                    @Override
                    public void onError(String code, String message) {
                        if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 11783, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtil.makeToast(context, message);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 11782, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The dialog closes only on success; after an error it stays open and the
                        // user can tap sign again.
                        dismiss();
                        ToastUtil.makeToast(context, "签约成功");
                        EventBus.getDefault().post(DesignOrderEvent.REFRESH);
                    }
                });

                // Sends the request for this order's id; the result arrives through the callback
                // above.
                presenter.signOrder(orderDetail.getOrderId());
            }
        });

    }

}
