/*
 * Form screen for entering after-sale evidence. initWidget finds the three input fields for name,
 * number and description, plus a status label, a load-more list, a bottom bar and a consult label,
 * and keeps them in fields. Nothing here reads the inputs or binds data.
 */
package com.calvonor.mainapp.business.cart.sale;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * 售后凭证填写页面
 */
public class AfterSaleVoucherActivity extends BaseActivity2 {

    private TextView saleStatusView;
    private EditText nameEdit;
    private EditText numberEdit;
    private EditText descEdit;
    private LoadMoreRecyclerView recyclerView;
    private RelativeLayout bottomBar;
    private TextView consultView;

    @Override
    protected int getContentLayoutId() {
        // The ids used in initWidget must all be present in activity_after_sale_voucher.
        return R.layout.activity_after_sale_voucher;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        saleStatusView = (TextView) findViewById(R.id.tv_sale_status);
        // The three EditText fields hold the user's input, and the casts fail with
        // ClassCastException if the layout uses a different view type for these ids.
        nameEdit = (EditText) findViewById(R.id.ed_name);
        numberEdit = (EditText) findViewById(R.id.ed_number);
        descEdit = (EditText) findViewById(R.id.ed_desc);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        consultView = (TextView) findViewById(R.id.tv_consult);
    }
}
