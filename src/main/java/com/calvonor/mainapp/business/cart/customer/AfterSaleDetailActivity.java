/*
 * Shows one after-sale refund or return request for the order item passed in the launching intent,
 * and offers the actions its current status allows. initWidget binds the views and a three-column
 * attachment grid. initData creates the detail and price presenters and calls loadDetail.
 * onDetailLoaded then fills the text fields, starts a countdown to the request deadline, picks how
 * the status line is drawn, and calls updateActionButtons to rewire the bottom-bar buttons for the
 * status string. Successful cancel, confirm and reject calls, and child screens that return result
 * REQUEST_CODE, call loadDetail again, so the screen is redrawn from a fresh server response
 * rather than patched in place. resultChanged remembers that something changed, so leaving through
 * the back button or back key reports RESULT_OK to the caller.
 */
package com.calvonor.mainapp.business.cart.customer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.countdownview.CountdownView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.AttachmentAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.mvp.aftersale.presenter.AfterSaleDetailPresenter;
import com.calvonor.mainapp.frame.mvp.aftersale.presenter.CancelApplyPresenter;
import com.calvonor.mainapp.frame.mvp.aftersale.presenter.PriceConfirmPresenter;
import com.calvonor.mainapp.frame.mvp.aftersale.view.AfterSaleActionCallback;
import com.calvonor.mainapp.frame.mvp.aftersale.view.AfterSaleDetailCallback;
import com.calvonor.mainapp.frame.mvp.aftersale.view.CancelApplyCallback;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for one after-sale request; the overridden lifecycle methods at the end only add
 * tracing hooks around the superclass calls.
 */
@NBSInstrumented
public class AfterSaleDetailActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Passed as the request code to every startActivityForResult here, but onActivityResult
     * compares it with the resultCode, so a child screen triggers a reload only when it finishes
     * with result 101.
     */
    public final static int REQUEST_CODE = 101;

    private TextView statusText;

    private TextView serviceText;

    private TextView numberText;

    private TextView reasonText;

    private TextView descText;

    private LoadMoreRecyclerView recyclerView;

    private RelativeLayout bottomBar;

    private TextView consultText;

    private TextView status1Text;

    private TextView status2Text;

    CountdownView countdownView;

    private LinearLayout countdownLayout;

    private TextView amountText;

    private RelativeLayout amountLayout;

    /**
     * Maps each server status string to the sentence shown before the remaining time;
     * initStatusMessages fills it with the same twelve keys the switch in updateActionButtons
     * handles, and a status outside them leaves currentMessage null.
     */
    private HashMap<String, String> statusMessages = new HashMap<>();

    /**
     * Sentence for the current status; onDetailLoaded takes it from statusMessages, and
     * updateActionButtons may replace it afterwards for CANCELED, CLOSED and USER_PRICE_REJECT.
     * The interval listeners read this field on every tick rather than a captured copy, so a
     * replacement shows on the next tick.
     */
    private String currentMessage;

    AfterSaleDetailPresenter detailPresenter;

    AttachmentAdapter adapter;

    /**
     * Attachment rows handed to the adapter when it is built; onDetailLoaded clears and refills
     * the adapter's items with one wrapper per attachment URL.
     */
    List<BeanWrapper> items = new ArrayList<>();

    /**
     * Order item read from the intent extra "id"; loadDetail sends no request while it is null.
     */
    OrderItemInfoVo orderItem;

    StatusView statusView;

    /**
     * Appended after the remaining time for the pending statuses, so the user sees the countdown
     * followed by this contact hint.
     */
    String contactHint = "如有问题可以联系导购员。";

    /**
     * Set to true after a successful cancel or a child result of REQUEST_CODE; the back button and
     * back key both read it to decide whether to report RESULT_OK.
     */
    Boolean resultChanged = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sale_detail;
    }


    /**
     * Binds every view before initData runs, because the detail callback and updateActionButtons
     * write to these fields without null checks.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        setTitle("申请售后");

        statusText = (TextView) findViewById(R.id.tv_sale_status);
        serviceText = (TextView) findViewById(R.id.tv_service);
        numberText = (TextView) findViewById(R.id.tv_number);
        reasonText = (TextView) findViewById(R.id.tv_reason);
        descText = (TextView) findViewById(R.id.tv_desc);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        consultText = (TextView) findViewById(R.id.tv_consult);
        status1Text = (TextView) findViewById(R.id.tv_status1);
        status2Text = (TextView) findViewById(R.id.tv_status2);
        countdownView = (CountdownView) findViewById(R.id.cv_countdownView);
        countdownLayout = (LinearLayout) findViewById(R.id.lin_countdowntime);
        // Starting state before any data arrives: only the consult button shows, and the action
        // buttons, amount row and countdown stay hidden until updateActionButtons decides what the
        // status allows.
        consultText.setVisibility(View.VISIBLE);
        status1Text.setVisibility(View.GONE);
        status2Text.setVisibility(View.GONE);
        amountText = (TextView) findViewById(R.id.tv_amount);
        amountLayout = (RelativeLayout) findViewById(R.id.rl_amount);
        amountLayout.setVisibility(View.GONE);

        // Must run before the first detail load, because onDetailLoaded looks up currentMessage in
        // statusMessages.
        initStatusMessages();
        adapter = new AttachmentAdapter(mContext, items);
        recyclerView.setAdapter(adapter);
        // Attachments are shown read-only here; the adapter is told not to allow editing.
        adapter.setEditable(false);
        // Lays the attachment thumbnails out three per row in a vertical staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        countdownView.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.GONE);
        this.initStatusView();
        // The toolbar back button mirrors onKeyDown by setting RESULT_OK when resultChanged is
        // true, but unlike the back key it posts no REFRESH_ORDER event.
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (resultChanged){
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Fills the status-to-sentence table; it is called once from initWidget, and calling it again
     * only overwrites the same keys.
     */
    public void initStatusMessages() {
        statusMessages.put("APPLIED", "申请已提交！请耐心等待商家受理。");
        statusMessages.put("MERCHANT_PRICE_CONFIRM", "商家已经同意售后申请！请确认退款金额!");
        statusMessages.put("NOT_RECEIVING", "您已提交退货凭证，待商家确认收货后将退款至您支付的账户内。");
        statusMessages.put("REAPPLIED", "申请已经提交！请耐心等待商家受理。");
        statusMessages.put("UNRETURNED", "您已同意退款金额！请提交上传退货凭证，待商家确认收货后，将退款至您的支付账户内。");
        statusMessages.put("UNREFUND", "商家已同意退款！请耐心等待商场审核！");
        statusMessages.put("REFUNDING", "商家正在为您退款，请耐心等待退款操作！");
        statusMessages.put("SUCCESS", "退款已经成功！请至您支付的账户内进行查询。退款方式：原支付方式返回。");
        statusMessages.put("CANCELED", "您已经取消售后申请,如有问题请联系导购员。");
        statusMessages.put("CLOSED", "售后已经关闭，如有问题请联系导购！");
        statusMessages.put("USER_PRICE_REJECT", "您已经拒绝退款金额！建议您先与导购员进行联系，如有问题请联系示例家居或者直接申请售后！");
        statusMessages.put("MERCHANT_PRICE_REJECT", "商家已拒绝售后申请！建议您先与导购员进行联系，如有问题请联系示例家居或者直接申请售后！");

    }


    /**
     * Shows the progress dialog, reads the order item, wires the detail presenter whose callbacks
     * do all rendering, and starts the first load. The price presenter is created right after
     * loadDetail, which works because it is only used from button handlers wired after a detail
     * has arrived.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Paired with dismissDialog in both onDetailLoaded and onDetailFailed; if orderItem is
        // null no request is sent and neither callback runs.
        showDialog();
        orderItem = (OrderItemInfoVo) getIntent().getSerializableExtra("id");
        detailPresenter = new AfterSaleDetailPresenter(mContext, new AfterSaleDetailCallback() {
            @Override
            public void onDetailLoaded(CustomerDetailBean data) {
                hideNoDataNoti();
                if (data != null) {
                    // Restores the default button colours before updateActionButtons, which
                    // restyles only some buttons for some statuses, so a style from an earlier
                    // load does not carry over to a new status.
                    resetButtonStyles();
                    reasonText.setText(data.refundReason);
                    // The countdown widget is kept hidden but still started. It serves as a timer
                    // whose day, hour, minute and second values showCountdownHint prints into
                    // statusText.
                    countdownView.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                    // Remaining time is the server's deadline minus the server's current time, so
                    // the device clock does not affect it; for example a deadline of 5000 and a
                    // current time of 2000 start the countdown at 3000.
                    countdownView.start(data.deadlineTime - data.currentTime);
                    countdownView.updateShow(data.deadlineTime - data.currentTime);
                    currentMessage = statusMessages.get(data.customerServiceStatus);
                    // When the countdown reaches zero the detail is fetched again, so a status the
                    // server changed at the deadline shows without user action.
                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            loadDetail();
                        }
                    });
                    // The status decides how the status line is drawn: terminal statuses get a
                    // static sentence, pending ones a ticking countdown with contactHint, the
                    // reject cases and a second application a static sentence, and the rest a
                    // ticking countdown without the hint.
                    final String status = data.customerServiceStatus;
                    if (status.equals("SUCCESS") || status.equals("CANCELED") || status.equals("CLOSED")) {
                        // Replacing the tick listener with null stops any ticking text left from
                        // an earlier load, so the static sentence written next is not overwritten
                        // once a second.
                        countdownView.setOnCountdownIntervalListener(1000, null);
                        statusText.setText(currentMessage);
                    } else if (status.equals("APPLIED") || status.equals("MERCHANT_PRICE_CONFIRM") || status.equals("REAPPLIED")
                            || status.equals("REAPPLIED") || status.equals("UNREFUND")) {

                        // Every 1000 ms the status line is rebuilt from currentMessage, the
                        // remaining time and contactHint; the line below draws it once at once so
                        // the text appears before the first tick.
                        countdownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                            @Override
                            public void onInterval(CountdownView cv, long countdownUntil) {
                                if (status.equals("REAPPLIED")) {
                                    showCountdownHint(currentMessage, contactHint);
                                } else {
                                    showCountdownHint(currentMessage, contactHint);
                                }
                            }
                        });
                        if (status.equals("REAPPLIED")) {
                            showCountdownHint(currentMessage, contactHint);
                        } else {
                            showCountdownHint(currentMessage, contactHint);
                        }
                    } else if (data.applyCount == 2 || data.customerServiceStatus.equals("USER_PRICE_REJECT") ||
                            data.customerServiceStatus.equals("MERCHANT_PRICE_REJECT")) {
                        statusText.setText(currentMessage);
                    } else {

                        // Remaining case (for example NOT_RECEIVING with applyCount 1): the
                        // countdown ticks without the contact hint.
                        countdownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                            @Override
                            public void onInterval(CountdownView cv, long countdownUntil) {
                                showCountdownHint(currentMessage, "");
                            }
                        });
                        showCountdownHint(currentMessage, "");
                    }


                    // Kept for confirmRefundPrice, rejectRefundPrice and the voucher screen, which
                    // run later from button taps and need the ids of the loaded request.
                    customerDetail = data;
                    serviceText.setText(data.customerServiceTypeDesc);
                    // Reads the first refund item for quantity and type, so the response must
                    // contain at least one refund item or this line throws.
                    numberText.setText("" + data.refundItemVos.get(0).quantity);
                    // Overwrites the type description set just above: the label depends only on
                    // whether the first item is a service fee.
                    if (data.refundItemVos.get(0).isService) {
                        serviceText.setText("服务费退款");
                    } else {
                        serviceText.setText("退货退款");
                    }
                    descText.setText(data.refundReasonDetail);
                    amountText.setText("¥" + PriceFormatter.format(data.refundAmount));
                    // Runs after the status line is drawn, so the message overrides inside
                    // updateActionButtons win over the text chosen above.
                    updateActionButtons(data);
                    // Clearing before refilling keeps a reload from adding the same attachments
                    // twice.
                    adapter.getItems().clear();

                    if (data.attachmentUrlList != null && data.attachmentUrlList.size() > 0) {
                        for (int i = 0; i < data.attachmentUrlList.size(); i++) {
                            BeanWrapper beanWrapper = new BeanWrapper();
                            // View type 1 marks each row as an attachment image for the adapter.
                            beanWrapper.viewType = 1;
                            beanWrapper.data = data.attachmentUrlList.get(i);
                            adapter.getItems().add(beanWrapper);
                        }
                        adapter.refresh();
                    }
                    // Refreshing outside the if as well lets an empty attachment list clear rows
                    // drawn by an earlier load.
                    adapter.refresh();
                }
                dismissDialog();
            }

            @Override
            public void onDetailFailed() {
                dismissDialog();
                // On failure the content is replaced by statusView, whose refresh button calls
                // loadDetail again.
                showNoDataNoti(getContentView(), statusView);
            }
        });
        loadDetail();
        // Accepting and rejecting the refund amount share this callback: success reloads the
        // detail, which also dismisses the dialog, and failure only dismisses the dialog shown
        // before the request.
        priceConfirmPresenter = new PriceConfirmPresenter(mContext, new AfterSaleActionCallback() {
            @Override
            public void onConfirmSuccess() {
                loadDetail();
            }

            @Override
            public void onConfirmFailed() {
                dismissDialog();
            }

            @Override
            public void onRejectSuccess() {

                loadDetail();
            }

            @Override
            public void onRejectFailed() {
                dismissDialog();
            }
        });
    }

    /**
     * Last loaded detail; null until the first successful load, and confirmRefundPrice and
     * rejectRefundPrice send nothing while it is null.
     */
    CustomerDetailBean customerDetail;

    /**
     * Sets a baseline first (amount hidden, consult opens chat, status1Text opens the service
     * hotline) and then lets the status switch change it; a status that matches no case keeps that
     * baseline. The handlers capture data from this call, so a later reload rewires them with the
     * new bean.
     */
    public void updateActionButtons(CustomerDetailBean data) {
        amountLayout.setVisibility(View.GONE);
        consultText.setVisibility(View.VISIBLE);
        final String status = data.customerServiceStatus;
        consultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                openMerchantShop(data.refundItemVos.get(0).merchantId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        status1Text.setVisibility(View.VISIBLE);
        status1Text.setText("联系示例家居");
        status1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                showServiceHotline();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The switch compares status with equals, so a null customerServiceStatus would throw
        // here; onDetailLoaded has already called status.equals before this point.
        switch (status) {
            case "APPLIED"://申请后状态
                // Cancel and edit are only offered before the second application; from applyCount
                // 2 on, the baseline hotline button stays.
                if (data.applyCount < 2) {
                    status1Text.setVisibility(View.VISIBLE);
                    status2Text.setVisibility(View.VISIBLE);
                    status1Text.setText("撤销申请");
                    status2Text.setText("编辑申请");
                    status2Text.setBackgroundResource(R.drawable.shape_designer_bg);
                    status2Text.setTextColor(getResources().getColor(R.color.gray_999999));

                    status1Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            cancelApply(data.id);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    status2Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            //修改申请
                            Intent intent = new Intent(mContext, AfterSalesActivity.class);
                            // Request code 2 and the whole loaded bean under "id" open
                            // AfterSalesActivity on the current request; its result comes back
                            // through onActivityResult.
                            intent.putExtra("request_code", 2);
                            intent.putExtra("id", data);
                            startActivityForResult(intent, REQUEST_CODE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                break;
            // Merchant agreed and proposed an amount: the amount row is shown and the user can
            // accept it. On the first application the other button edits the request; later it
            // rejects the amount.
            case "MERCHANT_PRICE_CONFIRM":
                amountLayout.setVisibility(View.VISIBLE);
                status1Text.setVisibility(View.VISIBLE);
                status2Text.setVisibility(View.VISIBLE);
                if (data.applyCount == 1) {
                    status1Text.setText("编辑申请");
                    status1Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            Intent intent = new Intent(mContext, AfterSalesActivity.class);
                            intent.putExtra("request_code", 2);
                            intent.putExtra("id", data);
                            startActivityForResult(intent, REQUEST_CODE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    status2Text.setText("同意");
                    status2Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            // Both accept and reject go through a confirmation dialog; only the
                            // positive button shows the progress dialog and sends the request, and
                            // the negative button just closes the dialog.
                            AlertDialogBuilder dialog = new AlertDialogBuilder((Activity) mContext);
                            dialog.setMessage("是否同意退货金额");
                            dialog.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface) {
                                    showDialog();
                                    confirmRefundPrice();
                                }
                            });
                            dialog.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface) {
                                }
                            });
                            dialog.show();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    status1Text.setText("拒绝");
                    status2Text.setText("同意");
                    status1Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            //拒绝
                            AlertDialogBuilder dialog = new AlertDialogBuilder((Activity) mContext);
                            dialog.setMessage("是否拒绝退货金额");
                            dialog.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface) {
                                    showDialog();
                                    rejectRefundPrice();
                                }
                            });
                            dialog.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface) {
                                }
                            });
                            dialog.show();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    status2Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            //同意
                            AlertDialogBuilder dialog = new AlertDialogBuilder((Activity) mContext);
                            dialog.setMessage("是否同意退货金额");
                            dialog.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface) {
                                    showDialog();
                                    confirmRefundPrice();
                                }
                            });
                            dialog.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface) {
                                }
                            });
                            dialog.show();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                break;
            // Waiting for the merchant to receive the goods: the amount is shown, status1Text
            // keeps the baseline hotline action, and status2Text is given the voucher-detail
            // handler while staying hidden.
            case "NOT_RECEIVING":
                status1Text.setVisibility(View.VISIBLE);
                status2Text.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                status2Text.setText("查看退货凭证");
                status2Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        Intent intent = new Intent(mContext, AfterSaleVoucherDetailActivity.class);
                        // Uses customerDetail rather than the captured data; both point to the
                        // bean from the load that wired this handler.
                        intent.putExtra("id", customerDetail);
                        intent.putExtra("request_key", 1);
                        startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                break;
            // Second application pending: hotline on the first button and cancel, styled as a
            // plain button, on the second.
            case "REAPPLIED":
                amountLayout.setVisibility(View.VISIBLE);
                status1Text.setVisibility(View.VISIBLE);
                status1Text.setText("联系示例家居");
                status1Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        showServiceHotline();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                status2Text.setVisibility(View.VISIBLE);
                status2Text.setText("撤销申请");
                status2Text.setBackgroundResource(R.drawable.shape_designer_bg);
                status2Text.setTextColor(getResources().getColor(R.color.gray_999999));
                status2Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        cancelApply(data.id);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                break;
            // The user accepted the amount and must upload a return voucher, so this is the one
            // state where the consult and hotline buttons are hidden and only the upload button
            // shows.
            case "UNRETURNED":
                consultText.setVisibility(View.GONE);
                status1Text.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                status2Text.setVisibility(View.VISIBLE);
                status2Text.setText("上传凭证");
                status2Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        //上传凭证
                        if (data.reTurnInfoList != null) {
                            Intent intent = new Intent(mContext, AfterSaleVoucherActivity.class);
                            intent.putExtra("request_key", 2);
                            intent.putExtra("id", data);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            ToastUtils.show(mContext, "需要退货id");
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            // Only the consult button remains, restyled with the highlighted colours that
            // resetButtonStyles normally gives status2Text.
            case "UNREFUND":
                status1Text.setVisibility(View.GONE);
                status2Text.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);

                consultText.setBackgroundResource(R.drawable.order_edge_blue);
                consultText.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
                break;
            case "REFUNDING":
                status1Text.setVisibility(View.GONE);
                status2Text.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                break;
            // Terminal success: only the refunded amount and the consult button remain.
            case "SUCCESS":
                countdownView.setVisibility(View.GONE);
                countdownLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                status1Text.setVisibility(View.GONE);
                status2Text.setVisibility(View.GONE);
                break;
            case "CANCELED":
                countdownView.setVisibility(View.GONE);
                countdownLayout.setVisibility(View.GONE);
                status1Text.setVisibility(View.GONE);
                // From the second application on, the static map sentence is replaced by one that
                // only suggests contacting support.
                if (data.applyCount >= 2) {
                    status2Text.setVisibility(View.GONE);
                    currentMessage = "您已经撤销了售后！建议您先与导购员进行联系，如有问题请联系示例家居";
                    statusText.setText(currentMessage);
                } else {
                    status2Text.setVisibility(View.GONE);
                }
                // Whatever the branch above chose, status1Text ends visible with the baseline
                // hotline action; status2Text is given the edit handler while staying hidden.
                status1Text.setVisibility(View.VISIBLE);
                status2Text.setText("编辑申请");
                status2Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        Intent intent = new Intent(mContext, AfterSalesActivity.class);
                        intent.putExtra("request_code", 2);
                        intent.putExtra("id", data);
                        startActivityForResult(intent, REQUEST_CODE);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            // The map sentence for CLOSED is replaced by this text, written directly because the
            // countdown does not tick for this status.
            case "CLOSED":
                currentMessage = "商家已拒绝售后申请！建议您先与导购员进行联系，如有问题请联系示例家居或者直接申请售后！";
                statusText.setText(currentMessage);
                countdownView.setVisibility(View.GONE);
                countdownLayout.setVisibility(View.GONE);
                status2Text.setVisibility(View.GONE);
                break;
            case "USER_PRICE_REJECT":
                amountLayout.setVisibility(View.VISIBLE);
                // On the second application or later only the hotline button is left and the
                // countdown views stay hidden.
                if (data.applyCount >= 2) {
                    status1Text.setVisibility(View.VISIBLE);
                    status2Text.setVisibility(View.GONE);
                    countdownView.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                } else {
                    // onDetailLoaded set no tick listener for this status, so this draws the
                    // remaining time once and it is not refreshed until the next load.
                    currentMessage = "您已拒绝退款金额！您可以再次编辑售后申请，建议您先与导购员进行联系！";
                    showCountdownHint(currentMessage, "");
                    status1Text.setText("联系示例家居");
                    status1Text.setVisibility(View.GONE);
                    status2Text.setVisibility(View.VISIBLE);
                    status2Text.setText("编辑申请");
                    status2Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            Intent intent = new Intent(mContext, AfterSalesActivity.class);
                            intent.putExtra("request_code", 2);
                            intent.putExtra("id", data);
                            startActivityForResult(intent, REQUEST_CODE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }

                break;
            // On the first application the user gets a highlighted edit button and the hotline
            // button is hidden; later only the hotline button is shown.
            case "MERCHANT_PRICE_REJECT":
                if (data.applyCount >= 2) {
                    status1Text.setVisibility(View.VISIBLE);
                    status2Text.setVisibility(View.GONE);
                } else {
                    status1Text.setText("联系示例家居");
                    status1Text.setVisibility(View.VISIBLE);
                    status1Text.setVisibility(View.GONE);
                    status2Text.setVisibility(View.VISIBLE);
                    status2Text.setText("编辑售后");
                    status2Text.setBackgroundResource(R.drawable.order_edge_blue);
                    status2Text.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
                    status2Text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            Intent intent = new Intent(mContext, AfterSalesActivity.class);
                            intent.putExtra("request_code", 2);
                            intent.putExtra("id", data);
                            startActivityForResult(intent, REQUEST_CODE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                break;
        }
    }


    /**
     * Sends both ids as decimal strings built by concatenation; the result reaches onDetailLoaded
     * or onDetailFailed in initData.
     */
    public void loadDetail() {
        if (orderItem != null) {
            detailPresenter.requestDetail("" + orderItem.orderId, "" + orderItem.id);
        }
    }

    /**
     * Shows the hotline text as HTML in the builder's message view, when the builder has one, with
     * only a cancel button to close it.
     */
    public void showServiceHotline() {
        AlertDialogBuilder dialog = new AlertDialogBuilder(this);
        StringBuffer sb = new StringBuffer();
        sb.append("<font>全国统一服务热线</font><br/><br/><font size='16' color='#439df7'>4000-000-000</font>");
        TextView textView = dialog.getMessageView();
        if (textView != null) {
            textView.setText(Html.fromHtml(sb.toString()));
            textView.setVisibility(View.VISIBLE);

        }
        dialog.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface) {

            }
        });

        dialog.show();

    }

    /**
     * Asks for confirmation and only then creates a CancelApplyPresenter for this request id. On
     * success it reloads, marks resultChanged and posts REFRESH_ORDER so EventBus subscribers such
     * as order lists can refresh. On failure it only dismisses the dialog.
     */
    public void cancelApply(final int id) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(this);
        dialog.setMessage("是否撤销申请");
        dialog.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface) {

                showDialog();

                new CancelApplyPresenter(mContext, new CancelApplyCallback() {
                    @Override
                    public void onCancelSuccess() {
                        // Shown again because the reload that follows dismisses the dialog when
                        // its own response arrives.
                        showDialog();
                        loadDetail();
                        resultChanged = true;
                        EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
                    }

                    @Override
                    public void onCancelFailed() {
                        dismissDialog();


                    }
                }).cancel(id);
            }
        });
        dialog.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }


    private PriceConfirmPresenter priceConfirmPresenter;

    /**
     * Sends the request id and refund order id as strings; success and failure come back through
     * the price callback set up in initData.
     */
    public void confirmRefundPrice() {
        showDialog();
        if (customerDetail != null) {
            priceConfirmPresenter.confirmPrice("" + customerDetail.id, "" + customerDetail.refundOrderId);
        }

    }

    public void rejectRefundPrice() {
        showDialog();
        if (customerDetail != null) {
            priceConfirmPresenter.rejectPrice("" + customerDetail.id, "" + customerDetail.refundOrderId);
        }

    }

    /**
     * Opens chat from the order list parsed from the cached JSON under
     * CartConstants.ORDER_LIST_KEY; if nothing parses, the tap does nothing.
     */
    public void openMerchantShop(int merchantId) {
        OrderListBean list = JsonParser.parse(CartConstants.ORDER_LIST_KEY, OrderListBean.class);
        if (list != null) {
            OrderUtil.startImChat(mContext, list);
        }
    }

    /**
     * Builds the failure view once; its refresh button shows the dialog and retries loadDetail,
     * and onDetailFailed shows it.
     */
    private void initStatusView() {
        statusView = new StatusView(mContext, true);
        statusView.setStatusDecText("啊哦，服务器被大风吹跑了！");
        statusView.setStatusClickText("刷新");
        statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                showDialog();
                loadDetail();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, so only a child that finishes with result 101 causes the reload
        // and sets resultChanged; the request code is not checked.
        switch (resultCode) {
            case REQUEST_CODE:
                showDialog();
                loadDetail();
                resultChanged = true;
                break;

        }
    }


    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

    }

    // Shows the status message followed by the remaining time, with the numbers in red.
    public void showCountdownHint(String message, String content) {
        StringBuffer sb = new StringBuffer();
        sb.append("剩余");
        // A countdown that has run out, or whose difference started at zero or below, prints four
        // red zeros instead of the widget's own values; for example 1 day 2 hours 3 minutes 4
        // seconds would print 1, 2, 3 and 4 in red between the unit words.
        if (countdownView.getDay() <= 0 && countdownView.getHour() <= 0
                && countdownView.getMinute() <= 0 && countdownView.getSecond() <= 0) {
            sb.append("<font color='red'>0</font>");
            sb.append("天");
            sb.append("<font color='red'>0</font>");
            sb.append("时");
            sb.append("<font color='red'>0</font>");
            sb.append("分");
            sb.append("<font color='red'>0</font>");
            sb.append("秒。");
        } else {
            sb.append("<font color='red'>" + countdownView.getDay() + "</font>");
            sb.append("天");
            sb.append("<font color='red'>" + countdownView.getHour() + "</font>");
            sb.append("时");
            sb.append("<font color='red'>" + countdownView.getMinute() + "</font>");
            sb.append("分");
            sb.append("<font color='red'>" + countdownView.getSecond() + "</font>");
            sb.append("秒。");
        }
        // The message and the trailing content are joined to the HTML before parsing, so they are
        // parsed as HTML too; contactHint or an empty string is passed as content.
        statusText.setText(Html.fromHtml(message + sb.toString() + content));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When something changed, the back key tells other screens to refresh, returns RESULT_OK
        // and consumes the event; otherwise the default back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && resultChanged) {
            EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Baseline styles: consult and status1Text plain grey, status2Text highlighted. Branches that
     * want another look, such as APPLIED or UNREFUND, set it after this call.
     */
    public void resetButtonStyles(){
        consultText.setBackgroundResource(R.drawable.shape_designer_bg);
        consultText.setTextColor(getResources().getColor(R.color.gray_999999));

        status1Text.setBackgroundResource(R.drawable.shape_designer_bg);
        status1Text.setTextColor(getResources().getColor(R.color.gray_999999));

        status2Text.setBackgroundResource(R.drawable.order_edge_blue);
        status2Text.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
    }

    /**
     * Starts tracing for this activity after the superclass has created it.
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

    /**
     * onStart and onStop report to the instrumentation state monitor before the superclass call,
     * so it sees this activity as started or stopped.
     */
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
