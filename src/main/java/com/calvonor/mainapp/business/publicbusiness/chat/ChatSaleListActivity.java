/*
 * A screen that lists a shop's sales staff for chat, driven by the IM order passed in the intent
 * under "im_order_data". initWidget creates an empty adapter, which initData then uses. initData
 * reads the order, lets the adapter build an order message and starts a SalesListPresenter load
 * for the order's shopId behind a progress dialog. The presenter's callback either fills the
 * adapter or shows an empty or failed status view. The failed view's retry button reloads the same
 * stored shopId.
 */
package com.calvonor.mainapp.business.publicbusiness.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.publicdata.app.bean.IMOrderBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.chat.SaleBean;
import com.calvonor.mainapp.frame.presenters.SalesListPresenter;
import com.calvonor.mainapp.frame.presenters.view.ISaleListView;

import java.util.List;

public class ChatSaleListActivity extends HxBaseActivity {

    public LoadMoreRecyclerView recyclerView;
    public ChatSaleListAdapter adapter;
    public SalesListPresenter presenter;
    public StatusView noDataView;
    public StatusView loadFailView;
    public String shopId;
    public IMOrderBean orderBean;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("联系导购");
        recyclerView = findViewById(R.id.loadMoreRecyclerView);
        // The adapter starts with no rows, and onSalesLoaded fills it.
        adapter = new ChatSaleListAdapter(mContext, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderBean = (IMOrderBean) getIntent().getSerializableExtra("im_order_data");
        // Without order data no dialog is shown, no presenter is created and nothing loads.
        if (orderBean == null) {
            return;
        }
        // The order message is built only when the order carries an id, but the staff list loads
        // either way.
        if (!TextUtils.isEmpty(orderBean.getOrderId())) {
            adapter.buildOrderMessage(orderBean);
        }

        // Both callbacks dismiss this dialog, whether the load succeeds or fails.
        showDialog();
        presenter = new SalesListPresenter(mContext, new ISaleListView() {
            @Override
            public void onSalesLoaded(List<SaleBean> list) {
                // This clears a status view left by an earlier failed load, for example after a
                // successful retry.
                hideNoDataNoti();
                if (list != null && list.size() > 0) {
                    // Clearing before addAll replaces the rows, so repeated loads do not stack up
                    // duplicates.
                    adapter.getData().clear();
                    adapter.getData().addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmptyStatus();
                }
                dismissDialog();
            }

            @Override
            public void onSalesLoadFailed() {
                dismissDialog();
                showLoadFailStatus();
            }
        });
        // The shop id is stored so the retry handler can reload the same shop.
        shopId = orderBean.shopId;
        presenter.loadSales(orderBean.shopId);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_chat_sale_list;
    }

    private void showEmptyStatus() {
        // The status view is created once and reused on later empty results.
        if (noDataView == null) {
            noDataView = new StatusView(this);
            noDataView.setImageStatusResource(R.mipmap.not_content);
            noDataView.setStatusDecText("还没有导购，敬请期待吧！");
        }
        showNoDataNoti(getContentView(), noDataView);
    }

    private void showLoadFailStatus() {
        if (loadFailView == null) {
            loadFailView = new StatusView(this, true);
            loadFailView.setImageStatusResource(R.mipmap.not_content);
            loadFailView.setStatusDecText(getString(R.string.loading_fail));
            loadFailView.setStatusClickText(getString(R.string.refersh));
            loadFailView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline the retry only shows a toast, and the failure view stays in
                    // place.
                    if (!NetUtil.isNetworkConnected(mContext)) {
                        ToastUtil.makeToast(mContext, getResources().getString(R.string.network_error));
                        return;
                    }

                    showDialog();
                    presenter.loadSales(shopId);
                }
            });
        }

        showNoDataNoti(getContentView(), loadFailView);
    }
}
