/*
 * Shows a parking fee order passed in through the intent, lets the user toggle point and
 * parking-ticket discounts, and then creates and pays the order. On a valid bean, initData fills
 * the views, picks a default discount, starts a payment countdown and asks the check-car presenter
 * for a preview. Each preview result arrives in onCheckCarSuccess, which flips the toggled flag
 * and updates the amount and points figures. The pay button calls the create-order presenter, and
 * onCreateOrderSuccess either finishes at once for a zero first payment or starts a payment flow.
 * The outcome returns as a broadcast handled by ParkingPaymentReceiver. Leaving with a created
 * order, by back or by timeout, calls the cancel-order presenter with the order's serial number.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.mine.vip.PaymentCheckCarExistBean;
import com.calvonor.mainapp.frame.bean.mine.vip.PaymentOrderBean;
import com.calvonor.mainapp.frame.bean.mine.vip.PaymentOrderWeixinBean;
import com.calvonor.mainapp.frame.block.pay.PayLauncher;
import com.calvonor.mainapp.frame.block.pay.UnionPayLauncher;
import com.calvonor.mainapp.frame.presenter.mine.parking.ParkingCancelOrderPresenter;
import com.calvonor.mainapp.frame.presenter.mine.parking.ParkingCheckCarPresenter;
import com.calvonor.mainapp.frame.presenter.mine.parking.ParkingCreateOrderPresenter;
import com.calvonor.mainapp.frame.presenter.mine.parking.view.ParkingCancelOrderView;
import com.calvonor.mainapp.frame.presenter.mine.parking.view.ParkingCheckCarView;
import com.calvonor.mainapp.frame.presenter.mine.parking.view.ParkingCreateOrderView;
import com.calvonor.mainapp.frame.presenter.pay.OrderPayRequester;
import com.calvonor.mainapp.frame.presenter.pay.callback.OrderPayCallback;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ParkingPaymentOrderActivity extends BaseActivity implements ParkingCancelOrderView, ParkingCheckCarView,
        ParkingCreateOrderView, TraceFieldInterface {

    /**
     * Intent extra key for the serialized PaymentCheckCarExistBean read in initValue.
     */
    public static final String EXTRA_CHECK_CAR_EXIST_BEAN = "paymentCheckCarExistBean";
    /**
     * Fallback countdown length: 120 * 1000 = 120000 ms, two minutes, used when the bean gives no
     * positive validTimeLen.
     */
    private static final long TIME_OUT = 120 * 1000;// 停车付款超时时间  (ms)

    ImageView ivVipCheck2;
    ImageView ivVipCheck3;

    ImageView mCheck;
    /**
     * At most one countdown runs: startCountDown cancels any earlier timer, and openPaymentSuccess
     * and onDestroy cancel it and set it to null.
     */
    private CountDownTimer mTimer;

    /************* 布局控件 *************/
    RelativeLayout mRelBack;
    TextView mTvTimer, mTvChePaiHao, mTvTingCheDianDian, mTvRuChangTime, mTvTingcheShiChang,
            mTvTingCheFei, tv_vip_equity_des, tv_vip_integral_des, tv_vip_coupon_des,
            mTvTotalMoney, mTvPayMoney;
    LinearLayout mLlVipEquity, mLlVipIntegral, mLlVipCoupon, ll_bg_color;
    View line_vip_equity, line_vip_integral, line_vip_coupon;

    /************* 业务逻辑 **************/
    ParkingCheckCarPresenter checkCarPresenter;
    ParkingCreateOrderPresenter createOrderPresenter;
    ParkingCancelOrderPresenter cancelOrderPresenter;

    /**
     * actualCash starts from the intent bean and is replaced by each successful preview that
     * returns an amount; it is shown as the total and sent to createOrder. checkTag holds the tag
     * of the last discount row tapped.
     */
    String checkTag, actualCash;
    /**
     * reduceScore holds the points figure from the last successful preview, or 0 when it was under
     * 3000; createOrder sends it.
     */
    int reduceScore, paymentStep;
    /**
     * Null until onCreateOrderSuccess accepts a response; a non-null serialNumber is what makes
     * back, the back button and the timeout cancel an order on the server.
     */
    PaymentOrderWeixinBean paymentOrder;
    /**
     * Selection flags in the order sent to every presenter call: member equity, points, parking
     * ticket. map1Check is set only in initData; map2Check and map3Check change only after a
     * successful preview.
     */
    boolean map1Check, map2Check, map3Check;// 是否选中

    /**
     * Can be null when the extra is missing; initData checks it before any field is read.
     */
    PaymentCheckCarExistBean paymentCheckCarExist; // 检查车牌是否存在返回数据

    /************** 广播接收器 ************/
    ParkingPaymentReceiver pReceiver;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_parking_payment_order;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("确认订单");
        // The cast result may be null; every use first passes the check in initData.
        paymentCheckCarExist = (PaymentCheckCarExistBean) getIntent().getSerializableExtra(EXTRA_CHECK_CAR_EXIST_BEAN);
        /*************** 业务逻辑 *****************/
        checkCarPresenter = new ParkingCheckCarPresenter(ParkingPaymentOrderActivity.this, this);
        createOrderPresenter = new ParkingCreateOrderPresenter(ParkingPaymentOrderActivity.this, this);
        cancelOrderPresenter = new ParkingCancelOrderPresenter(ParkingPaymentOrderActivity.this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mRelBack = (RelativeLayout) findViewById(R.id.rel_back);
        mTvTimer = getTextView(R.id.tv_timer);
        mTvChePaiHao = getTextView(R.id.tv_chepaihao);
        mTvTingCheDianDian = getTextView(R.id.tv_tingchedidian);
        mTvRuChangTime = getTextView(R.id.tv_ruchangshijian);
        mTvTingcheShiChang = getTextView(R.id.tv_tingcheshichang);
        mTvTingCheFei = getTextView(R.id.tv_tingchefei);
        tv_vip_equity_des = getTextView(R.id.tv_vip_equity_des);
        tv_vip_integral_des = getTextView(R.id.tv_vip_integral_des);
        tv_vip_coupon_des = getTextView(R.id.tv_vip_coupon_des);
        mTvPayMoney = getTextView(R.id.tv_pay_money);
        mTvTotalMoney = getTextView(R.id.tv_total_money);

        mLlVipEquity = getLinearLayout(R.id.ll_vip_equity);
        mLlVipIntegral = getLinearLayout(R.id.ll_vip_integral);
        mLlVipCoupon = getLinearLayout(R.id.ll_vip_coupon);
        line_vip_equity = findViewById(R.id.line_vip_equity);
        line_vip_integral = findViewById(R.id.line_vip_integral);
        line_vip_coupon = findViewById(R.id.line_vip_coupon);
        ivVipCheck2 = getImageView(R.id.iv_vip_check2);
        ivVipCheck3 = getImageView(R.id.iv_vip_check3);
        ll_bg_color = getLinearLayout(R.id.ll_bg_color);
        //设置停车付款界面的背景色
        ll_bg_color.setBackgroundColor(Color.argb(26, 254, 168, 47));

        /********** 广播接收器 ************/
        pReceiver = new ParkingPaymentReceiver();
        // Registered here and unregistered in onDestroy; only the success action leads on to the
        // success screen.
        IntentFilter ft = new IntentFilter();
        ft.addAction("com.hx.mainapp.parking.success");//成功
        ft.addAction("com.hx.mainapp.parking.cancel");//取消
        ft.addAction("com.hx.mainapp.parking.error");//失败
        registerReceiver(pReceiver, ft);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Placeholder texts shown until the first preview returns.
        setColoredText(tv_vip_integral_des, "3000积分可抵扣 ", "1小时", "", "#FEA82F");
        setColoredText(mTvTotalMoney, "合计: ", "0元", "", "#ff4c51");

        // Any of these three being null makes the order unusable. The dialog's only button closes
        // the screen, the pay button stops taking clicks, and no countdown or preview is started.
        if (paymentCheckCarExist == null || paymentCheckCarExist.parkingOrderNo == null || paymentCheckCarExist.actualCash == null) {
            showErrorDialog(" \n\n订单异常,请重新下单\n ");
            mTvPayMoney.setClickable(false);
        } else {
            actualCash = paymentCheckCarExist.actualCash;

            //车牌号
            mTvChePaiHao.setText(TextUtils.isEmpty(paymentCheckCarExist.carNo) ? "" : paymentCheckCarExist.carNo);

            //停车地点
            mTvTingCheDianDian.setText(TextUtils.isEmpty(paymentCheckCarExist.parkName) ? "" : paymentCheckCarExist.parkName);

            //入场时间
            mTvRuChangTime.setText(paymentCheckCarExist.startTime == 0 ? "" : DateUtils.formatTime(paymentCheckCarExist.startTime));

            //停车时长
            mTvTingcheShiChang.setText(TextUtils.isEmpty(paymentCheckCarExist.serviceTimeStr) ? "" : paymentCheckCarExist.serviceTimeStr);

            //停车费
            mTvTingCheFei.setText(paymentCheckCarExist.totalCost == 0 ? "¥0.00" : paymentCheckCarExist.totalCost + "元");

            setColoredText(mTvTotalMoney, "合计: ", actualCash + "元", "", "#ff4c51");

            /******** 当会员权益、优惠券和积分都不可用时,设置详情页之间的分割线不显示 *********/
            if (paymentCheckCarExist.hasRights || paymentCheckCarExist.hasTicket || paymentCheckCarExist.hasScore) {
                line_vip_coupon.setVisibility(View.VISIBLE);
            } else {
                line_vip_coupon.setVisibility(View.GONE);
            }

            /********** 构建系统会员权益布局详情 *************/
            if (paymentCheckCarExist.hasRights) {
                //是否默认被选择: 默认为被选择
                map1Check = true;
                setColoredText(tv_vip_equity_des, "示例商城会员 ", "免费3小时", " 停车", "#FEA82F");
                mLlVipEquity.setVisibility(View.VISIBLE);
                //设置权益下面的分割线可见
                line_vip_equity.setVisibility(View.VISIBLE);
            }

            /********** 构建积分抵用券布局详情 *************/
            if (paymentCheckCarExist.hasScore) {
                //没有系统会员权益时,积分抵用券默认被选择
                if (!paymentCheckCarExist.hasRights) {
                    map2Check = true;
                    ivVipCheck2.setImageResource(R.mipmap.icon1_vip_checked);
                    mLlVipIntegral.setVisibility(View.VISIBLE);
                    //设置积分抵用券下面的分割线可见
                    line_vip_integral.setVisibility(View.VISIBLE);
                } else {
                    ivVipCheck2.setImageResource(R.mipmap.icon1_vip_check);
                    mLlVipIntegral.setVisibility(View.VISIBLE);
                    //设置积分抵用券下面的分割线可见
                    line_vip_integral.setVisibility(View.VISIBLE);
                }
            }

            /********** 构建优惠券布局详情 *************/
            if (paymentCheckCarExist.hasTicket) {
                //当没有积分抵用券,并且没有系统会员权益时,默认被选择
                if (!paymentCheckCarExist.hasScore && !paymentCheckCarExist.hasRights) {
                    map3Check = true;
                    ivVipCheck3.setImageResource(R.mipmap.icon1_vip_checked);
                    setColoredText(tv_vip_coupon_des, "停车券 ", "抵扣1小时", "", "#FEA82F");
                    mLlVipCoupon.setVisibility(View.VISIBLE);
                    //当优惠券可抵用部分显示时,设置优惠券下面的分割线可见
                    line_vip_coupon.setVisibility(View.VISIBLE);
                } else {
                    ivVipCheck3.setImageResource(R.mipmap.icon1_vip_check);
                    setColoredText(tv_vip_coupon_des, "停车券 ", "抵扣1小时", "", "#FEA82F");
                    mLlVipCoupon.setVisibility(View.VISIBLE);
                    //当优惠券可抵用部分显示时,设置优惠券下面的分割线可见
                    line_vip_coupon.setVisibility(View.VISIBLE);
                }
            }

            /************** 没有优惠券时,隐藏积分抵用券下面的分割线 ****************/
            if (!paymentCheckCarExist.hasTicket) {
                if (line_vip_integral.getVisibility() == View.VISIBLE) {
                    line_vip_integral.setVisibility(View.GONE);
                }
            }

            /************** 没有优惠券和积分抵用券时,隐藏会员权益下面的分割线 ****************/
            if (!paymentCheckCarExist.hasTicket && !paymentCheckCarExist.hasScore) {
                if (line_vip_equity.getVisibility() == View.VISIBLE) {
                    line_vip_equity.setVisibility(View.GONE);
                }
            }

            //返回页面内容后,开始倒计时
            startCountDown();

            /**************** 界面初始化 ********************/
            showDialog();
            checkCarPresenter.checkCar(paymentCheckCarExist.parkingOrderNo, map1Check, map2Check, map3Check, "");
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        /********* 返回键 ***********/
        mRelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The same choice as onKeyDown: with no created order the screen simply closes,
                // otherwise the user must confirm, and that cancels the order.
                if (paymentOrder == null || paymentOrder.serialNumber == null) {
                    finish();
                } else {
                    // The left button is given no listener; only the right button cancels and
                    // closes.
                    new AlertDialogBuilder(ParkingPaymentOrderActivity.this)
                            .setMessage(" \n返回后，当前订单不再保留")
                            .setLeftButton("继续支付", null)
                            .setRightButton("返回", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog) {
                                    if (paymentOrder != null && paymentOrder.serialNumber != null) {
                                        //返回，调用取消订单接口
                                        cancelOrderPresenter.cancelOrder(paymentOrder.serialNumber);
                                        finish();//返回
                                    }
                                }
                            })
                            .show();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        /************* 积分可抵扣条目选择框 ****************/
        mLlVipIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Sends the flipped points flag without changing the field. onCheckCarSuccess
                // flips map2Check when the "checkTag2" result arrives, so a failed preview leaves
                // the selection as it was.
                checkTag = "checkTag2";
                showDialog();
                checkCarPresenter.checkCar(paymentCheckCarExist.parkingOrderNo, map1Check, !map2Check, map3Check, checkTag);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        /************* 优惠券可抵用条目选择框 ****************/
        mLlVipCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same pattern as the points row, using the ticket flag and the "checkTag3"
                // branch.
                checkTag = "checkTag3";
                showDialog();
                checkCarPresenter.checkCar(paymentCheckCarExist.parkingOrderNo, map1Check, map2Check, !map3Check, checkTag);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        /************* 支付条目 ****************/
        mTvPayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //调用创建订单接口
                showDialog();
                // Uses the flags, amount and points from the last successful preview, so the order
                // matches what the screen shows.
                createOrderPresenter.createOrder(paymentCheckCarExist.parkingOrderNo, map1Check, map2Check, map3Check, actualCash, reduceScore);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The length comes from validTimeLen in seconds when positive. Example: 300 gives 300000 ms,
     * five minutes; 0 or less keeps the two-minute TIME_OUT.
     */
    private void startCountDown() {
        long total = TIME_OUT;
        if (paymentCheckCarExist != null && paymentCheckCarExist.validTimeLen > 0) {
            total = 1000 * paymentCheckCarExist.validTimeLen;
        }

        // Cancelling the earlier timer first keeps two timers from writing the label and firing
        // onFinish twice.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new CountDownTimer(total, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 125000 ms left is 125 s, so mm = 2 and ss = 5, shown as "2分5秒".
                long mm = millisUntilFinished / 1000 / 60 % 60; //分钟
                long ss = millisUntilFinished / 1000 % 60;//秒

                mTvTimer.setText("剩余支付时间:" + mm + "分" + ss + "秒");
            }

            @Override
            public void onFinish() {
                // On timeout, any created order is cancelled first. The dialog then forces the
                // user out, and the pay button no longer responds.
                mTimer.cancel();
                if (paymentOrder != null && paymentOrder.serialNumber != null) {
                    //付款超时，调用取消订单接口
                    cancelOrderPresenter.cancelOrder(paymentOrder.serialNumber);
                }

                showErrorDialog(" \n\n订单超时,请重新下单\n ");
                mTvPayMoney.setClickable(false);
            }
        };

        mTimer.start();

    }

    @Override
    public void onCheckCarSuccess(PaymentOrderBean parkingPreviewOrder, String checkTag) {

        // The tag picks the branch: "checkTag2" and "checkTag3" come from the row taps, and ""
        // from initData goes to default.
        switch (checkTag) {
            case "checkTag1": {

            }
            break;
            //积分可抵扣条目选择框
            case "checkTag2": {

                // The flip is done only now, after the server has accepted the new selection, and
                // the icon follows the flag.
                if (map2Check) {
                    map2Check = false;
                    ivVipCheck2.setImageResource(R.mipmap.icon1_vip_check);
                } else {
                    map2Check = true;
                    ivVipCheck2.setImageResource(R.mipmap.icon1_vip_checked);
                }

                //根据返回结果设置优惠券是否可选
                if (!parkingPreviewOrder.hasTicket) {
                    mLlVipCoupon.setClickable(false);
                    ivVipCheck3.setVisibility(View.INVISIBLE);
                } else {
                    mLlVipCoupon.setClickable(true);
                    ivVipCheck3.setVisibility(View.VISIBLE);
                }
            }
            break;
            //优惠券可抵用条目选择框
            case "checkTag3": {

                if (map3Check) {
                    map3Check = false;
                    ivVipCheck3.setImageResource(R.mipmap.icon1_vip_check);
                } else {
                    map3Check = true;
                    ivVipCheck3.setImageResource(R.mipmap.icon1_vip_checked);
                }

                //根据返回结果设置积分抵用券是否可选
                if (!parkingPreviewOrder.hasScore) {
                    mLlVipIntegral.setClickable(false);
                    ivVipCheck2.setVisibility(View.INVISIBLE);
                } else {
                    mLlVipIntegral.setClickable(true);
                    ivVipCheck2.setVisibility(View.VISIBLE);
                }
            }
            break;

            // Initial load: sets both rows' clickability from the response without changing any
            // flag.
            default: {
                //根据返回的布尔值判断优惠券和积分抵用券是否可用
                if (parkingPreviewOrder.hasTicket) {
                    mLlVipCoupon.setClickable(true);
                    ivVipCheck3.setVisibility(View.VISIBLE);
                } else {
                    mLlVipCoupon.setClickable(false);
                    ivVipCheck3.setVisibility(View.INVISIBLE);
                }

                if (parkingPreviewOrder.hasScore) {
                    mLlVipIntegral.setClickable(true);
                    ivVipCheck2.setVisibility(View.VISIBLE);
                } else {
                    mLlVipIntegral.setClickable(false);
                    ivVipCheck2.setVisibility(View.INVISIBLE);
                }
            }
            break;
        }

        // The loading dialog is closed here, whatever the branch.
        dismissDialog();

        //每3000积分抵扣1小时
        if (parkingPreviewOrder.reduceScore >= 3000) {
            reduceScore = parkingPreviewOrder.reduceScore;
            int time = parkingPreviewOrder.reduceScore / 3000 * 3000;
            setColoredText(tv_vip_integral_des, time + "积分可抵扣 ", time / 3000 + "小时", "", "#FEA82F");

        } else {
            reduceScore = 0;
            setColoredText(tv_vip_integral_des, "3000积分可抵扣 ", "1小时", "", "#FEA82F");
        }

        // A missing amount shows a total of 0 and forces the user out; actualCash then keeps its
        // previous value.
        if (parkingPreviewOrder.actualCash != null) {
            setColoredText(mTvTotalMoney, "合计: ", parkingPreviewOrder.actualCash + "元", "", "#ff4c51");
            actualCash = parkingPreviewOrder.actualCash;
        } else {
            setColoredText(mTvTotalMoney, "合计: ", "0元", "", "#ff4c51");//没有金额时合计显示为0
            showErrorDialog(" \n\n订单异常,请重新下单\n ");
        }
    }

    @Override
    public void onCheckCarFail(String code, String msg, String tag) {
        // The flags change only on success, so after a failure the icons still match the selection
        // sent last time.
        dismissDialog();
        ToastUtils.show(ParkingPaymentOrderActivity.this, "数据异常，请重试");
    }

    /**
     * Colours only the middle part, from the end of allContent to the end of writeContent.
     * Example: "合计: " has 4 chars and "12元" has 3, so chars 4 to 7 are coloured. Color.parseColor
     * throws IllegalArgumentException for an unknown colour string.
     */
    public void setColoredText(TextView textView, String allContent, String writeContent, String noContent, String color) {
        int start = allContent.length();
        SpannableString spannableString = new SpannableString(allContent + writeContent + noContent);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + writeContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 显示返回提示。
     */
    private void showErrorDialog(String dialogMsg) {
        // Not cancelable, so the only way out of the dialog is the button that closes the screen.
        new AlertDialogBuilder(this)
                .setMessage(dialogMsg)
                .setCancelable(false)
                .setRightButton("返回", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Cancelling the timer stops a later onFinish from cancelling a paid order or showing the
     * timeout dialog. This method reads paymentOrder.serialNumber, so it needs
     * onCreateOrderSuccess to have stored an order.
     */
    private void openPaymentSuccess() {
        //停止计时
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        finish();
        //跳转到"支付成功"界面
        Intent success = new Intent(mContext, ParkingPaymentSuccessActivity.class);
        success.putExtra("VipPaymentSuccess_orderNo", paymentOrder.serialNumber);
        mContext.startActivity(success);
    }

    //广播接收器
    class ParkingPaymentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any of the three registered actions closes the loading dialog; only success moves
            // on.
            dismissDialog();
            if ("com.hx.mainapp.parking.success".equals(intent.getAction())) {
                openPaymentSuccess();

            } else if ("com.hx.mainapp.parking.cancel".equals(intent.getAction())) {
                //支付取消

            } else if ("com.hx.mainapp.parking.error".equals(intent.getAction())) {
                //支付失败

            }

        }
    }

    /******************** 支付宝支付,微信支付 ********************/

    //创建订单成功回调
    @Override
    public void onCreateOrderSuccess(PaymentOrderWeixinBean paymentOrder) {

        dismissDialog();
        // The firstPayment check also keeps the compareTo below from failing on null.
        if (paymentOrder == null || paymentOrder.firstPayment == null) {
            ToastUtils.show(mContext, "数据异常，请稍后重试");
            return;
        }

        // Stored only after the check, so from here on back and timeout cancel this order.
        ParkingPaymentOrderActivity.this.paymentOrder = paymentOrder;
        // The pay requester takes a list; here it has one entry built from the response, with
        // merchant id and name also filling the shop fields.
        List<SettleOrderBean> settleOrderBeanList = new ArrayList<>();
        SettleOrderBean settleOrderBean = new SettleOrderBean();
        settleOrderBean.setOrderId(paymentOrder.orderId + "");
        settleOrderBean.setMerchantId(paymentOrder.merchantId);
        settleOrderBean.setMerchantName(paymentOrder.merchantName);
        settleOrderBean.setMarketId(paymentOrder.marketId);
        settleOrderBean.setMarketName(paymentOrder.marketName);
        settleOrderBean.setShopName(paymentOrder.merchantName);
        settleOrderBean.setShopNo(paymentOrder.merchantId);
        settleOrderBean.setSerialNumber(paymentOrder.serialNumber);
        settleOrderBean.setPaymentLineId(paymentOrder.paymentLineId + "");
        settleOrderBean.setFirstPayment(paymentOrder.firstPayment);
        settleOrderBean.setPayableAmount(paymentOrder.payableAmount);
        settleOrderBeanList.add(settleOrderBean);

        // The callback picks the launcher by payment type: the WeChat path passes the whole
        // PayBean, and the UnionPay path passes only its sign.
        OrderPayRequester orderPayRequester = new OrderPayRequester(mContext, new OrderPayCallback() {
            @Override
            public void onAliPay(PayBean paybean) {
            }

            //调取微信支付
            @Override
            public void onWeixinPay(PayBean paybean) {
                PayLauncher payLauncher = new PayLauncher(mContext);
                payLauncher.pay(paybean);
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            //调取银联支付
            @Override
            public void onUnionPay(PayBean payBean) {
                //调用支付插件
                UnionPayLauncher unionPayLauncher = new UnionPayLauncher(mContext);
                unionPayLauncher.pay(payBean.sign);
                dismissDialog();
            }
        });

        //启动支付
        BigDecimal firstpayment = new BigDecimal(0);
        if (this.paymentOrder.firstPayment.compareTo(firstpayment) == 0) {
            openPaymentSuccess();
        } else {
            PayLauncher payLauncher = new PayLauncher(mContext);
            // Any non-zero payment first needs WeChat installed; otherwise only a toast is shown
            // and no payment starts.
            if (!payLauncher.isWechatInstalled()) {
                ToastUtils.show(mContext, "请安装微信");
            } else {
                orderPayRequester.startPay("parking", settleOrderBeanList);
            }
        }
    }

    //创建订单失败回调
    @Override
    public void onCreateOrderFail(String code, String msg) {
        dismissDialog();
        // With a network, the server message is shown, or a generic text when it is empty; without
        // one, a network hint from resources.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show(this, "创建订单失败");
            } else {
                ToastUtils.show(this, msg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    /************* 取消订单成功回调 ************/
    @Override
    public void onCancelOrderSuccess(String msg) {

    }

    /************* 取消订单失败回调 ************/
    @Override
    public void onCancelOrderFail(String code, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver is registered in initWidget, so the null check covers an activity closed
        // before that point.
        if (pReceiver != null) {
            mContext.unregisterReceiver(pReceiver);
        }
        //停止计时,避免页面关闭后仍弹出超时提示
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /********************************
     * 手机上的返回按钮被点击。
     *******************************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; other keys go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Without a created order there is nothing to cancel, so the screen closes at once.
        if (paymentOrder == null || paymentOrder.serialNumber == null) {
            finish();
        } else {
            new AlertDialogBuilder(this)
                    .setMessage(" \n返回后，当前订单不再保留")
                    .setLeftButton("继续支付", null)
                    .setRightButton("返回", new AlertDialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            if (paymentOrder != null && paymentOrder.serialNumber != null) {
                                //返回，调用取消订单接口
                                cancelOrderPresenter.cancelOrder(paymentOrder.serialNumber);
                                finish();//返回
                            }
                        }
                    })
                    .show();
            // Returning true consumes the back key so the screen stays open while the dialog
            // decides.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Performance-tracing hooks run around the normal lifecycle calls and change no screen
        // state.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
