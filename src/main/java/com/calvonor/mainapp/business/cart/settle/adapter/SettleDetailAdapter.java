/*
 * Shows a settle order's detail as a list of typed rows. getItemViewType takes each wrapper's
 * viewType, except that a payment row without a payment line becomes the private serial type.
 * onCreateViewHolder_2 then turns that type into one of six holders. Every holder except the
 * payment one reads its bean through detailOf, which prefers the row's own SettleDetailBean and
 * otherwise uses the bean given to setDetail. So setDetail must run before such rows bind, or
 * their getters are called on null.
 */
package com.calvonor.mainapp.business.cart.settle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleDetailBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettlePaymentLineInfoVo;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.util.List;

/**
 * Rows of a settle order's detail (SettleDetailActivity, SettleStageDetailActivitiy). Each item is
 * a BeanWrapper; its viewType says the row: 1 status, 2 merchant, 3 market, 4 one order item,
 * 5 amount, 6 a payment line (SettlePaymentLineInfoVo) or, when the data is the detail itself,
 * its serial number. The detail given to setDetail is what the rows without their own data read.
 */
public class SettleDetailAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_STATUS = 1;
    public static final int TYPE_MERCHANT = 2;
    public static final int TYPE_MARKET = 3;
    public static final int TYPE_ITEM = 4;
    public static final int TYPE_PRICE = 5;
    public static final int TYPE_PAYMENT = 6;
    /**
     * A type-6 row whose data is the SettleDetailBean: the serial number row.
     */
    private static final int TYPE_SERIAL = 7;

    /**
     * Fallback bean for rows whose data is not a SettleDetailBean; it stays null until setDetail
     * is called.
     */
    private SettleDetailBean detail;

    public SettleDetailAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    /**
     * Only stores the bean and redraws nothing, so call it before the list is first shown, or
     * notify the adapter afterwards.
     */
    public void setDetail(SettleDetailBean detail) {
        this.detail = detail;
    }

    @Override
    public int getItemViewType(int position) {
        BeanWrapper wrapper = mData.get(position);
        // Any type-6 data other than a payment line, null included, counts as the serial row, so
        // PaymentHolder's cast only ever sees a SettlePaymentLineInfoVo.
        if (wrapper.viewType == TYPE_PAYMENT && !(wrapper.data instanceof SettlePaymentLineInfoVo)) {
            return TYPE_SERIAL;
        }
        // Other types pass through unchanged; onCreateViewHolder_2 sends any value outside 1 to 6
        // to the serial holder.
        return wrapper.viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_STATUS:
                return new StatusHolder(inflate(R.layout.holder_settle_status, parent));
            case TYPE_MERCHANT:
            case TYPE_MARKET:
                // Merchant and market rows share one layout; the flag decides whether the market
                // name or the merchant name is shown.
                return new NameHolder(inflate(R.layout.holder_settle_shop, parent), viewType == TYPE_MARKET);
            case TYPE_ITEM:
                return new ItemHolder(inflate(R.layout.holder_settle_detail_product, parent));
            case TYPE_PRICE:
                return new PriceHolder(inflate(R.layout.holder_settle_price, parent));
            case TYPE_PAYMENT:
                return new PaymentHolder(inflate(R.layout.holder_settle_stage_price, parent));
            default:
                return new SerialHolder(inflate(R.layout.holder_settle_status_date, parent));
        }
    }

    private SettleDetailBean detailOf(BeanWrapper wrapper) {
        // instanceof is false for null, so a row with no data also falls back to the shared
        // detail.
        return wrapper.data instanceof SettleDetailBean ? (SettleDetailBean) wrapper.data : detail;
    }

    class StatusHolder extends BaseViewHold<BeanWrapper> {
        final TextView statusText;
        final TextView descText;

        StatusHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.tv_status);
            descText = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            SettleDetailBean bean = detailOf(dataList.get(position));
            statusText.setText(bean.getOrderStatusDesc());
            descText.setText("订单编号：" + bean.getSerialNumber());
        }
    }

    class NameHolder extends BaseViewHold<BeanWrapper> {
        final TextView nameText;
        final boolean market;

        NameHolder(View itemView, boolean market) {
            super(itemView);
            this.market = market;
            nameText = itemView.findViewById(R.id.tv_shop_name);
            // The shop layout holds a product list that this row never fills, so it is hidden
            // once, when the holder is made.
            itemView.findViewById(R.id.productRecyclerView).setVisibility(View.GONE);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            SettleDetailBean bean = detailOf(dataList.get(position));
            nameText.setText(market ? bean.getMarketName() : bean.getMerchantName());
        }
    }

    class ItemHolder extends BaseViewHold<BeanWrapper> {
        ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // SettleOrderItemInfoVo carries no fields the row could show yet.
        }
    }

    class PriceHolder extends BaseViewHold<BeanWrapper> {
        final TextView totalText;
        final TextView marketText;

        PriceHolder(View itemView) {
            super(itemView);
            totalText = itemView.findViewById(R.id.tv_total_amount);
            marketText = itemView.findViewById(R.id.tv_market_name);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            SettleDetailBean bean = detailOf(dataList.get(position));
            // A null payable amount shows as empty text rather than a formatted zero.
            totalText.setText(bean.getPayableAmount() == null ? "" : PriceFormatter.formatDisplayPrice(bean.getPayableAmount()));
            marketText.setText(bean.getMarketName());
        }
    }

    class PaymentHolder extends BaseViewHold<BeanWrapper> {
        final TextView stageText;
        final TextView amountText;
        final TextView statusText;

        PaymentHolder(View itemView) {
            super(itemView);
            stageText = itemView.findViewById(R.id.tv_stage);
            amountText = itemView.findViewById(R.id.tv_amount);
            statusText = itemView.findViewById(R.id.tv_status);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Reached only through type 6 with a payment line as data, as routed by
            // getItemViewType.
            SettlePaymentLineInfoVo line = (SettlePaymentLineInfoVo) dataList.get(position).data;
            stageText.setText(line.getStage());
            amountText.setText(line.getPaymentLineAmount() == null ? "" : PriceFormatter.formatDisplayPrice(line.getPaymentLineAmount()));
            // The payment status UNPAID is shown as the fixed unpaid text; any other payment
            // status shows the line's own status text instead.
            statusText.setText("UNPAID".equals(line.getPaymentStatus()) ? "待支付" : line.getStatus());
        }
    }

    class SerialHolder extends BaseViewHold<BeanWrapper> {
        final TextView serialText;

        SerialHolder(View itemView) {
            super(itemView);
            serialText = itemView.findViewById(R.id.tv_serialNumber);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Example: with a shared detail whose serial number is 123, this row shows 订单编号：123
            // unless the row carries its own detail.
            serialText.setText("订单编号：" + detailOf(dataList.get(position)).getSerialNumber());
        }
    }
}
