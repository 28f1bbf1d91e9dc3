/*
 * Screen that shows one after-sale request. Its layout comes from getContentLayoutId, and
 * initWidget then finds the status, service, number, reason and description text views, a
 * load-more list, a bottom bar and two status labels, and keeps them in fields. No data is bound
 * in this class, so every view keeps whatever its layout defines.
 */
package com.calvonor.mainapp.business.cart.sale;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * 售后申请详情页面
 */
public class AfterSaleDetailActivity extends BaseActivity2 {

    private TextView saleStatusView;
    private TextView serviceView;
    private TextView numberView;
    private TextView reasonView;
    private TextView descView;
    private LoadMoreRecyclerView recyclerView;
    private RelativeLayout bottomBar;
    private TextView consultView;
    private TextView status1View;
    private TextView status2View;

    @Override
    protected int getContentLayoutId() {

        // BaseActivity2 obtains the layout through this override, and every id looked up in
        // initWidget must exist in activity_sale_detail.
        return R.layout.activity_sale_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // super runs first, so the base setup is finished before this screen sets its title and
        // looks up views.
        super.initWidget(savedInstanceState);

        setTitle("申请售后");

        // Each cast assumes the view with that id has the given type, and a mismatch throws
        // ClassCastException here.
        saleStatusView = (TextView) findViewById(R.id.tv_sale_status);
        serviceView = (TextView) findViewById(R.id.tv_service);
        numberView = (TextView) findViewById(R.id.tv_number);
        reasonView = (TextView) findViewById(R.id.tv_reason);
        descView = (TextView) findViewById(R.id.tv_desc);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        consultView = (TextView) findViewById(R.id.tv_consult);
        status1View = (TextView) findViewById(R.id.tv_status1);
        status2View = (TextView) findViewById(R.id.tv_status2);

    }
}
