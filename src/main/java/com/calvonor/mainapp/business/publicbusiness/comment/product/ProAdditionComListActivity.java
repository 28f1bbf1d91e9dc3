/*
 * Lists the items of one order whose reviews can still take a follow-up review. initValue reads
 * the OrderListBean from the intent and subscribes to EventBus, and initData asks
 * CommentListPresenter for that order's reviews. showCommentList keeps only reviews with no
 * appended reviews and puts them in the adapter. Empty or failed loads put a StatusView into a
 * container inflated from a ViewStub. A successful addition reloads the list unless only one item
 * was listed, and an OK result for REQUEST_CODE closes the screen.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProAdditionComListAdapter;
import com.calvonor.mainapp.business.publicbusiness.events.CommentProEvent;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品追评
 */
public class ProAdditionComListActivity extends HxBaseActivity implements ICommentListView {
    /**
     * Intent key for the serialized OrderListBean read in initValue.
     */
    public static final String EXTRA_DATA = "data";
    public CommentListPresenter presenter;
    public ProAdditionComListAdapter adapter;
    public OrderListBean orderBean;
    public LoadMoreRecyclerView recyclerView;
    /**
     * Set to true when filtering leaves exactly one item, and then ADDITION_SUCCESS events no
     * longer trigger a reload.
     */
    public boolean hasOnlyOne;
    /**
     * Only a RESULT_OK result for this request code makes onActivityResult close the screen.
     */
    public static final int REQUEST_CODE = 10;
    /**
     * Passed as the type argument of loadByIdAndType.
     */
    public String type = "product";

    public LinearLayout emptyView;

    /**
     * The anonymous click listener in showStatusView reaches the container through this static
     * accessor.
     */
    public static LinearLayout getEmptyView(ProAdditionComListActivity activity) {
        return activity.emptyView;
    }

    public StatusView noOrderStatusView;
    public StatusView errorStatusView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_addition_com_list;
    }
    public static void reload(ProAdditionComListActivity activity) {
        activity.loadData();
    }
    /**
     * A ViewStub can be inflated only once, so it is inflated on first use and the LinearLayout is
     * reused after that. Removing the old children first stops the no-order and error views from
     * stacking, because each caller adds one view back.
     */
    private void prepareEmptyView() {
        if (emptyView == null) {
            ViewStub viewStub = findViewById(R.id.empty_viewgroup);
            emptyView = (LinearLayout) viewStub.inflate();
        }
        emptyView.removeAllViews();
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress dialog before refreshing, and showCommentList or showErrorMessage
     * dismisses it.
     */
    private void loadData() {
        showDialog();
        presenter.refresh();
    }

    private void showNoOrderView() {
        prepareEmptyView();
        // Built once and then re-added to the cleared container on each later call.
        if (noOrderStatusView == null) {
            noOrderStatusView = new StatusView(this);
            noOrderStatusView.setImageStatusResource(R.mipmap.not_content);
            noOrderStatusView.setStatusDecText("没有可追评订单，快去首页看看吧");
            noOrderStatusView.setStatusClickText(getString(R.string.create_dream_list));
        }
        emptyView.addView(noOrderStatusView);
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("发表追评");
        presenter = new CommentListPresenter(this, this);
        orderBean = (OrderListBean) getIntent().getSerializableExtra(EXTRA_DATA);
        adapter = new ProAdditionComListAdapter(this, null);
        if (orderBean == null) {
            finish();
        }
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * init widget
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = findViewById(R.id.loadMoreRecyclerView);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A request is made only when the order has at least one item; otherwise nothing loads and
        // no dialog is shown.
        if (null != orderBean && null != orderBean.orderItems && !orderBean.orderItems.isEmpty()) {
            showDialog();
            // The order id goes into the presenter's request params so that only reviews of this
            // order come back.
            presenter.getmParams().put("extendColumnOne",orderBean.id);
            // The page size equals the item count so that one page can hold a review for every
            // item; for example, 3 items give pageSize 3.
            presenter.pageSize = orderBean.orderItems.size();
            // type始终传product
            presenter.loadByIdAndType("",type);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentProEvent(CommentProEvent e) {
        // Once only one item was listed, no reload happens here; that case ends through
        // onActivityResult instead.
        if (e == CommentProEvent.ADDITION_SUCCESS && !hasOnlyOne) {
            loadData();
        }
    }

    private void showStatusView(int statusRes, String desc) {
        prepareEmptyView();
        if (errorStatusView == null) {
            errorStatusView = new StatusView(this, true);
            errorStatusView.setStatusClickText(getString(R.string.refersh));
            errorStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the status container before reloading so that the list shows again
                    // when the data arrives.
                    getEmptyView(ProAdditionComListActivity.this).setVisibility(View.GONE);
                    reload(ProAdditionComListActivity.this);
                }
            });
        }
        errorStatusView.setImageStatusResource(statusRes);
        errorStatusView.setStatusDecText(desc);
        emptyView.addView(errorStatusView);
    }
    @Override
    public void showCommentList(CommentListWrapperBean result) {
        dismissDialog();

        ArrayList<CommentListBean> orderList = result.data;
        if (null != orderList && !orderList.isEmpty()) {
            ArrayList<CommentListBean> list = new ArrayList<>();
            ArrayList<OrderListSubBean> orderItems = orderBean.orderItems;
            // 筛选出未追评的商品
            for (CommentListBean bean : orderList) {
                // For example, of 3 returned reviews, if two have non-empty redstarAppendReviews,
                // list holds one bean and hasOnlyOne becomes true.
                if (null == bean.redstarAppendReviews || bean.redstarAppendReviews.isEmpty()) {
                    list.add(bean);
                }
            }

            //当前商品已追评，无数据
            int size = list.size();
            if (size == 0) {
                showNoOrderView();
            } else {
                if (size == 1) {
                    hasOnlyOne = true;
                }

                // Replaces the adapter's own list in place, then notifies, so the adapter keeps
                // the same backing list.
                List<CommentListBean> data = adapter.getData();
                data.clear();
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            showNoOrderView();
        }
    }

    @Override
    public void showCommentResult(String code, String decription) {
        // A result message and a request error both go through the same toast and status-view
        // path.
        showErrorMessage(decription);
    }

    @Override
    public void showCommentError(String httpCode, String errCode) {
        showErrorMessage(errCode);
    }

    /**
     * The argument is shown as a toast, and connectivity decides the status image: with no network
     * the network image is used, otherwise the server-error image.
     */
    private void showErrorMessage(String errCode) {
        dismissDialog();
        ToastUtil.makeToast(this, errCode);
        if (!NetUtil.isNetworkConnected(this)) {
            showStatusView(R.mipmap.default_page_network, "搜索不到网络，刷新试试吧");
        } else {
            showStatusView(R.mipmap.not_service_content, "啊哦，服务器被大风吹跑了！");
        }
    }
}
