/*
 * Confirms a submitted refund by showing the RefundBean passed under EXTRA_REFUND_DATA: its serial
 * number and notice text. The detail button opens AfterSaleDetailActivity for that refund's id and
 * closes this screen. initData writes into views that initWidget binds, so initWidget must run
 * before it.
 */
package com.calvonor.mainapp.business.cart.order.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundBean;

/**
 * 售后提交成功
 */
public class AfterSaleSuccessActivity extends HxBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView refundNumberText;// 退款单号
    public TextView detailButton;// 查看详情
    public TextView noticeText;// 提示文字

    /**
     * Intent key under which the launching screen puts the Serializable RefundBean returned by the
     * refund submission.
     */
    public static final String EXTRA_REFUND_DATA = "refund_data";// 退款提交返回数据
    public RefundBean refundBean;// 退款提交返回

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10489, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
        // If the extra is missing, refundBean stays null: the texts keep their layout defaults and
        // the detail button does nothing.
        refundBean = (RefundBean) getIntent().getSerializableExtra(EXTRA_REFUND_DATA);
        if (refundBean != null) {
            refundNumberText.setText(refundBean.refundOrderSerialNumber);
            noticeText.setText(refundBean.notice);
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10490, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        detailButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10491, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (refundBean == null) {
                    return;
                }
                Intent intent = new Intent(mContext, AfterSaleDetailActivity.class);
                // The "id" key matches the extra AfterSaleDetailActivity reads in initData.
                intent.putExtra("id", refundBean.id);
                mContext.startActivity(intent);
                // Finishing here means Back from the detail screen does not return to this
                // confirmation.
                finish();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_after_sale_success;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10488, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        setTitle("提交成功");
        refundNumberText = (TextView) findViewById(R.id.tv_number);
        detailButton = (TextView) findViewById(R.id.tv_detail);
        noticeText = (TextView) findViewById(R.id.tv_desc);
    }
}
