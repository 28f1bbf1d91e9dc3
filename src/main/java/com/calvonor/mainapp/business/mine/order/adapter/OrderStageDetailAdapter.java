/*
 * Binds the rows of an order-detail list for an order paid in stages, with a deposit and a
 * balance. Each row is a BeanWrapper whose viewType picks one of seven holders in
 * onCreateViewHolder, and three of those holders are inner classes here. The adapter-wide
 * orderDetail, set through setOrderDetail, is read by the booking-status holder and also rewritten
 * by it, so it must be set before that row binds. The booking-status holder turns server
 * timestamps into a deadline on the device's elapsedRealtime clock. It drives a CountdownView from
 * that deadline and posts OrderEvent.REFRESH_ORDER when the countdown ends. Each overridden or
 * bound method first asks PatchProxy, and a supported result replaces the rest of its body.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.countdownview.CountdownView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.mine.order.adapter.holder.OrderAddressHolder;
import com.calvonor.mainapp.business.mine.order.adapter.holder.OrderDateHolder;
import com.calvonor.mainapp.business.mine.order.adapter.holder.OrderShopHolder;
import com.calvonor.mainapp.business.mine.order.adapter.holder.OrderStatusHolder;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderPaymentLineInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.OrderStatusBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderCache;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderStageDetailAdapter extends BaseRecyclerAdapter {
    /**
     * Passed to every PatchProxy.proxy call in this class together with a per-method number. When
     * the returned result is supported, the method returns that result at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 定募/支付定金状态
     */
    public static final int VIEW_TYPE_PAY_BOOKING_STATUS = 1;
    /**
     * 订单状态
     */
    public static final int VIEW_TYPE_ORDER_STATUS = 2;
    /**
     * 地址
     */
    public static final int VIEW_TYPE_ADDRESS = 3;
    /**
     * 店铺
     */
    public static final int VIEW_TYPE_SHOP = 4;

    /**
     * Row for the order totals, built as OrderTotlaPriceViewHolder with a nested list of stages.
     */
    public static final int VIEW_TYPE_TOTAL_PRICE = 5;

    /**
     * Row for a single stage payment line, built as OrderStagePriceViewHolder.
     */
    public static final int VIEW_TYPE_STAGE_PRICE = 6;

    /**
     * Row for the order dates, built as OrderDateHolder.
     */
    public static final int VIEW_TYPE_DATE = 7;

    /**
     * Shared with OrderPayBookingStatusViewHolder, which reads orderStatusDesc and
     * orderInfoStatusHandler. That holder overwrites orderStatusDesc with
     * OrderCache.ORDER_DEADLINE_DESC once the deposit time has run out. If this is null, that
     * holder throws when it binds.
     */
    public OrderDetailBean orderDetail;

    public volatile boolean isLoading;

    /**
     * The data list goes to the base adapter as mData, and each element is later cast to
     * BeanWrapper.
     */
    public OrderStageDetailAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11000, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row type comes from the wrapper itself, so any element that is not a BeanWrapper
        // fails with a ClassCastException here.
        return ((BeanWrapper) mData.get(position)).viewType;
    }

    /**
     * Must be called before any VIEW_TYPE_PAY_BOOKING_STATUS row binds, because that holder
     * dereferences this field without a null check.
     */
    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11001, new Class[]{ViewGroup.class, int.class}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        } else if (viewType == VIEW_TYPE_ADDRESS) {
            // Each branch inflates its own layout into parent and wraps it in the matching holder.
            return new OrderAddressHolder(inflate(R.layout.holder_settle_detail_address, parent));
        } else if (viewType == VIEW_TYPE_SHOP) {
            return new OrderShopHolder(inflate(R.layout.holder_settle_shop, parent));
        } else if (viewType == VIEW_TYPE_TOTAL_PRICE) {
            return new OrderTotlaPriceViewHolder(inflate(R.layout.holder_settle_stage_totalprice, parent));
        } else if (viewType == VIEW_TYPE_STAGE_PRICE) {
            return new OrderStagePriceViewHolder(inflate(R.layout.holder_settle_stage_price, parent));
        } else if (viewType == VIEW_TYPE_DATE) {
            return new OrderDateHolder(inflate(R.layout.holder_settle_status_date, parent));
        } else if (viewType == VIEW_TYPE_ORDER_STATUS) {
            return new OrderStatusHolder(inflate(R.layout.holder_settle_status, parent));
        } else if (viewType == VIEW_TYPE_PAY_BOOKING_STATUS) {
            return new OrderPayBookingStatusViewHolder(inflate(R.layout.holder_settle_paybooking_status, parent));
        } else {
            // A viewType outside the seven constants gets no holder, so every wrapper must carry
            // one of them.
            return null;
        }
    }

    /**
     * Shows one OrderPaymentLineInfoVo as a stage, with its name, remark, amount, paid state and
     * an optional deduction row.
     */
    public class OrderStagePriceViewHolder extends BaseViewHold<BeanWrapper> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView stageView;
        public TextView descriptionView;
        public TextView amountView;
        public TextView statusView;
        public TextView deductionPriceView;
        public RelativeLayout favorLayout;

        public OrderStagePriceViewHolder(View itemView) {
            super(itemView);
            stageView = itemView.findViewById(R.id.tv_stage);
            descriptionView = itemView.findViewById(R.id.tv_description);
            amountView = itemView.findViewById(R.id.tv_amount);
            statusView = itemView.findViewById(R.id.tv_status);
            deductionPriceView = itemView.findViewById(R.id.tv_deductionPrice);
            favorLayout = itemView.findViewById(R.id.rl_favor);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> datas) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), datas}, this, changeQuickRedirect, false, 11010, new Class[]{int.class, List.class}, void.class).isSupported) {
                return;
            }
            OrderPaymentLineInfoVo bean = (OrderPaymentLineInfoVo) datas.get(position).data;
            // Only the exact string "SUCCESS" counts as paid, and every other status shows as
            // unpaid. A null paymentStatus throws here.
            if (bean.paymentStatus.equals("SUCCESS")) {
                statusView.setText("交易成功");
            } else {
                statusView.setText("未支付");
            }
            if (bean.isCarriage) {
                // The prefix "(含运费)" is exactly five characters, so the grey span from 0 to 5
                // colours only that note. The space and the price after it keep the view's own
                // colour.
                SpannableString ss1 = new SpannableString("(含运费) ¥" + NumberUtil.getPdtPrice(bean.paymentLineAmount));
                ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                amountView.setText(ss1);
            } else {
                amountView.setText("¥" + NumberUtil.getPdtPrice(bean.paymentLineAmount));
            }
            descriptionView.setText(bean.stageRemark);
            stageView.setText(bean.stageName);
            // The test is on text, so null, "" and "0" hide the deduction row, while a value such
            // as "0.00" still shows it.
            if (TextUtils.isEmpty(bean.bookingMultipleAmount) || "0".equals(bean.bookingMultipleAmount)) {
                favorLayout.setVisibility(View.GONE);
            } else {
                favorLayout.setVisibility(View.VISIBLE);
            }
            // The deduction text is written even when the row is hidden, so showing the row later
            // needs no extra step.
            deductionPriceView.setText("-¥" + NumberUtil.getPdtPrice(bean.bookingMultipleAmount));
        }

    }

    /**
     * Shows the order's money summary, including goods, carriage, service, discounts, deduction
     * and payable amount. It also feeds the order's payment lines into a nested stage list.
     */
    public class OrderTotlaPriceViewHolder extends BaseViewHold<BeanWrapper> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView marketNameView;
        public TextView deliverTypeView;
        public TextView totalGoodsAmountView;
        public TextView carriageView;
        public RelativeLayout serviceRefundLayout;
        public TextView servicePriceView;
        public TextView afterView;
        public RelativeLayout serviceNoRefundLayout;
        public TextView servicePrice2View;
        public TextView promotionTotalView;
        public TextView totalAmountView;
        public RecyclerView stageRecyclerView;
        public RelativeLayout goldenSubLayout;
        public TextView goldenSubView;
        public OrderDetailStageItemAdapter stageAdapter;
        public Dialog loadingDialog;

        public OrderTotlaPriceViewHolder(View itemView) {
            super(itemView);
            marketNameView = itemView.findViewById(R.id.tv_market_name);
            deliverTypeView = itemView.findViewById(R.id.tv_deliverTypeDesc);
            totalGoodsAmountView = itemView.findViewById(R.id.tv_total_goods_amount);
            carriageView = itemView.findViewById(R.id.tv_carriage);
            serviceRefundLayout = itemView.findViewById(R.id.rl_service_refund);
            servicePriceView = itemView.findViewById(R.id.tv_service_price);
            afterView = itemView.findViewById(R.id.tv_after);
            serviceNoRefundLayout = itemView.findViewById(R.id.rl_service_norefund);
            servicePrice2View = itemView.findViewById(R.id.tv_service_price2);
            promotionTotalView = itemView.findViewById(R.id.tv_promotiontotalamount);
            totalAmountView = itemView.findViewById(R.id.tv_total_amount);
            stageRecyclerView = itemView.findViewById(R.id.recyclerview_stage);
            goldenSubLayout = itemView.findViewById(R.id.rlGoldenSub);
            goldenSubView = itemView.findViewById(R.id.tv_goldenSub);
            loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
            stageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The inner adapter starts with null data. The refill in onBindViewHolder only runs
            // when getData() returns a list.
            stageAdapter = new OrderDetailStageItemAdapter(mContext, null);
            stageRecyclerView.setAdapter(stageAdapter);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> datas) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), datas}, this, changeQuickRedirect, false, 11011, new Class[]{int.class, List.class}, void.class).isSupported) {
                return;
            }
            // The wrapper for this row must carry the whole OrderDetailBean, not a single payment
            // line.
            OrderDetailBean orderDetailBean = (OrderDetailBean) datas.get(position).data;
            // The stage list is refilled on every bind with the current payment lines.
            if (stageAdapter.getData() != null) {
                stageAdapter.getData().clear();
                stageAdapter.getData().addAll(orderDetailBean.paymentLines);
                stageAdapter.notifyDataSetChanged();
            }

            deliverTypeView.setText(orderDetailBean.deliverTypeDesc);
            marketNameView.setText(orderDetailBean.marketName);
            totalGoodsAmountView.setText("¥" + NumberUtil.getPdtPrice(orderDetailBean.orderItemTotalAmount));
            carriageView.setText("¥" + NumberUtil.getPdtPrice(orderDetailBean.carriage));
            // The displayed discount is the sum of both amounts, so 10 plus 2.5 becomes 12.5
            // before formatting. Either field being null throws.
            promotionTotalView.setText("-¥" + NumberUtil.getPdtPrice(orderDetailBean.promotionTotalAmount.add(orderDetailBean.exceptedChangeAmount)));
            totalAmountView.setText("¥" + NumberUtil.getPdtPrice(orderDetailBean.payableAmount));
            servicePrice2View.setText("¥" + NumberUtil.getPdtPrice(orderDetailBean.serviceAmount));
            BigDecimal deductionAmount = orderDetailBean.deductionTotalAmount;
            // compareTo ignores scale, so a deductionTotalAmount of 0.00 also hides the row.
            // BigDecimal.equals would treat 0.00 and 0 as different.
            if (deductionAmount == null || deductionAmount.compareTo(new BigDecimal("0")) == 0) {
                goldenSubLayout.setVisibility(View.GONE);
            } else {
                goldenSubLayout.setVisibility(View.VISIBLE);
                goldenSubView.setText("-¥" + NumberUtil.getPdtPrice(orderDetailBean.deductionTotalAmount));
            }
        }
    }


    /**
     * Shows the order status and the payment prompt. For a deposit line it keeps a countdown on
     * the elapsedRealtime clock. For a balance line it shows the promotion window instead.
     */
    public class OrderPayBookingStatusViewHolder extends BaseViewHold<BeanWrapper> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 定义的倒计时结束的时间
         */
        public long endTime;

        /**
         * 上次记录的系统时间
         */
        public long lastSystemTime;
        public TextView statusView;
        public CountdownView countdownView;
        public TextView timeView;
        /**
         * Kept so the next bind can remove the listener it added before. Without this, a recycled
         * view would collect one more listener on every bind.
         */
        private View.OnAttachStateChangeListener attachListener;

        public OrderPayBookingStatusViewHolder(View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.tv_status);
            countdownView = itemView.findViewById(R.id.cv_countdownView);
            timeView = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> datas) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), datas}, this, changeQuickRedirect, false, 11004, new Class[]{int.class, List.class}, void.class).isSupported) {
                return;
            }
            OrderPaymentLineInfoVo bean = (OrderPaymentLineInfoVo) datas.get(position).data;
            // Needs the adapter's orderDetail to be set, otherwise this throws a
            // NullPointerException.
            statusView.setText("订单状态：" + orderDetail.orderStatusDesc);
            // The holder is recycled, so the prompt is hidden and the old attach listener is
            // dropped before this row's state is applied.
            timeView.setVisibility(View.GONE);
            countdownView.removeOnAttachStateChangeListener(attachListener);
            attachListener = null;
            // Deposit lines get a live countdown, and every other line gets the static balance
            // prompt.
            if (bean.isDeposit) {
                try {
                    // Both timestamps are parsed with the same pattern. A string that does not
                    // match jumps to the catch below, skipping the countdown setup and the
                    // listeners.
                    Date timeNow = DateUtils.parseDate(bean.systemTime, "yyyy-MM-dd HH:mm:ss");
                    Date timeEnd = DateUtils.parseDate(bean.depositEndTime, "yyyy-MM-dd HH:mm:ss");
                    long nowRemote = timeNow.getTime();// 服务器当前时间毫秒数
                    // A rebind that carries the same server timestamp as the last recorded one
                    // does not recompute endTime. It keeps the recorded end time and only takes
                    // the deadline branch once that time has passed.
                    if (lastSystemTime != nowRemote) {
                        long between = timeEnd.getTime() - timeNow.getTime(); // 结束时间毫秒数-服务器当前时间毫秒数
                        if (between > 0) {
                            // 计算确认订单倒计时结束的时间
                            // 结束时间毫秒数-服务器当前时间毫秒数+SystemClock.elapsedRealtime()
                            endTime = timeEnd.getTime() - timeNow.getTime() + SystemClock.elapsedRealtime();
                            lastSystemTime = nowRemote;
                            // With the server at 12:00:00, the deadline at 12:30:00 and
                            // elapsedRealtime at 5,000,000, endTime becomes 6,800,000 and
                            // 1,800,000 ms (30 minutes) remain. Changes to the device's wall clock
                            // do not affect this figure.
                            updateCountdownText(endTime - SystemClock.elapsedRealtime());
                        } else {
                            // This writes to the shared orderDetail, so the visibility check below
                            // and later binds see the deadline state. lastSystemTime is not
                            // recorded on this path.
                            orderDetail.orderStatusDesc = OrderCache.ORDER_DEADLINE_DESC;
                            statusView.setText("订单状态：" + orderDetail.orderStatusDesc);
                        }
                    } else if (endTime - SystemClock.elapsedRealtime() > 0) {
                        updateCountdownText(endTime - SystemClock.elapsedRealtime());
                    } else {
                        orderDetail.orderStatusDesc = OrderCache.ORDER_DEADLINE_DESC;
                        statusView.setText("订单状态：" + orderDetail.orderStatusDesc);
                    }

                    // 处理CountdownView相关
                    attachListener = new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11006, new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            // If the deadline passed while the view was detached,
                            // updateCountdownText takes its zero branch instead of starting.
                            updateCountdownText(endTime - SystemClock.elapsedRealtime());
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11007, new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            countdownView.stop();
                        }
                    };
                    countdownView.addOnAttachStateChangeListener(attachListener);
                    // When the countdown reaches its end, a REFRESH_ORDER event goes out on the
                    // default EventBus so that subscribers can reload the order.
                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            if (PatchProxy.proxy(new Object[]{cv}, this, changeQuickRedirect, false, 11008, new Class[]{CountdownView.class}, void.class).isSupported) {
                                return;
                            }
                            //定金支付时间倒计时结束
                            EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
                        }
                    });
                    // Every 1000 ms the prompt is rebuilt from the view's current minute and
                    // second fields, matching the text updateCountdownText writes.
                    countdownView.setOnCountdownIntervalListener(1000L, new CountdownView.OnCountdownIntervalListener() {
                        @Override
                        public void onInterval(CountdownView cv, long remainTime) {
                            if (PatchProxy.proxy(new Object[]{cv, new Long(remainTime)}, this, changeQuickRedirect, false, 11009, new Class[]{CountdownView.class, long.class}, void.class).isSupported) {
                                return;
                            }
                            String minuteStr = String.format("%02d", countdownView.getMinute());
                            String secondStr = String.format("%02d", countdownView.getSecond());
                            String html = "<font color='red'>" + minuteStr + "分" + secondStr + "秒</font>";
                            timeView.setText("请在");
                            timeView.append(Html.fromHtml(html));
                            timeView.append("内支付定金，逾期取消订单！");
                        }
                    });
                } catch (ParseException e) {
                    // After a parse failure, the code below still runs and sets the prompt's
                    // visibility from orderStatusDesc.
                    e.printStackTrace();
                }
                // The prompt stays hidden once the status reads as the deadline description. A
                // null orderStatusDesc throws here.
                if (orderDetail.orderStatusDesc.equals(OrderCache.ORDER_DEADLINE_DESC)) {
                    timeView.setVisibility(View.GONE);
                } else {
                    timeView.setVisibility(View.VISIBLE);
                }
            } else {
                // The local startTime and endTime are the promotion strings, and this endTime
                // hides the countdown field of the same name.
                String startTime = bean.promotionStartTime;
                String endTime = bean.promotionEndTime;
                String html = "<font color='red'>" + startTime + "-" + endTime + "</font>";
                timeView.setText("请在");
                timeView.append(Html.fromHtml(html));
                timeView.append("期间支付尾款！");
                timeView.setVisibility(View.VISIBLE);
                // 订单信息状态转换器
                OrderStatusBean orderInfoStatusHandler = orderDetail.orderInfoStatusHandler;
                // Each handler text replaces the default only when it is non-empty.
                // statusDescAddition replaces the whole prompt built just above.
                if (orderInfoStatusHandler != null) {
                    if (!TextUtils.isEmpty(orderInfoStatusHandler.statusDesc)) {
                        statusView.setText("订单状态：" + orderInfoStatusHandler.statusDesc);
                    }
                    if (!TextUtils.isEmpty(orderInfoStatusHandler.statusDescAddition)) {
                        timeView.setText(orderInfoStatusHandler.statusDescAddition);
                    }
                }

            }
        }

        /**
         * Both branches write the same prompt from the view's current minute and second fields.
         * Only the non-positive branch also calls countdownView.stop() and countdownView.allShowZero().
         */
        private void updateCountdownText(long remainTime) {
            // The deposit prompt is rebuilt from whatever the CountdownView holds after it is
            // started or zeroed.
            if (PatchProxy.proxy(new Object[]{new Long(remainTime)}, this, changeQuickRedirect, false, 11003, new Class[]{long.class}, void.class).isSupported) {
                return;
            }
            // start comes before updateShow so that the view's minute and second fields reflect
            // remainTime before they are formatted. With 125,000 ms left, they read 02分05秒 if the
            // view splits the time into 2 minutes and 5 seconds.
            if (remainTime > 0L) {
                countdownView.start(remainTime);
                countdownView.updateShow(remainTime);
                String minuteStr = String.format("%02d", countdownView.getMinute());
                String secondStr = String.format("%02d", countdownView.getSecond());
                String html = "<font color='red'>" + minuteStr + "分" + secondStr + "秒</font>";
                timeView.setText("请在");
                timeView.append(Html.fromHtml(html));
                timeView.append("内支付定金，逾期取消订单！");
            } else {
                // Stopping the view and then zeroing it makes the prompt read 00分00秒 rather than
                // the last value shown.
                countdownView.stop();
                countdownView.allShowZero();
                String minuteStr = String.format("%02d", countdownView.getMinute());
                String secondStr = String.format("%02d", countdownView.getSecond());
                String html = "<font color='red'>" + minuteStr + "分" + secondStr + "秒</font>";
                timeView.setText("请在");
                timeView.append(Html.fromHtml(html));
                timeView.append("内支付定金，逾期取消订单！");
            }

        }
    }

}
