/*
 * Lists offline gifts in pages and opens a detail screen for the gift that is tapped.
 * OffLineGiftPresenter fetches pages on the first load, on pull-to-refresh, on retry and when the
 * list reaches its end, and reports back through onGiftsLoaded or onGiftsError. Those callbacks
 * fill GiftAdapter2, using the presenter's pageIndex and pageSize to decide whether to replace or
 * append and whether more pages may exist. They also switch between the list, an empty layout and
 * a network-failure layout that has a retry button.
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
import com.calvonor.mainapp.business.mine.vip.adapter.GiftAdapter2;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.OffLineGiftPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.OffLineGiftView;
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

public class OffLineGiftFragment extends BaseFragment implements OffLineGiftView {
    private OffLineGiftPresenter presenter;
    private LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Shown only when a request fails without a network; its retryView reloads from the first
     * page.
     */
    private LinearLayout failureLayout;
    private LinearLayout emptyLayout;
    private GiftAdapter2 adapter;
    private TextView retryView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welfare_list;
    }

    @Override
    protected void initValue() {
        super.initValue();
        presenter = new OffLineGiftPresenter(getContext(), this);
        // Starts with no data; onGiftsLoaded fills the adapter's list in place.
        adapter = new GiftAdapter2(getContext(), null);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pull_refresh);
        failureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        retryView = (TextView)findViewById(R.id.tv_failure_refresh);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_no_data);

    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // A tap whose position is beyond the adapter's data shows a toast instead of
                // opening the detail screen.
                if (adapter == null || adapter.getData() == null || adapter.getData().size() <= position) {
                    ToastUtils.show(getContext(), "获取线下礼品失败");
                } else {
                    Intent intent = new Intent(getContext(), WelfareOfflineDetailActivity.class);
                    // The gift id is passed as an Integer extra under the key
                    // welfareofflineDetailID.
                    intent.putExtra("welfareofflineDetailID", Integer.valueOf(adapter.getData().get(position).getId()));
                    startActivity(intent);
                }
            }
        });
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Retry shows the loading dialog again before reloading, as the first load does.
                showDialog();
                presenter.refresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showDialog();
        presenter.refresh();
    }

    @Override
    public void onGiftsLoaded(List<WelfareOfflineBean> list) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // A null page is handled as an empty one.
        if (list == null) {
            list = new ArrayList<WelfareOfflineBean>();
        }
        // The empty layout is shown directly only when nothing is displayed yet and the page is
        // empty; the adapter is left untouched in that case.
        if (adapter.getData().size() == 0 && (list == null || list.size() == 0)) {
            failureLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            failureLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            // A page shorter than pageSize is the last one: with pageSize 10, 10 rows keep
            // load-more on and 6 rows turn it off.
            if (list.size() < presenter.pageSize) {
                recyclerView.setHasLoadMore(false);
            } else {
                recyclerView.setHasLoadMore(true);
            }
            // Page 1 replaces the gifts on screen; later pages are appended.
            if (presenter.pageIndex == 1) {
                adapter.getData().clear();
            }
            adapter.getData().addAll(list);
            adapter.notifyDataChanged();
            // A refresh that returns no rows while old rows were showing reaches this point: the
            // clear empties the adapter, so the empty layout is shown afterwards.
            if (adapter.getData().size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGiftsError(boolean reLogin, String errorCode, String errorMessage) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // With a network, the error shows as the empty layout plus the server's message or a
        // default text; without one, the failure layout with its retry button is shown instead.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            failureLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(errorMessage)) {
                ToastUtils.show(getContext(), "获取福利包失败!");
            } else {
                ToastUtils.show(getContext(), errorMessage);
            }
        } else {
            ToastUtils.show(getContext(), "网络不给力，再试一次");
            failureLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
