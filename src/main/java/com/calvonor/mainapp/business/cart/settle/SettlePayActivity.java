/*
 * Shows the amount to pay for a submitted order. Tapping the settle button rebuilds the task with
 * the main screen underneath and the order list on top. initData expects the SettleOrderMainBean
 * that SettleDetailActivity.submitOrders puts under "settle", and formats its getAllPayAmount with
 * PriceFormatter. If the extra is missing, the cast yields null and the price call fails.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

public class SettlePayActivity extends BaseActivity2 {

    protected String className = "com.calvonor.mainapp.business.cart.settle.SettlePayActivity";
    TextView settleButton, priceView;
    SettleOrderMainBean orderBean;

    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle_pay;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("支付订单");
        settleButton = (TextView) findViewById(R.id.tv_settle);
        priceView = (TextView) findViewById(R.id.tv_price);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderBean = (SettleOrderMainBean) getIntent().getSerializableExtra("settle");
        String price = getIntent().getStringExtra("price");
        priceView.setText(PriceFormatter.formatPrice(orderBean.getAllPayAmount()));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderPage();
            }
        });
    }

    /**
     * Launches two intents together. The first carries CLEAR_TOP and CLEAR_TASK, so the existing
     * task is cleared and MainActivity, with extra "id" set to 1, becomes its root. OrderActivity
     * then opens on top of it, so pressing back from the order list lands on the main screen. Any
     * exception is only printed.
     */
    public void openOrderPage() {
        try {
            Intent mainIntent = new Intent(mContext, MainActivity.class);
            mainIntent.putExtra("id", 1);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent orderIntent = new Intent(mContext, OrderActivity.class);
            Intent[] array = new Intent[2];
            array[0] = mainIntent;
            array[1] = orderIntent;
            startActivities(array);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
