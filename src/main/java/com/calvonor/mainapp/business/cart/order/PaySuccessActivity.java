/*
 * Shows the payment-success screen and routes the user onward. Every displayed value comes from
 * the static fields of CartConstants, which the checkout flow must set before this screen starts,
 * since no intent extras are read. Three exits post OrderEvent.REFRESH_ORDER on the EventBus and
 * send a refresh-order-list broadcast so other order screens reload: the hardware back key, the
 * title back button and the order row. The home row only opens MainActivity. The lifecycle
 * overrides report post-create, post-resume, start and stop to the tracing engine.
 */
package com.calvonor.mainapp.business.cart.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class PaySuccessActivity extends BaseActivity implements TraceFieldInterface {

    private TextView nameView;// 配送信息

    private TextView mobileView;
    private TextView addressView;

    private TextView payView;// 支付信息
    private TextView amountView;

    private LinearLayout homeLayout, orderLayout;
    private LinearLayout addressLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("支付成功");

        nameView = (TextView) findViewById(R.id.tv_name);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        addressView = (TextView) findViewById(R.id.tv_address);

        payView = (TextView) findViewById(R.id.tv_pay);
        amountView = (TextView) findViewById(R.id.tv_amount);

        homeLayout = (LinearLayout) findViewById(R.id.lin_home);
        orderLayout = (LinearLayout) findViewById(R.id.lin_order);
        addressLayout = (LinearLayout) findViewById(R.id.lin_address);

        // CartConstants.orderType 2 hides the address block and any other value shows it. The
        // order row's listener uses the same check to choose between the order list and the order
        // detail.
        if (CartConstants.orderType == 2) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
        }

        nameView.setText(CartConstants.receiverName);
        addressView.setText("收货地址: " + CartConstants.receiverAddress);
        payView.setText(CartConstants.payWayName);
        // PriceFormatter.formatDecimal formats the amount, and the yuan unit is appended as text.
        amountView.setText(PriceFormatter.formatDecimal(CartConstants.payAmount) + "元");
        mobileView.setText(CartConstants.receiverMobile);
        getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the refresh. The result of super.onKeyDown is returned
        // unchanged, so this handler never consumes the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
            SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, 0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
                SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, 0);
                // finish() runs before startActivities, so this screen drops out of the back
                // stack. startActivities places the last intent (order detail) on top of
                // MainActivity, so going back from the detail lands on the main screen.
                finish();
                // Only extendType and id are set on the bean handed to
                // OrderUtil.buildOrderDetailIntent.
                OrderListBean b = new OrderListBean();
                b.extendType = CartConstants.orderType;
                b.id = CartConstants.orderId;
                Intent[] intents = {new Intent(mContext, MainActivity.class), OrderUtil.buildOrderDetailIntent(mContext, b)};
                // The back-button path tags MainActivity's intent with request_pay_key 2, while
                // the home row uses 3.
                intents[0].putExtra("request_pay_key", 2);
                startActivities(intents);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Unlike the other exits, this path neither finishes the activity nor posts a
                // refresh.
                Intent mIntent = new Intent(mContext, MainActivity.class);
                mIntent.putExtra("request_pay_key", 3);
                startActivity(mIntent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
                SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, 0);
                // Two broadcasts go out, the first with type 0 and the second with
                // OrderActivity.REFRESH_TYPE.
                SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, OrderActivity.REFRESH_TYPE);
                if (CartConstants.orderType == 2) {
                    Intent mIntent = new Intent(mContext, OrderActivity.class);
                    startActivity(mIntent);
                } else {
                    // For any orderType other than 2, the detail screen opens with source_type 1
                    // and the order id from CartConstants.
                    Intent mIntent = new Intent(mContext, OrderDetailActivity.class);
                    mIntent.putExtra("source_type", 1);
                    mIntent.putExtra("id", CartConstants.orderId);
                    startActivity(mIntent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate, which has already built the layout and
        // widgets.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    /**
     * 创建完成
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    /**
     * resume完成
     */
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
