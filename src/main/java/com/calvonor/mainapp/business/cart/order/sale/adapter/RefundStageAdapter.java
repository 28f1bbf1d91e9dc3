/*
 * Draws a vertical timeline of refund stages, one RefundStageBean per row, and treats the last
 * entry as the current stage. Each row's text joins the stage description with its formatted time.
 * The connector lines above and below the status icon are hidden at the two ends of the list.
 * setRefundDetail must be called before any row is bound, because every bind reads
 * refundDetail.refundObjection to decide whether the last row shows the objection text.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundDetailBean;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundStageBean;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.DisplayUtil;

import java.text.ParseException;
import java.util.List;

public class RefundStageAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by all rows. It supplies the objection reason, which is shown only under the last
     * stage.
     */
    public RefundDetailBean refundDetail;

    public RefundStageAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    public void setRefundDetail(RefundDetailBean refundDetail) {
        this.refundDetail = refundDetail;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RefundStageHolder(inflate(R.layout.holder_refund_stage, parent));
    }


    public class RefundStageHolder extends BaseViewHold<RefundStageBean> {

        public View topLine;
        public View bottomLine;

        public ImageView statusIcon;
        public TextView stageDesc;
        /**
         * 申请驳回的原因
         */
        public TextView refundObjectionText;

        public RefundStageHolder(View itemView) {
            super(itemView);

            statusIcon = itemView.findViewById(R.id.iv_status);
            stageDesc = itemView.findViewById(R.id.tv_stage_desc);
            refundObjectionText = itemView.findViewById(R.id.tv_stage_desc2);
            topLine = itemView.findViewById(R.id.view_line1);
            bottomLine = itemView.findViewById(R.id.view_line2);
        }

        @Override
        public void onBindViewHolder(int position, List<RefundStageBean> list) {
            RefundStageBean bean = list.get(position);
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(bean.rateDescribe)) {
                stringBuffer.append(bean.rateDescribe);
            }
            // A rateDate of 0 means no time is appended. If formatting throws ParseException,
            // format stays empty and only the three spaces are added.
            if (bean.rateDate != 0) {
                String format = "";
                try {
                    format = DateUtils.formatDate(bean.rateDate, "yyyy-MM-dd HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                stringBuffer.append("   " + format);
            }
            // Visibility and height are reset on every bind because holders are recycled. Without
            // this, a row reused from an end position would keep its hidden line or the shorter
            // height.
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            // The 6dp top line is the default for middle rows; the last row shrinks it to 3dp
            // below.
            topLine.getLayoutParams().height = DisplayUtil.dip2px(mContext, 6.0F);
            if (position == 0) topLine.setVisibility(View.INVISIBLE);
            // Example: with three stages, row 0 hides its top line, and row 2 hides its bottom
            // line and uses the 3dp top line. With a single stage, both lines are hidden.
            if (position == list.size() - 1) {
                bottomLine.setVisibility(View.INVISIBLE);
                topLine.getLayoutParams().height = DisplayUtil.dip2px(mContext, 3.0F);
            }
            stageDesc.setText(stringBuffer);
            // Only the last stage is highlighted, with a checked icon and darker text. Earlier
            // stages get a gray round background and lighter text.
            if (position == list.size() - 1) {
                statusIcon.setBackgroundResource(R.mipmap.iv_order_checked);
                stageDesc.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                // A rateStatus of 3 replaces the checked icon just set with the red close icon.
                if (bean.rateStatus == 3) {
                    statusIcon.setBackgroundResource(R.mipmap.iv_red_close);
                }
            } else {
                statusIcon.setBackgroundResource(R.drawable.bg_order_round_gray);
                stageDesc.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }
            // Hidden first so that a recycled holder does not keep the text of a previous last
            // row.
            refundObjectionText.setVisibility(View.GONE);
            // refundDetail must already be set, since it is dereferenced on every bind, including
            // rows that are not last.
            if (!TextUtils.isEmpty(refundDetail.refundObjection)) {
                if (position == list.size() - 1) {
                    refundObjectionText.setText(refundDetail.refundObjection);
                    refundObjectionText.setVisibility(View.VISIBLE);
                }
            }


        }
    }

}
