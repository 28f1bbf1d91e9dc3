/*
 * Shows the outcome of a parking payment for the order number passed in the launching intent,
 * using ParkingPaymentPresenter, which answers through showPaymentInfo or onLoadError. initValue
 * creates the presenter that initData uses for the first load, so initValue must run first. While
 * the order status is neither null nor "FINISH", showPaymentInfo re-polls through the handler;
 * retryCount is shared by the handler path and the refresh click. The back key and back button are
 * disabled, so the confirm button is the way out, and the lifecycle overrides report to the NBS
 * tracing agent.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.VipPaymentBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ParkingPaymentView;
import com.calvonor.mainapp.frame.presenter.mine.vip.ParkingPaymentPresenter;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.view.bannerview.MZBannerView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.text.DecimalFormat;

@NBSInstrumented
public class ParkingPaymentSuccessActivity extends BaseActivity implements ParkingPaymentView,
        TraceFieldInterface {
    /**
     * Intent extra key for the order number, read by initData, by the handler and by the refresh
     * click.
     */
    public static final String ORDER_NO_EXTRA = "VipPaymentSuccess_orderNo";

    TextView carNumberText;
    TextView parkingNameText;
    TextView startTimeText;
    TextView payTimeText;
    TextView durationText;
    TextView totalFeeText;
    TextView ticketText;
    TextView scoreText;
    TextView memberRightsText;
    TextView actualPayText;
    TextView confirmButton;

    private TextView refreshText;
    LinearLayout failureLayout;
    LinearLayout successLayout;
    ImageView defaultImage;

    ParkingPaymentPresenter presenter;

    /**
     * Delayed re-polls issued since the screen opened or the last manual refresh, reset to 0 by
     * the refresh click and capped at 3 in showPaymentInfo.
     */
    int retryCount;
    /**
     * Any message it receives reloads the result for the same order number; the no-argument
     * Handler is bound to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            presenter.loadPaymentResult(getIntent().getStringExtra(ORDER_NO_EXTRA));
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_parking_payment_success;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("支付成功");
        presenter = new ParkingPaymentPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The progress dialog stays up until the presenter answers, and either showPaymentInfo or
        // onLoadError dismisses it.
        showDialog();
        presenter.loadPaymentResult(getIntent().getStringExtra(ORDER_NO_EXTRA));
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        carNumberText = getTextView(R.id.tv_chepaihao);
        parkingNameText = getTextView(R.id.tv_tingchechang);
        startTimeText = getTextView(R.id.tv_tingcheshijian);
        payTimeText = getTextView(R.id.tv_fukuanshijian);
        durationText = getTextView(R.id.tv_tingcheshichang);
        totalFeeText = getTextView(R.id.tv_tingchezongjine);
        ticketText = getTextView(R.id.tv_tingchejuan);
        scoreText = getTextView(R.id.tv_shiyongjifen);
        memberRightsText = getTextView(R.id.tv_huiyuanzhuanxiang);
        actualPayText = getTextView(R.id.tv_shijizhifu);
        confirmButton = getTextView(R.id.tv_sure);
        // Hidden together with the back-key override in onKeyDown, so the user cannot back out of
        // the result screen.
        getBackButton().setVisibility(View.INVISIBLE);
        refreshText = getTextView(R.id.tv_failure_refresh);
        failureLayout = getLinearLayout(R.id.ll_default_service_failure);
        successLayout = getLinearLayout(R.id.ll_payment_success_page);
        defaultImage = getImageView(R.id.img_default);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dpToPx turns density-independent units into pixels, giving 48dp side margins and 30dp
        // top and bottom margins around the default image.
        layoutParams.setMargins(MZBannerView.dpToPx(48), MZBannerView.dpToPx(30), MZBannerView.dpToPx(48), MZBannerView.dpToPx(30));
        defaultImage.setLayoutParams(layoutParams);
    }

    @Override
    public void showPaymentInfo(VipPaymentBean vipPaymentBean) {
        // Hides the failure layout that an earlier onLoadError may have shown, so a later retry
        // replaces it.
        failureLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        dismissDialog();
        // The pattern always gives two decimals, so 12.5f becomes "12.50" and 3f becomes "3.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        carNumberText.setText(TextUtils.isEmpty(vipPaymentBean.carNo) ? "" : vipPaymentBean.carNo);
        parkingNameText.setText(TextUtils.isEmpty(vipPaymentBean.mallName) ? "" : vipPaymentBean.mallName);
        // A timestamp of 0 counts as missing and shows an empty string instead of a formatted
        // time.
        startTimeText.setText(vipPaymentBean.startTime == 0L ? "" : DateUtils.formatTime(vipPaymentBean.startTime));
        payTimeText.setText(vipPaymentBean.payFinishTime == 0L ? "" : DateUtils.formatTime(vipPaymentBean.payFinishTime));
        durationText.setText(TextUtils.isEmpty(vipPaymentBean.serviceTimeStr) ? "" : vipPaymentBean.serviceTimeStr);
        // For example, a totalCost of 8.5f shows as "¥8.50".
        totalFeeText.setText(vipPaymentBean.totalCost == 0.0f ? "\u00a50.00" : "\u00a5" + decimalFormat.format(vipPaymentBean.totalCost));
        ticketText.setText(vipPaymentBean.isUsedTicket ? "抵扣1小时" : "未使用");
        // Points are deducted in whole blocks of 3000, one block per hour
        scoreText.setText(vipPaymentBean.reduceScore == 0 ? "未使用" : vipPaymentBean.reduceScore / 3000 * 3000 + "积分抵扣" + vipPaymentBean.reduceScore / 3000 * 3000 / 3000 + "小时");
        memberRightsText.setText(vipPaymentBean.isUsedRights ? "免费停车3小时" : "未使用");
        // actualCash is a string, so a non-numeric value makes Float.parseFloat throw
        // NumberFormatException. For example, "15.5" shows as "¥15.50".
        actualPayText.setText(TextUtils.isEmpty(vipPaymentBean.actualCash) ? "\u00a50.00" : "\u00a5" + decimalFormat.format(Float.parseFloat(vipPaymentBean.actualCash)));
        // A null or "FINISH" status stops polling, and every other status falls through to the
        // retry logic below.
        if (vipPaymentBean.status == null || vipPaymentBean.status.equals("FINISH")) {
            return;
        }
        // Order not finished yet: poll again up to 3 times, then report the sync failure
        if (retryCount < 3) {
            retryCount++;
            handler.sendEmptyMessageDelayed(34, 1000L);
        } else {
            showSyncFailureDialog();
        }
    }

    @Override
    public void onLoadError(boolean isInterceptError, String code, String error) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            dismissDialog();
            failureLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
        } else {
            dismissDialog();
            failureLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            ToastUtils.showToast(this, "啊哦，网络不给力");
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, ParkingPaymentActivity.class);
                intent.putExtra(ORDER_NO_EXTRA, ORDER_NO_EXTRA);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Resetting the counter gives a manual refresh another three automatic re-polls.
                retryCount = 0;
                showDialog();
                presenter.loadPaymentResult(getIntent().getStringExtra(ORDER_NO_EXTRA));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void showSyncFailureDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // Tapping the message text opens the dialer with the hotline number; ACTION_DIAL only
        // pre-fills it and places no call.
        TextView messageView = (TextView) builder.dialogView.findViewById(R.id.message);
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000-000-000");
                intent.setData(data);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Not cancelable, so the dialog closes only through its positive button, whose listener
        // body is empty.
        builder.setTitle(" \n缴费成功")
                .setMessage("信息同步失败，如您无法出场请联系\n客服： 4000-000-000")
                .setCancelable(false)
                .setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {

                    }
                });

        // Here the prefix is 21 characters long, counting the line break and the trailing space,
        // so the red span covers indices 21 to 33 of the message view's text.
        setHighlightText(messageView, "信息同步失败，如您无法出场请\n联系客服： ", "4000-000-000", "", "#ff4c51");
        builder.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Colours only highlight. For example, a 10-character prefix and "4000-000-000" give a span from 10
     * to 22. An unparseable colour makes Color.parseColor throw IllegalArgumentException.
     */
    public void setHighlightText(TextView textView, String prefix, String highlight, String suffix, String color) {
        String title = prefix + highlight + suffix;
        SpannableString sp = new SpannableString(title);
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span's start but not
        // at its end.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor(color)), prefix.length(), (prefix + highlight).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing for this screen starts only after super.onCreate has run, which means after the
        // BaseActivity setup.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The NBS event is recorded before the superclass call here and in onPostResume, onStart
        // and onStop.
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
