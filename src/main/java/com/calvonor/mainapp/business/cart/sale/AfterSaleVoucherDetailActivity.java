/*
 * Read-only screen for after-sale evidence, the counterpart of the input form. initWidget finds
 * text views for status, name, number and description, plus a load-more list, a bottom bar and a
 * consult label, and keeps them in fields. No values are set on them here.
 */
package com.calvonor.mainapp.business.cart.sale;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * 售后凭证详情页面
 */
public class AfterSaleVoucherDetailActivity extends BaseActivity2 {

    private TextView saleStatusView;
    private TextView nameView;
    private TextView numberView;
    private TextView descView;
    private LoadMoreRecyclerView recyclerView;
    private RelativeLayout bottomBar;
    private TextView consultView;

    @Override
    protected int getContentLayoutId() {
        // The ids used in initWidget must be defined in activity_after_sale_voucher_detail.
        return R.layout.activity_after_sale_voucher_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // The casts assume the types declared in that layout, and a mismatch throws
        // ClassCastException during setup.
        saleStatusView = (TextView) findViewById(R.id.tv_sale_status);
        nameView = (TextView) findViewById(R.id.tv_name);
        numberView = (TextView) findViewById(R.id.tv_number);
        descView = (TextView)findViewById(R.id.tv_desc);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        consultView = (TextView) findViewById(R.id.tv_consult);

    }
}
