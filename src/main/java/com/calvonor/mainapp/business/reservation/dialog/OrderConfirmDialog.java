/*
 * Shows a full-width confirmation dialog for one construction item. The confirm button asks
 * OrderConstructPresenter to load the construct by the bean's construct id and item id, and the
 * close button dismisses the dialog. onCreate builds the views and the presenter that onClick
 * uses, so clicks only work once the dialog has been shown. A successful reply dismisses the
 * dialog, shows a toast and posts DesignOrderEvent.REFRESH on the default EventBus, while an error
 * reply only shows its message as a toast.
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
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.DesignOrderEvent;
import com.calvonor.mainapp.frame.bean.design.order.ConstructBean;
import com.calvonor.mainapp.frame.presenters.design.OrderConstructPresenter;

import org.greenrobot.eventbus.EventBus;

public class OrderConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Static and shared by every instance; each PatchProxy guard passes it so an installed Robust
     * patch can take over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once in onCreate, so changing it later has no effect; any layout used here must contain
     * tv_ok, iv_close and tv_text, or the later setOnClickListener calls throw on null.
     */
    public int layoutId = R.layout.dialog_order_confirm;
    public Context context;
    public TextView confirmButton;
    public ImageView closeButton;
    public TextView messageText;

    /**
     * Assigned in onCreate and used by onClick on a tv_ok click.
     */
    public OrderConstructPresenter presenter;
    public ConstructBean constructBean;

    /**
     * Only stores the arguments; constructBean must be non-null by onCreate, because onCreate and
     * onClick both dereference it.
     */
    public OrderConfirmDialog(@NonNull Context context, ConstructBean constructBean) {
        super(context);
        this.context = context;

        this.constructBean = constructBean;
    }

    @Override
    public void onClick(View view) {
        // When an installed patch reports the call as supported, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11773, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = view.getId();
        // Confirm does not dismiss here; the dialog closes only in the presenter's onSuccess, so
        // after an error it stays open and can be confirmed again.
        if (viewId == R.id.tv_ok) {
            presenter.loadConstruct(constructBean.getConstructId(), constructBean.getItemId());
        } else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11772, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        View view = View.inflate(context, layoutId, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows;
            // MATCH_PARENT width and WRAP_CONTENT height stretch the dialog across the screen and
            // fit it to its content.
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


        // The callback closes over the dialog, so onSuccess can dismiss it and both branches toast
        // through the dialog's context.
        presenter = new OrderConstructPresenter(context, new IBusinessMvpView() {
            @Override
            public void onError(String code, String message) {
                if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 11775, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.makeToast(context, message);
            }

            @Override
            public void onSuccess(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 11774, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissal comes first, then the toast, then the refresh event for EventBus
                // subscribers.
                dismiss();
                ToastUtil.makeToast(context, "验收成功");
                EventBus.getDefault().post(DesignOrderEvent.REFRESH);
            }
        });

        // Node id 7 gets a fixed text; any other id builds the text around getNextNodeName(), so a
        // next node name of X is placed between the fixed prefix and suffix.
        if (constructBean.getNodeId()!=7) {
            messageText.setText("验收完成后将进入" + constructBean.getNextNodeName() + "阶段");
        } else {
            messageText.setText("请确认本次服务已全部完成");
        }


    }

}
