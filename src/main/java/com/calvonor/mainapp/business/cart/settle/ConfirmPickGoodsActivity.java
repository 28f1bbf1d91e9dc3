/*
 * A screen with one button that asks the server to confirm receipt of the order whose id came in
 * the intent. The tap shows the progress dialog and hands the request to OrderConfrimPresenter.
 * The presenter answers through this activity's IOrderConfirmView callbacks: success closes the
 * dialog, shows a toast and finishes the screen, while failure only closes the dialog.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.presenters.order.OrderConfrimPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderConfirmView;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * Confirms that the goods of an order were received.
 */
public class ConfirmPickGoodsActivity extends BaseActivity2 implements IOrderConfirmView {
    /**
     * The intent key is shared by startActivity and the button handler, so both must use the same
     * value.
     */
    private static final String EXTRA_ID = "id";

    /** type: which kind of order it is; the screen does not need it. */
    public static void startActivity(Context context, String orderId, int type) {
        context.startActivity(new Intent(context, ConfirmPickGoodsActivity.class)
                .putExtra(EXTRA_ID, orderId));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_confirm_pick_goods;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认收货");
        findViewById(R.id.btn_confirm).setOnClickListener((View v) -> {
            showDialog();
            // A new presenter is made on each tap, and the id is read from the intent each time;
            // getStringExtra gives null if the extra is missing.
            new OrderConfrimPresenter(mContext, this).confirmDelivery(getIntent().getStringExtra(EXTRA_ID));
        });
    }

    @Override
    public void onConfirmSuccess() {
        dismissDialog();
        ToastUtils.showToast(mContext, "确认收货成功");
        finish();
    }

    @Override
    public void onConfirmFailed() {
        // The screen stays open, so the button can be pressed again.
        dismissDialog();
    }
}
