/*
 * Renders an order-detail screen as a RecyclerView list of BeanWrapper rows, where each row's
 * viewType tag picks one of six holders. getItemViewType reads that tag and onCreateViewHolder
 * maps it to a layout and holder class. The countdown holder turns the server's end time and
 * server clock into a deadline on the device's elapsed-realtime clock, so the remaining time
 * survives rebinding and reattachment. When the countdown reaches zero it posts a refresh event.
 * That holder reads its status text from the order given to setOrderDetail, so that order must be
 * set before the row binds, while the price holder reads only the row's own OrderDetailBean.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.countdownview.CountdownView;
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
import com.calvonor.mainapp.frame.bean.mine.order.OrderCache;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情adapter
 */
public class OrderDetailAdapter extends BaseRecyclerAdapter {


    /**
     * View-type tags that must match the viewType stored in each BeanWrapper of the data list;
     * onCreateViewHolder turns each tag into exactly one holder class and layout.
     */
    public static final int TYPE_STATUS = 1;
    public static final int TYPE_ADDRESS = 2;
    public static final int TYPE_SHOP = 3;
    public static final int TYPE_PRICE = 4;
    public static final int TYPE_DATE = 5;
    public static final int TYPE_TIME = 6;

    /**
     * Order whose orderStatusDesc the countdown row shows; it is separate from each row's own bean
     * and stays null until setOrderDetail runs, in which case binding that row throws a
     * NullPointerException.
     */
    private OrderDetailBean orderDetail;

    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderDetailAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of mData must be a BeanWrapper, or this cast throws.
        return ((BeanWrapper) mData.get(position)).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STATUS) {
            return new OrderStatusHolder(inflate(R.layout.holder_settle_status, parent));
        } else if (viewType == TYPE_ADDRESS) {
            return new OrderAddressHolder(inflate(R.layout.holder_settle_detail_address, parent));
        } else if (viewType == TYPE_SHOP) {
            return new OrderShopHolder(inflate(R.layout.holder_settle_shop, parent));
        } else if (viewType == TYPE_PRICE) {
            return new SettleProductPriceViewHolder(inflate(R.layout.holder_settle_price, parent));
        } else if (viewType == TYPE_DATE) {
            return new OrderDateHolder(inflate(R.layout.holder_settle_status_date, parent));
        } else if (viewType == TYPE_TIME) {
            return new OrderTimeViewHolder(inflate(R.layout.holder_settle_paybooking_status, parent));
        }
        return null;
    }

    // 支付倒计时
    public class OrderTimeViewHolder extends BaseViewHold<BeanWrapper> {
        TextView statusView;
        CountdownView countdownView;
        TextView timeView;
        /**
         * Moment the countdown hits zero, measured on SystemClock.elapsedRealtime, which is not
         * moved by changes to the device's wall clock.
         */
        long deadline;
        /**
         * Server time the deadline was last computed from; a rebind carrying the same server time
         * keeps the old deadline, so the countdown continues instead of restarting from the full
         * span.
         */
        long lastSystemTime;
        private View.OnAttachStateChangeListener attachListener;

        public OrderTimeViewHolder(View itemView) {
            super(itemView);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
            countdownView = (CountdownView) itemView.findViewById(R.id.cv_countdownView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }


        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> data) {
            // The countdown values come from this row's bean, while the status line just below
            // reads the adapter-level order.
            OrderDetailBean orderDetail = (OrderDetailBean) data.get(position).data;
            statusView.setText("订单状态：" + OrderDetailAdapter.this.orderDetail.orderStatusDesc);
            timeView.setVisibility(View.VISIBLE);
            final Boolean hastHotItem = orderDetail.hasHotItem;
            long endTime = orderDetail.longendTime;
            long systemTime = orderDetail.longSystemTime;
            // Removes the listener added by the previous bind, so a recycled holder never stacks
            // several attach listeners on the same view.
            countdownView.removeOnAttachStateChangeListener(attachListener);
            attachListener = null;
            // hasHotItem is a Boolean that is unboxed here, so it must not be null; a countdown
            // runs only for hot-item orders whose end time is still after the server time.
            if (hastHotItem && endTime > systemTime) {
                if (lastSystemTime != systemTime) {
                    // Example: endTime 1,000,000 and systemTime 940,000 leave 60,000 ms, so the
                    // deadline becomes the current elapsed time plus 60 s, independent of any gap
                    // between the device clock and the server clock.
                    deadline = SystemClock.elapsedRealtime() + (endTime - systemTime);
                    lastSystemTime = systemTime;
                }
                // Starts from the time left now rather than the full span; a row rebound 20 s
                // after the deadline was set shows 40 s remaining.
                refreshCountdown(deadline - SystemClock.elapsedRealtime());
                attachListener = new View.OnAttachStateChangeListener() {

                    @Override // android.view.View.OnAttachStateChangeListener
                    public void onViewAttachedToWindow(View v) {
                        // Detaching stops the view, so reattaching after a scroll restarts it from
                        // whatever time is left against the saved deadline.
                        refreshCountdown(deadline - SystemClock.elapsedRealtime());
                    }

                    @Override // android.view.View.OnAttachStateChangeListener
                    public void onViewDetachedFromWindow(View v) {
                        countdownView.stop();
                    }
                };
                countdownView.addOnAttachStateChangeListener(attachListener);
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {

                    @Override // com.ralbetra.countdownview.CountdownView.OnCountdownEndListener
                    public void onEnd(CountdownView cv) {
                        // Once time runs out, subscribers on the default EventBus receive
                        // REFRESH_ORDER so the order can be reloaded.
                        EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
                    }
                });
                // Every 1000 ms the hint is rebuilt from the view's current minute and second
                // fields, in the same format that refreshCountdown writes.
                countdownView.setOnCountdownIntervalListener(1000L, new CountdownView.OnCountdownIntervalListener() {

                    @Override // com.ralbetra.countdownview.CountdownView.OnCountdownIntervalListener
                    public void onInterval(CountdownView cv, long remainTime) {
                        String html = "<font color='red'>" + String.format("%02d",
                                Integer.valueOf(countdownView.getMinute())) + "分" + String.format(
                                "%02d", Integer.valueOf(countdownView.getSecond())) + "秒</font>";
                        timeView.setText("请在");
                        timeView.append(Html.fromHtml(html));
                        timeView.append("内支付金额，逾期取消订单！");
                    }
                });
                return;
            }
            // Reached when there is no hot item or the end time is not after the server time: the
            // hint is hidden and the status shows the fixed deadline text instead.
            timeView.setVisibility(View.GONE);
            statusView.setText(OrderCache.ORDER_DEADLINE_DESC);
        }

        /**
         * Starts the view from remainTime ms and writes the hint at once; updateShow fills in the
         * minute and second fields before they are read, so the text is correct before the first
         * interval callback.
         */
        private void refreshCountdown(long remainTime) {
            if (remainTime > 0) {
                countdownView.start(remainTime);
                countdownView.updateShow(remainTime);
                String html = "<font color='red'>"
                        + String.format("%02d", Integer.valueOf(countdownView.getMinute()))
                        + "分"
                        + String.format("%02d", Integer.valueOf(countdownView.getSecond()))
                        + "秒</font>";
                timeView.setText("请在");
                timeView.append(Html.fromHtml(html));
                timeView.append("内支付金额，逾期取消订单！");
                return;
            }
            // Zero or negative time left, for example when the deadline passed while the row was
            // detached: the display is stopped and zeroed, and the row switches to the expired
            // state.
            countdownView.stop();
            countdownView.allShowZero();
            timeView.setVisibility(View.GONE);
            statusView.setText(OrderCache.ORDER_DEADLINE_DESC);
        }


    }

    //商品金额
    public class SettleProductPriceViewHolder extends BaseViewHold<BeanWrapper> {
        private TextView afterPrice;
        private RelativeLayout serviceRefundLayout;
        private RelativeLayout serviceNoRefundLayout;
        private TextView servicePrice;
        private TextView servicePrice2;
        private TextView marketName;
        private TextView deliverTypeDesc;
        private TextView totalGoodsAmount;
        private TextView carriage;
        private TextView promotionTotalAmount;
        private TextView totalAmount;
        private TextView paidAmount;
        private RelativeLayout goldenSubLayout;
        private TextView goldenSubPrice;
        Dialog loadingDialog;

        public SettleProductPriceViewHolder(View itemView) {
            super(itemView);
            servicePrice = itemView.findViewById(R.id.tv_service_price);
            afterPrice = itemView.findViewById(R.id.tv_after);
            loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
            serviceRefundLayout = itemView.findViewById(R.id.rl_service_refund);
            serviceNoRefundLayout = itemView.findViewById(R.id.rl_service_norefund);
            servicePrice2 = itemView.findViewById(R.id.tv_service_price2);
            marketName = itemView.findViewById(R.id.tv_market_name);
            deliverTypeDesc = itemView.findViewById(R.id.tv_deliverTypeDesc);
            totalGoodsAmount = itemView.findViewById(R.id.tv_total_goods_amount);
            carriage = itemView.findViewById(R.id.tv_carriage);
            promotionTotalAmount = itemView.findViewById(R.id.tv_promotiontotalamount);
            totalAmount = itemView.findViewById(R.id.tv_total_amount);
            paidAmount = itemView.findViewById(R.id.tv_paidamount);
            goldenSubLayout = itemView.findViewById(R.id.rlGoldenSub);
            goldenSubPrice = itemView.findViewById(R.id.tv_goldenSub);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> data) {
            // Every amount below comes from this row's bean, not from the adapter-level order.
            OrderDetailBean orderDetail = (OrderDetailBean) data.get(position).data;
            marketName.setText(orderDetail.marketName);
            deliverTypeDesc.setText(orderDetail.deliverTypeDesc);
            carriage.setText("¥" + NumberUtil.getPdtPrice(orderDetail.carriage));
            totalGoodsAmount.setText("¥" + NumberUtil.getPdtPrice(orderDetail.orderItemTotalAmount));
            totalAmount.setText("¥" + NumberUtil.getPdtPrice(orderDetail.payableAmount));
            paidAmount.setText("¥" + NumberUtil.getPdtPrice(orderDetail.paidAmount));
            // The discount line shows promotionTotalAmount plus exceptedChangeAmount, so both must
            // be non-null; for example, 5.00 and 1.50 are shown as -¥ followed by 6.50 as
            // formatted by NumberUtil.
            promotionTotalAmount.setText("-¥" + NumberUtil.getPdtPrice(orderDetail.promotionTotalAmount.add(orderDetail.exceptedChangeAmount)));
            servicePrice2.setText("¥" + NumberUtil.getPdtPrice(orderDetail.serviceAmount));
            //黄金抵扣
            if (orderDetail.deductionTotalAmount == null || orderDetail.deductionTotalAmount.compareTo(new BigDecimal(0)) == 0) {
                goldenSubLayout.setVisibility(View.GONE);
            } else {
                goldenSubLayout.setVisibility(View.VISIBLE);
                goldenSubPrice.setText("-¥" + NumberUtil.getPdtPrice(orderDetail.deductionTotalAmount));
            }
        }
    }


}
