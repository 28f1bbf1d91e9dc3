/*
 * Binds the order-detail section with the order numbers, optional score and gold rows,
 * status-dependent date rows and the invoice entry, all read from one OrderDetailBean. Because
 * holders are reused, onBindViewHolder first hides every date row and then re-shows only those the
 * order status calls for, and each optional row is set both ways. Dates are written as given,
 * except the close date, which is formatted from a numeric lastUpdateDate.
 */
package com.calvonor.mainapp.business.mine.order.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.util.List;

public class OrderDateHolder extends BaseViewHold<BeanWrapper> {
    public TextView serialNumberText, transactionNumberText, createDateText;
    public TextView closeDateText, payDateText, receiveDateText;
    public TextView invoiceText;
    public LinearLayout payDateLayout, closeDateLayout, shipDateLayout, completeDateLayout, transactionNumberLayout;
    public ImageView moreImage;
    public RelativeLayout goldLayout, scoreLayout;

    public TextView goldDescText;
    public TextView goldValueText;

    public TextView scoreValueText;
    public TextView scoreDescText;

    public OrderDateHolder(View itemView) {
        super(itemView);
        serialNumberText = itemView.findViewById(R.id.tv_serialNumber);
        transactionNumberText = itemView.findViewById(R.id.tv_jy_number);
        transactionNumberLayout = itemView.findViewById(R.id.lin_jy_number);
        createDateText = itemView.findViewById(R.id.tv_createdate);
        closeDateLayout = itemView.findViewById(R.id.lin_closedate);
        closeDateText = itemView.findViewById(R.id.tv_closedate);
        payDateLayout = itemView.findViewById(R.id.lin_paydate);
        payDateText = itemView.findViewById(R.id.tv_paydate);
        shipDateLayout = itemView.findViewById(R.id.lin_sddate);
        receiveDateText = itemView.findViewById(R.id.tv_revicedate);
        completeDateLayout = itemView.findViewById(R.id.lin_wcdate);
        invoiceText = itemView.findViewById(R.id.tv_invoice);
        moreImage = itemView.findViewById(R.id.iv_more);
        goldLayout = itemView.findViewById(R.id.rl_gold);
        scoreLayout = itemView.findViewById(R.id.rlScore);
        scoreDescText = itemView.findViewById(R.id.tv_score_desc);
        scoreValueText = itemView.findViewById(R.id.tv_score_value);
        goldDescText = itemView.findViewById(R.id.tv_gold_desc);
        goldValueText = itemView.findViewById(R.id.tv_gold_value);
    }

    @Override
    public void onBindViewHolder(int position, List<BeanWrapper> list) {
        // The wrapper's data is cast without a check, so the adapter must place an OrderDetailBean
        // at this position.
        OrderDetailBean bean = (OrderDetailBean) list.get(position).data;
        serialNumberText.setText(bean.serialNumber);
        transactionNumberText.setText(bean.transactionSerialNumber);
        // scoreValue is a string, so the row is hidden only for null, empty or exactly "0". A
        // value such as "0.0" or "5" shows the row with scoreDesc and the raw text.
        if (!TextUtils.isEmpty(bean.scoreValue) && !"0".equalsIgnoreCase(bean.scoreValue)) {
            scoreLayout.setVisibility(View.VISIBLE);
            scoreDescText.setText(bean.scoreDesc);
            scoreValueText.setText(String.valueOf(bean.scoreValue));
        } else {
            scoreLayout.setVisibility(View.GONE);
        }
        // goldValue is numeric: 0 hides the row, and any other value, negative included, shows
        // goldDesc and the number as text.
        if (bean.goldValue == 0) {
            goldLayout.setVisibility(View.GONE);
        } else {
            goldLayout.setVisibility(View.VISIBLE);
            goldDescText.setText(bean.goldDesc);
            goldValueText.setText(String.valueOf(bean.goldValue));
        }

        // All five rows are reset to hidden so a reused holder does not keep rows shown for a
        // previous order; the status chain below only turns rows on.
        closeDateLayout.setVisibility(View.GONE);
        payDateLayout.setVisibility(View.GONE);
        shipDateLayout.setVisibility(View.GONE);
        completeDateLayout.setVisibility(View.GONE);
        transactionNumberLayout.setVisibility(View.GONE);
        // SUCCESS, UN_REVIEWED, AFTER_SALE and UNREFUND show the pay and ship rows; UNDELIVERED,
        // DELIVERED, PART_UNDELIVERED and NOT_RECEIVING show only the pay row; CLOSED shows only
        // the close row; UNPAID, REFUND, UN_CHECK and any other value leave all hidden. No branch
        // shows the completion or transaction-number row.
        String orderStatus = bean.orderStatus;
        // Show the date rows that apply to the current order status
        if (orderStatus.equals("UNPAID")) {

        } else if (orderStatus.equals("SUCCESS")) {
            shipDateLayout.setVisibility(View.VISIBLE);
            payDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("UNDELIVERED")) {
            payDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("DELIVERED")) {
            payDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("PART_UNDELIVERED")) {
            payDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("CLOSED")) {
            closeDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("NOT_RECEIVING")) {
            payDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("UN_REVIEWED")) {
            shipDateLayout.setVisibility(View.VISIBLE);
            payDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("AFTER_SALE")) {
            payDateLayout.setVisibility(View.VISIBLE);
            shipDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("UNREFUND")) {
            payDateLayout.setVisibility(View.VISIBLE);
            shipDateLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("REFUND")) {

        } else if (orderStatus.equals("UN_CHECK")) {

        }
        createDateText.setText(bean.createDate);
        // The bean's realPaymentDate is the default; when paymentLines has entries, the first
        // line's realPaymentDate replaces it.
        payDateText.setText(bean.realPaymentDate);
        if (bean.paymentLines != null && bean.paymentLines.size() > 0) {
            payDateText.setText(bean.paymentLines.get(0).realPaymentDate);
        }
        receiveDateText.setText(bean.realReceivedDate);
        // lastUpdateDate is parsed as a numeric timestamp for DateUtils.formatDate. If the string
        // is empty or not a number, closeDateText is left blank.
        closeDateText.setText("");
        // The text was cleared just above so a reused row shows no earlier order's close date when
        // this parse is skipped or fails. Long.valueOf throws NumberFormatException for input such
        // as "abc", which the catch absorbs.
        if (!TextUtils.isEmpty(bean.lastUpdateDate)) {
            try {
                long time = Long.valueOf(bean.lastUpdateDate);
                String date = DateUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
                closeDateText.setText(date);
            } catch (Exception e) {
            }
        }
        // With no invoice, the click listener is removed and the arrow is hidden, so a row reused
        // from an invoiced order stops responding. Otherwise the arrow is shown and a listener is
        // attached.
        if (bean == null || !bean.getInvoice) {
            invoiceText.setOnClickListener(null);
            moreImage.setVisibility(View.GONE);
        } else {
            moreImage.setVisibility(View.VISIBLE);
            invoiceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
