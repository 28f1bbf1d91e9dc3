/*
 * Shows a paged list of online gift vouchers in a fragment, loading them through WelfarePresenter
 * and rendering the results into GiftAdapter. The first load, a pull-to-refresh and the retry text
 * all call refresh, while scrolling to the end calls loadMore. The presenter answers through
 * showGifts or showLoadError. Both callbacks close the loading dialog and the refresh header, then
 * choose between the list, the no-data layout and the network-failure layout. The presenter's
 * pageIndex decides whether a result replaces the list (page 1) or is appended to it.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.GiftAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.WelfareView;
import com.calvonor.mainapp.frame.presenter.mine.vip.WelfarePresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 线上礼券
 */
public class OnLineGiftFragment extends BaseFragment implements WelfareView {
    //礼品列表
    private LoadMoreRecyclerView recyclerView;
    //上拉下拉刷新
    private PullToRefreshFrameLayout refreshLayout;
    //礼品列表适配
    private GiftAdapter giftAdapter;
    //福利
    private WelfarePresenter welfarePresenter;
    //网络失败显示
    private LinearLayout failureLayout;
    //无数据
    private LinearLayout noDataLayout;
    //重试
    private TextView retryText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welfare_list;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // The presenter gets this fragment as its view, so its results come back through showGifts
        // and showLoadError.
        welfarePresenter = new WelfarePresenter(getContext(), this);
        // Created with null data; showGifts later changes getData() in place and calls
        // notifyDataSetChanged. initWidget attaches this instance to the list, so it has to exist
        // before initWidget runs.
        giftAdapter = new GiftAdapter(getContext(), null);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(giftAdapter);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pull_refresh);

        failureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        retryText = (TextView) findViewById(R.id.tv_failure_refresh);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pulling down restarts from the first page; the header is closed again in showGifts or
        // showLoadError.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                welfarePresenter.refresh();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                welfarePresenter.loadMore();
            }
        });

        // A position at or past the end of the adapter's data shows a toast instead of opening a
        // page. For example, position 5 when only 5 items are held is rejected.
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                //做一次安全校验
                if (giftAdapter == null || giftAdapter.getData() == null || giftAdapter.getData().size() <= position) {
                    ToastUtils.show(getContext(), "获取线上礼券失败");
                    return;
                }
                // The detail screen receives the tapped item's id under the key welfareDetailID.
                Intent intent = new Intent(getContext(), WelfareDetailActivity.class);
                intent.putExtra("welfareDetailID", giftAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing engine's enter and exit calls bracket the handler. The dialog shown
                // here stays up until whichever callback the refresh ends in dismisses it.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                welfarePresenter.refresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load shows the loading dialog and requests page 1.
        showDialog();
        welfarePresenter.refresh();
    }

    @Override
    public void showGifts(List<WelfareBean> list) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // A null result is treated as an empty page, so the size checks below can run.
        if (list == null) {
            list = new ArrayList<WelfareBean>();
        }
        //如果没有数据，那么显示没有数据的情况
        if ((giftAdapter.getData().size() == 0 || welfarePresenter.pageIndex == 1) && (list == null || list.size() == 0)) {
            // Reached when the page is empty and either the adapter holds nothing or this is page
            // 1. Old items are cleared, so a refresh that returns nothing leaves no stale rows,
            // and the load-more flag is left as it was.
            failureLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            giftAdapter.getData().clear();
            giftAdapter.notifyDataSetChanged();
        } else {
            failureLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            // A short page ends paging. With a pageSize of 10, a page of 7 turns load-more off,
            // while a page of exactly 10 keeps it on. An empty later page also lands here: it only
            // turns load-more off and adds nothing.
            if (list.size() < welfarePresenter.pageSize) {
                recyclerView.setHasLoadMore(false);
            } else {
                recyclerView.setHasLoadMore(true);
            }
            // Page 1 replaces the list; later pages are appended after the current items.
            if (welfarePresenter.pageIndex == 1) {
                giftAdapter.getData().clear();
            }
            giftAdapter.getData().addAll(list);
            giftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadError(boolean showReTry, String errorCode, String errorMsg) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // With a network connection, the error is shown as no data plus a toast of the server
        // message, or a fixed text when that message is empty. Without a connection, the failure
        // layout with its retry text is shown instead.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            failureLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(getContext(), "获取福利包失败!");
            } else {
                ToastUtils.show(getContext(), errorMsg);
            }
        } else {
            ToastUtils.show(getContext(), "网络不给力，再试一次");
            failureLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }
}
