/*
 * Hosts the intent-order list: a fragment that puts a LoadMoreRecyclerView backed by an
 * OrderListAdapter into the order_fragment layout. The orderList built in initValue is the only
 * data the adapter receives, and initData copies it into the adapter's data before redrawing.
 */
package com.calvonor.mainapp.business.mine.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.adapter.OrderListAdapter;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向订单列表
 */
public class IntentOrderFragment extends BaseFragment {
    /**
     * Assigned in initWidget, which needs adapter to exist already because it installs it on this
     * view.
     */
    LoadMoreRecyclerView recyclerView;
    OrderListAdapter adapter;

    List<OrderListBean> orderList;


    @Override
    protected int getContentLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // The list starts empty, and nothing shown here adds to it, so the addAll in initData adds
        // no rows.
        orderList = new ArrayList<>();
        adapter = new OrderListAdapter(getContext(),orderList);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter's own data list is what it draws, so rows must be added there and then
        // announced with notifyDataSetChanged.
        adapter.getData().addAll(orderList);
        adapter.notifyDataSetChanged();
    }
}
