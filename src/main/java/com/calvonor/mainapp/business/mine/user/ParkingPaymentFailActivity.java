/*
 * Shows a parking payment failure with one way onward. Tapping the sure view opens
 * ParkingPaymentActivity again, without a car number extra, and finishes this screen. The back key
 * is consumed, so it cannot be used to leave this screen. The remaining overrides only add tracing
 * calls around the base lifecycle.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

@NBSInstrumented
public class ParkingPaymentFailActivity extends BaseActivity implements TraceFieldInterface {

    TextView sureView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_parking_payment_fail;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("支付失败");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        sureView = getTextView(R.id.tv_sure);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This screen is finished, so back on the new one does not return to it.
                Intent intent = new Intent(ParkingPaymentFailActivity.this, ParkingPaymentActivity.class);
                // No EXTRA_CAR_NO is added, so ParkingPaymentActivity opens with no plate
                // prefilled.
                startActivity(intent);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    // The back key is swallowed on this screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks back as handled, so it never reaches the base class. Every
            // other key goes to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing is reported after super here, and before super in the overrides below.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
