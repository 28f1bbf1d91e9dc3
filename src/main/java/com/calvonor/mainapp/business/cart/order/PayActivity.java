/*
 * Checkout screen that lets the user pick one payment channel for a settled order, asks the server
 * for payment parameters, hands them to the matching pay launcher, and then routes the user
 * according to where the screen was opened from. initData reads the order and a source key from
 * the launching Intent, writes the amount and source into the static CartConstants, and loads the
 * available channels to decide which rows show and which box starts checked. The settle button
 * calls OrderPayRequester, whose callbacks start the chosen launcher. Outcomes come back through
 * the Alipay listener, through the PAY_SUCCESS_ACTION and PAY_CANCEL_ACTION broadcasts registered
 * in initWidget and unregistered in onDestroy, or through onActivityResult for request code 1356,
 * and these paths end in onPaySuccess or onPayCancel. The loading dialog is shown and hidden only
 * through runnables posted to the activity handler.
 */
package com.calvonor.mainapp.business.cart.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.mainapp.frame.bean.cart.order.PayWayBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.block.pay.PayLauncher;
import com.calvonor.mainapp.frame.block.pay.PaySdkLauncher;
import com.calvonor.mainapp.frame.block.pay.UnionPayLauncher;
import com.calvonor.mainapp.frame.presenter.pay.callback.OrderPayCallback;
import com.calvonor.mainapp.frame.presenter.pay.callback.PayWayCallback;
import com.calvonor.mainapp.frame.presenter.pay.OrderPayRequester;
import com.calvonor.mainapp.frame.presenter.pay.PayWayLoader;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class PayActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * 支付成功action
     */
    public static final String PAY_SUCCESS_ACTION = "com.calvonor.mainapp.payaction.success";
    /**
     * 支付取消
     */
    public static final String PAY_CANCEL_ACTION = "com.calvonor.mainapp.payaction.cancel";

    /**
     * 请求支付extra
     */
    public static final String EXTRA_REQUEST_PAY = "request_pay";
    /**
     * Intent extra holding one of the SOURCE_* values below; initData reads it into sourceKey,
     * which picks paySource, the "family" or "order" request type, and the navigation after
     * success or cancel.
     */
    public static final String EXTRA_REQUEST_KEY = "request_key";
    /**
     * On success, sources 1 to 3 all finish and open PaySuccessActivity; on cancel, only
     * SOURCE_ORDER and SOURCE_MAIN go back to the order list, and SOURCE_FAMILY returns RESULT_OK
     * to its caller in both cases.
     */
    public static final int SOURCE_ORDER = 1;
    public static final int SOURCE_ORDER_ALT = 2;
    public static final int SOURCE_ORDER_THIRD = 3;
    public static final int SOURCE_FAMILY = 4;
    public static final int SOURCE_MAIN = 5;

    protected String pageName = "com.calvonor.mainapp.business.cart.order.PayActivity";

    protected String getPageName() {
        return pageName;
    }

    TextView settleButton;
    TextView priceText;
    RelativeLayout alipayLayout;
    CheckBox alipayCheck;
    RelativeLayout wechatLayout;
    CheckBox wechatCheck;
    RelativeLayout unionPayLayout;
    CheckBox unionPayCheck;
    RelativeLayout payStageLayout;
    CheckBox payStageCheck;
    TextView payStageText;
    TextView payStageAmountText;
    ImageView payStageIcon;

    /**
     * Created and registered in initWidget; onDestroy unregisters it only when it is non-null.
     */
    PayResultReceiver receiver;
    SettleOrderMainBean settleOrder;
    PayWayLoader payWayLoader;
    /**
     * Index order matters: initWidget adds Alipay, WeChat, UnionPay and stage boxes as 0, 1, 2 and
     * 3, and every selectPayWay call uses those indices.
     */
    List<CheckBox> payChecks = new ArrayList<>();
    /**
     * Stays -1 when the extra is missing; -1 matches no SOURCE_* constant, so onPaySuccess only
     * posts the refresh event and onPayCancel does nothing.
     */
    int sourceKey = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        setTitle("支付订单");
        settleButton = (TextView) findViewById(R.id.tv_settle);
        priceText = (TextView) findViewById(R.id.tv_price);
        alipayCheck = (CheckBox) findViewById(R.id.ck_alipay);
        wechatCheck = (CheckBox) findViewById(R.id.ck_weixin);
        unionPayCheck = (CheckBox) findViewById(R.id.ck_upcash);
        payStageCheck = (CheckBox) findViewById(R.id.ck_stage);
        alipayLayout = (RelativeLayout) findViewById(R.id.rl_alipay);
        wechatLayout = (RelativeLayout) findViewById(R.id.rl_wexinPay);
        unionPayLayout = (RelativeLayout) findViewById(R.id.rl_unionPay);
        payStageLayout = (RelativeLayout) findViewById(R.id.rl_paystage);
        payStageText = (TextView) findViewById(R.id.tv_paystage);
        payStageAmountText = (TextView) findViewById(R.id.tv_paystage_amount);
        payStageIcon = (ImageView) findViewById(R.id.iv_paystage);
        // These four adds must stay in this order to match the indices passed to selectPayWay
        // below and in initData.
        payChecks.add(alipayCheck);
        payChecks.add(wechatCheck);
        payChecks.add(unionPayCheck);
        payChecks.add(payStageCheck);
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The row toggles its own box and then clears the others, so tapping the already
                // selected row leaves nothing checked, which the settle button reports with a
                // toast.
                alipayCheck.setChecked(!alipayCheck.isChecked());
                selectPayWay(0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                wechatCheck.setChecked(!wechatCheck.isChecked());
                selectPayWay(1);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        unionPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                unionPayCheck.setChecked(!unionPayCheck.isChecked());
                selectPayWay(2);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        payStageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                payStageCheck.setChecked(!payStageCheck.isChecked());
                selectPayWay(3);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Registered here rather than in onStart, so broadcasts are received for the whole life of
        // the activity, including while it is in the background during an external payment.
        receiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(PAY_SUCCESS_ACTION);
        filter.addAction(PAY_CANCEL_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * Unchecks every box except index currentPay and never checks the target itself; callers set
     * it. Example: selectPayWay(2) clears indices 0, 1 and 3. An index outside 0 to 3 clears all
     * four.
     */
    public void selectPayWay(int currentPay) {
        for (int i = 0; i < payChecks.size(); i++) {
            if (i != currentPay) {
                payChecks.get(i).setChecked(false);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The order must be present as a Serializable extra; every later request sends its
        // getOrderResponses() list.
        settleOrder = (SettleOrderMainBean)getIntent().getSerializableExtra(EXTRA_REQUEST_PAY);
        sourceKey = getIntent().getIntExtra(EXTRA_REQUEST_KEY, -1);
        // Static field shared with other screens, set before any payment starts so they can read
        // the amount.
        CartConstants.payAmount = settleOrder.getAllPayAmount();
        priceText.setText("¥" + PriceFormatter.formatPrice(settleOrder.getAllPayAmount()));
        // SOURCE_MAIN sets 2; SOURCE_FAMILY leaves whatever value was already there; any other
        // key, including -1, sets 1.
        if (sourceKey == SOURCE_MAIN) {
            CartConstants.paySource = 2;
        } else if (sourceKey != SOURCE_FAMILY) {
            CartConstants.paySource = 1;
        }
        // Only the Alipay row stays visible by default; WeChat and UnionPay appear only when the
        // loader reports them or the fallback runs.
        wechatLayout.setVisibility(View.GONE);
        unionPayLayout.setVisibility(View.GONE);
        // Shown before the load starts; both loader callbacks dismiss it after updating the rows.
        showDialog();
        payWayLoader = new PayWayLoader(mContext, new PayWayCallback() {
            @Override
            public void onLoaded(List<PayWayBean> data) {
                // Trace: with WeChat (type 2) and UnionPay (type 3) both enabled, the type 3 entry
                // checks UnionPay only when WeChat is not yet checked, and a later type 2 entry
                // clears it via selectPayWay(1), so WeChat ends up selected in either order.
                if (data!=null&&data.size()>0) {
                    for (int i=0;i<data.size();i++) {
                        PayWayBean item = data.get(i);
                        // An enabled Alipay channel changes nothing here
                        if (item.channelType!=1||!item.status) {
                            if (item.channelType==2&&item.status) {
                                wechatLayout.setVisibility(View.VISIBLE);
                                selectPayWay(1);
                                wechatCheck.setChecked(true);
                            } else if (item.channelType==3&&item.status) {
                                unionPayLayout.setVisibility(View.VISIBLE);
                                if (!wechatCheck.isChecked()) {
                                    selectPayWay(2);
                                    unionPayCheck.setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    // A null or empty channel list is treated like a failed load.
                    fallbackToUnionPay();
                }
                dismissDialog();
            }

            @Override
            public void onFailure() {
                fallbackToUnionPay();
                dismissDialog();
            }
        });
        payWayLoader.load();
    }

    /**
     * Hides WeChat, shows UnionPay and makes it the only checked box, replacing any earlier
     * selection.
     */
    public void fallbackToUnionPay() {
        wechatLayout.setVisibility(View.GONE);
        unionPayLayout.setVisibility(View.VISIBLE);
        selectPayWay(2);
        unionPayCheck.setChecked(true);
    }

    /**
     * Resets to the enabled look first, so each call starts from the same base. Status 0 dims the
     * row with background alpha 13 of 255 and a gray icon; 1 and 2 only change the amount text;
     * any other value keeps the reset look and the previous text.
     */
    public void updatePayStage(int status) {
        payStageText.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        payStageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // The alpha is applied to the drawable that setBackgroundColor just created, so it must
        // come after that call.
        payStageLayout.getBackground().setAlpha(255);
        payStageIcon.setImageResource(R.mipmap.iv_jinrigou);
        if (status==0) {
            payStageText.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            payStageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_333333));
            payStageAmountText.setText("额度不够，可用额度￥5000.00");
            payStageLayout.getBackground().setAlpha(13);
            payStageIcon.setImageResource(R.mipmap.iv_jinrigou_gray);
        } else if (status==1) {
            payStageAmountText.setText("可用额度￥5000.00");
        } else if (status==2) {
            payStageAmountText.setText("暂未认证，点击立即申请认证");

        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Checked in this order: nothing selected shows a toast, the stage option shows a
                // toast and sends no request, and otherwise exactly one request is sent for the
                // checked channel.
                if (!alipayCheck.isChecked() && !wechatCheck.isChecked() && !unionPayCheck.isChecked() && !payStageCheck.isChecked()) {
                    ToastUtils.show(mContext, "请选择支付方式");
                } else if (payStageCheck.isChecked()) {
                    ToastUtils.show(mContext, "今日购支付");
                } else {
                    // A new requester is built on every tap; its callbacks run the launcher for
                    // the channel the server answered for.
                    OrderPayRequester payRequester = new OrderPayRequester(mContext, new OrderPayCallback() {
                        @Override
                        public void onAlipayReady(PayBean bean) {
                            // The dialog is hidden before the Alipay launcher takes over, since
                            // this flow reports back through the listener rather than the
                            // receiver.
                            dismissDialog();
                            final PaySdkLauncher paySdkLauncher = new PaySdkLauncher(mContext);
                            paySdkLauncher.pay(bean.sign);
                            paySdkLauncher.setListener(new PaySdkLauncher.PaySdkListener() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.show(mContext, "支付成功");
                                    onPaySuccess();
                                }

                                // A pending result is handled exactly like success: same toast and
                                // onPaySuccess.
                                @Override
                                public void onPending() {
                                    ToastUtils.show(mContext, "支付成功");
                                    onPaySuccess();
                                }

                                @Override
                                public void onCancel() {
                                    ToastUtils.show(mContext, "用户取消了支付");
                                    onPayCancel();
                                }
                            });
                        }

                        @Override
                        public void onWechatPayReady(PayBean bean) {
                            PayLauncher launcher = new PayLauncher(mContext);
                            launcher.pay(bean);
                            // Unlike the other channels, the dialog stays up for 2000 ms after the
                            // WeChat launcher starts, then is dismissed.
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                }
                            }, 2000);
                        }

                        @Override
                        public void onUnionPayReady(PayBean bean) {
                            dismissDialog();
                            final UnionPayLauncher launcher = new UnionPayLauncher(mContext);
                            launcher.pay(bean.sign);
                        }

                        @Override
                        public void onFailure() {
                            // Only hides the dialog; the selection stays, so the user can tap
                            // settle again.
                            dismissDialog();
                        }

                    });
                    // payWayName is written to CartConstants before the request, for screens shown
                    // afterwards. Only SOURCE_FAMILY sends "family"; every other source key,
                    // including -1, sends "order".
                    if (alipayCheck.isChecked()) {
                        CartConstants.payWayName="支付宝支付";
                        showDialog();
                        if (sourceKey == SOURCE_FAMILY) {
                            payRequester.requestAlipay("family", settleOrder.getOrderResponses());
                        } else {
                            payRequester.requestAlipay("order", settleOrder.getOrderResponses());
                        }
                    } else if (wechatCheck.isChecked()) {
                        CartConstants.payWayName="微信支付";
                        // Installation is checked before the dialog is shown, so when WeChat is
                        // missing there is only a toast, no dialog and no request.
                        PayLauncher launcher = new PayLauncher(mContext);
                        if (launcher.isWechatInstalled()) {
                            showDialog();
                            if (sourceKey == SOURCE_FAMILY) {
                                payRequester.requestWechatPay("family", settleOrder.getOrderResponses());
                            } else {
                                payRequester.requestWechatPay("order", settleOrder.getOrderResponses());
                            }
                        } else {
                            ToastUtils.show(PayActivity.this,"请安装微信");
                        }
                    } else if (unionPayCheck.isChecked()) {
                        CartConstants.payWayName="银行卡支付";
                        showDialog();
                        if (sourceKey == SOURCE_FAMILY) {
                            payRequester.requestUnionPay("family", settleOrder.getOrderResponses());
                        } else {
                            payRequester.requestUnionPay("order", settleOrder.getOrderResponses());
                        }
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws for a receiver that is not registered; the catch keeps
        // onDestroy from failing in that case.
        try{
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Starts a back stack with MainActivity at the bottom and OrderActivity on top; this activity
     * is not finished here.
     */
    public void backToOrderList() {
        try{
            Intent mainIntent = new Intent(mContext, MainActivity.class);
            mainIntent.putExtra("request_pay_key", 2);
            Intent orderIntent = new Intent(mContext, OrderActivity.class);
            startActivities(new Intent[]{mainIntent, orderIntent});
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        // Posting lets the callbacks call this from any thread. The dialog is created once and
        // reused, cannot be cancelled with the back key, and is not shown while the activity is
        // finishing, when its window may already be going away.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
                loadingDialog.setCancelable(false);
            }

            if (!isFinishing()) {
                loadingDialog.show();
            }
            }
        });
    }

    @Override
    public void dismissDialog() {
        // Posted on the same handler as showDialog, so a show followed by a dismiss from one
        // thread runs in that order; it does nothing when no dialog exists or it is already
        // hidden.
        getHandler().post(new Runnable() {
            @Override
            public void run() {

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            }
        });
    }

    /**
     * Read and written only inside runnables posted to the handler.
     */
    private Dialog loadingDialog = null;


    class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initWidget admits only these two actions, so the final
            // else-if covers every delivered broadcast.
            dismissDialog();
            if (PAY_SUCCESS_ACTION.equals(intent.getAction())) {
                onPaySuccess();
            } else if (PAY_CANCEL_ACTION.equals(intent.getAction())) {
                onPayCancel();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result hides the dialog, but only request code 1356 with non-null data is handled;
        // other codes produce no toast.
        String msg = "";
        String payRes = null;
        String payAmount = null;
        String payTime = null;
        String payOrderId = null;
        super.onActivityResult(requestCode, resultCode, data);
        dismissDialog();
        if (data == null) {
            return;
        }

        if (1356 == requestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                JSONObject jsonResult = null;
                try {
                    // If parsing fails or a key is missing, the fields after the failing one stay
                    // null; a null payRes falls through to the cancel branch.
                    jsonResult = NBSJSONObjectInstrumentation.init(result);
                    payRes = jsonResult.getString("allinpay_pay_res");
                    payAmount = jsonResult.getString("payAmount");
                    payTime = jsonResult.getString("payTime");
                    payOrderId = jsonResult.getString("payOrderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: payRes "allinpay_pay_fail" shows the failure toast but calls neither
                // onPaySuccess nor onPayCancel, so the user stays on this screen to choose again.
                if (payRes != null && payRes.equals("allinpay_pay_success")) {
                    msg ="支付成功！";
                    onPaySuccess();
                } else if (payRes != null && payRes.equals("allinpay_pay_fail")) {
                    msg ="支付失败！";
                } else {
                    msg ="用户取消了支付！";
                    onPayCancel();
                }
                Log.d("payResult", "payRes: " + payRes + "  payAmount: " + payAmount + "  payTime: " + payTime + "  payOrderId: " + payOrderId);
            }
            ToastUtils.show(mContext, msg);
        }
    }

    /**
     * 支付成功后调用
     */
    public void onPaySuccess() {
        // The refresh event is posted for every source, including -1, before any navigation.
        EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
        if (sourceKey == SOURCE_ORDER) {
            finish();
            startActivity(new Intent(mContext, PaySuccessActivity.class));

        } else if (sourceKey == SOURCE_ORDER_ALT) {
            finish();
            startActivity(new Intent(mContext, PaySuccessActivity.class));

        } else if (sourceKey == SOURCE_ORDER_THIRD) {
            finish();
            startActivity(new Intent(mContext, PaySuccessActivity.class));

        } else if (sourceKey == SOURCE_FAMILY) {
            setResult(Activity.RESULT_OK);
            finish();

        } else if (sourceKey == SOURCE_MAIN) {
            // For SOURCE_MAIN a new stack of MainActivity and PaySuccessActivity is started
            // without finishing this activity.
            Intent mainIntent = new Intent(mContext, MainActivity.class);
            mainIntent.putExtra("request_pay_key", 2);
            Intent orderIntent = new Intent(mContext, PaySuccessActivity.class);
            startActivities(new Intent[]{mainIntent, orderIntent});
        }
    }

    /**
     * 支付取消后调用
     */
    public void onPayCancel() {
        // SOURCE_ORDER_ALT, SOURCE_ORDER_THIRD and -1 fall through every branch, so the user stays
        // on this screen after a cancel.
        if (sourceKey == SOURCE_ORDER) {
            backToOrderList();

        } else if (sourceKey == SOURCE_FAMILY) {
            // Returns RESULT_OK, the same code as on success.
            setResult(Activity.RESULT_OK);
            finish();

        } else if (sourceKey == SOURCE_MAIN) {
            backToOrderList();
        }
    }

    /**
     * These lifecycle overrides only report the activity to the tracing agent and then defer to
     * the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
