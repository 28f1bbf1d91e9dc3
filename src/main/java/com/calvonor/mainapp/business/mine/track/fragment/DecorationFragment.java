/*
 * Shows the "deco" collection list with paging, pull-to-refresh, multi-select deletion and
 * placeholder layouts for the empty, server-failure and network-error states. initValue creates
 * the shared list, adapter and presenters. initWidget binds views from the shared fragment_collect
 * layout, initListener wires them, and initData starts the first refresh with the progress dialog
 * shown. The list, delete and attention presenters report back through the three implemented view
 * interfaces, and each of them dismisses the dialog. Edit mode follows the static
 * CollectActivity.extraEditing flag, which refreshDeleteLayout reads and onEditCancelled clears.
 */
package com.calvonor.mainapp.business.mine.track.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.track.CollectActivity;
import com.calvonor.mainapp.business.mine.track.CollectManager;
import com.calvonor.mainapp.business.mine.track.adapter.collect.AttentionCollectAdapter;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectDeletePresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectListPresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.view.AttentionView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectDeleteView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectListView;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class DecorationFragment extends BaseFragment implements CollectListView, CollectDeleteView, AttentionView {

    /**
     * Built over collectList in initValue; pages are merged through its getDataList(), and
     * collectList is not touched directly afterwards.
     */
    AttentionCollectAdapter adapter;
    LoadMoreRecyclerView recyclerView;

    List<AttentionCollectBean> collectList;
    LinearLayout defaultRoot;
    TextView goShopView;
    TextView emptyText;
    PullToRefreshFrameLayout refreshLayout;
    CollectListPresenter listPresenter;
    CollectDeletePresenter deletePresenter;
    TextView deleteView;
    LinearLayout deleteLayout;
    LinearLayout selectAllLayout;
    ImageView selectAllImage;
    LinearLayout failureLayout;
    LinearLayout networkErrorLayout;
    TextView refreshView;
    TextView failureRefreshView;

    /**
     * The state last set by toggleSelectAll; reset to false whenever a non-empty page arrives.
     */
    boolean allSelected;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initValue() {
        super.initValue();
        collectList = new ArrayList<AttentionCollectBean>();
        adapter = new AttentionCollectAdapter(getContext(), collectList, this);
        listPresenter = new CollectListPresenter(getContext(), this);
        deletePresenter = new CollectDeletePresenter(getContext(), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        defaultRoot = (LinearLayout) findViewById(R.id.ll_default_root);
        findViewById(R.id.ll_collect_market).setVisibility(View.VISIBLE);
        emptyText = (TextView) findViewById(R.id.tv_2);
        goShopView = (TextView) findViewById(R.id.tv_3);
        emptyText.setText("没有收藏任何装修，不如去逛逛吧");
        deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        // The delete bar starts hidden; refreshDeleteLayout and onEditCancelled show or hide it
        // according to extraEditing.
        deleteLayout.setVisibility(View.GONE);
        deleteView = (TextView) findViewById(R.id.tv_del);
        selectAllImage = (ImageView) findViewById(R.id.img_all);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_all);
        failureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshView = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshView = (TextView) findViewById(R.id.tv_failure_refresh);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Paging and refresh both use the "deco" key; the presenter's currentPage then decides in
        // onDataLoaded whether rows are replaced or appended.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listPresenter.loadMore("deco");
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                listPresenter.refresh("deco");
            }
        });
        goShopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("request_pay_key", 1);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                toggleSelectAll();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Deletes at once, with no confirmation step, passing the adapter's whole data list; the
        // presenter's callbacks dismiss the dialog.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
               showDialog();
                deletePresenter.deleteCollects(adapter.getDataList());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Both retry buttons show the progress dialog before refreshing from page one.
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                listPresenter.refresh("deco");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        failureRefreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                listPresenter.refresh("deco");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showDialog();
        listPresenter.refresh("deco");
    }

    /**
     * The null checks let this run before initValue or initWidget have created the adapter and the
     * delete bar.
     */
    public void refreshDeleteLayout() {
        if(adapter != null) {
            adapter.notifyDataChanged();
        }
        if(deleteLayout != null) {
            if (CollectActivity.extraEditing) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flips allSelected, marks every row through CollectManager and swaps between cart_icon_check
     * and cart_icon_uncheck.
     */
    private void toggleSelectAll() {
        if (!allSelected) {
            allSelected = true;
            CollectManager.selectAll(adapter.getDataList(),adapter);
            selectAllImage.setImageResource(R.mipmap.cart_icon_check);
        } else {
            allSelected = false;
            CollectManager.unselectAll(adapter.getDataList(),adapter);
            selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
        }
    }

    @Override
    public void onDataLoaded(List<AttentionCollectBean> list, int page) {
        dismissDialog();
        refreshLayout.finishRefresh();
        networkErrorLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);
        // 第一页时清空旧数据
        if (listPresenter.currentPage == 1) {
            adapter.getDataList().clear();
        }
        // A page shorter than pageSize ends paging. With a pageSize of 10, a 4-row page turns
        // load-more off and a 10-row page keeps it on.
        if (list.size() < listPresenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        // The empty placeholder appears only when the first page is empty; an empty later page
        // keeps the existing rows.
        if (list.size() == 0 && listPresenter.currentPage == 1) {
            defaultRoot.setVisibility(View.VISIBLE);
        } else {
            defaultRoot.setVisibility(View.GONE);
        }
        // New rows arrive unselected, so the select-all state is reset to off.
        if (list.size() > 0) {
            allSelected = false;
            selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
        }
        adapter.getDataList().addAll(list);
        adapter.notifyDataChanged();
    }

    @Override
    public void onLoadError(String code, String message, int type) {
        dismissDialog();
        refreshLayout.finishRefresh();
        defaultRoot.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError(int type) {
        dismissDialog();
        refreshLayout.finishRefresh();
        defaultRoot.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSelectAllState() {
        if (selectAllImage != null) {
            selectAllImage.setImageResource(R.mipmap.cart_icon_check);
            if(adapter != null && adapter.getDataList() != null) {
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (!adapter.getDataList().get(i).isSelect) {
                        selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onEditCancelled() {
        dismissDialog();
        listPresenter.refresh("deco");
        CollectActivity.extraEditing = false;
        ((CollectActivity) getActivity()).editButton.setText("编辑");
        deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String code, String message) {
        dismissDialog();
        if(!TextUtils.isEmpty(message))
            ToastUtils.show(getContext(), message);
    }
}
