/*
 * Shows a paged, pull-to-refresh list of collected items fetched under the "context" key, lets the
 * user select entries and delete them after a confirmation dialog, and swaps in empty,
 * server-failure or network-error placeholder layouts. initValue builds the shared list, adapter
 * and two presenters and registers on the default EventBus; initWidget then binds views,
 * initListener wires them, and initData triggers the first refresh. Presenter results come back
 * through the CollectListView, CollectDeleteView and AttentionView callbacks, which close the
 * progress dialog. Edit mode is read from and written to the static CollectActivity.articleEditing
 * flag, and the fragment posts COLLECT_SHOW_TEXT or COLLECT_HIDE_TEXT depending on whether there
 * are items.
 */
package com.calvonor.mainapp.business.mine.track.fragment;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.calvonor.mainapp.business.mine.track.CollectEvent;
import com.calvonor.mainapp.business.mine.track.CollectManager;
import com.calvonor.mainapp.business.mine.track.adapter.collect.AttentionCollectAdapter;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectDeletePresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectListPresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.view.AttentionView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectDeleteView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectListView;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleFragment extends BaseFragment implements CollectListView, CollectDeleteView, AttentionView {

    /**
     * Created in initValue over collectList; selection, deletion and page merging all work on its
     * getDataList().
     */
    AttentionCollectAdapter adapter;

    LoadMoreWithHorRecycleView recyclerView;

    /**
     * List handed to the adapter at construction; onDataLoaded clears it on page 1 and appends
     * each page, and setUserVisibleHint reads its size.
     */
    List<AttentionCollectBean> collectList;
    LinearLayout defaultRoot;
    TextView goShopView;
    TextView emptyText;
    PullToRefreshWithHorFrameLayout refreshLayout;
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
     * Remembers the state last set by toggleSelectAll so the next tap flips it; reset to false
     * whenever a non-empty page arrives.
     */
    boolean allSelected;

    /**
     * Built in initWidget from mContext cast to Activity, so the fragment must sit in an Activity;
     * reused by both delete confirmations below.
     */
    private AlertDialogBuilder dialogBuilder;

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
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. onCollectEvent below is this fragment's
        // @Subscribe method.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        defaultRoot = (LinearLayout) findViewById(R.id.ll_default_root);
        // Forces the ll_collect_market view visible whatever its state in the shared
        // fragment_collect layout.
        findViewById(R.id.ll_collect_market).setVisibility(View.VISIBLE);
        emptyText = (TextView) findViewById(R.id.tv_2);
        goShopView = (TextView) findViewById(R.id.tv_3);
        emptyText.setText("没有收藏任何内容，不如去逛逛吧");
        // Keeps a horizontal drag inside the list from also starting a pull-to-refresh.
        refreshLayout.disableWhenHorizontalMove(true);
        deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        // The delete bar starts hidden; refreshDeleteLayout and the cancel paths show or hide it
        // according to CollectActivity.articleEditing.
        deleteLayout.setVisibility(View.GONE);
        deleteView = (TextView) findViewById(R.id.tv_del);
        selectAllImage = (ImageView) findViewById(R.id.img_all);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_all);
        failureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshView = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshView = (TextView) findViewById(R.id.tv_failure_refresh);
        dialogBuilder = new AlertDialogBuilder((Activity) mContext);

    }

    /**
     * Can run before initValue, while collectList is still null; that case, like an empty list,
     * posts COLLECT_HIDE_TEXT. An event is posted on every visibility change, whether the fragment
     * becomes visible or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(collectList == null || collectList.size() == 0) {
            EventBus.getDefault().post(CollectEvent.COLLECT_HIDE_TEXT);
        } else {
            EventBus.getDefault().post(CollectEvent.COLLECT_SHOW_TEXT);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more and pull-to-refresh both go through listPresenter with the same "context" key;
        // the presenter's currentPage then decides in onDataLoaded whether rows are replaced or
        // appended.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listPresenter.loadMore("context");
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                listPresenter.refresh("context");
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
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDeleteConfirm();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Both retry buttons show the progress dialog first; onDataLoaded, onLoadError or
        // onNetworkError dismiss it.
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                listPresenter.refresh("context");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        failureRefreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                listPresenter.refresh("context");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirm() {
        // Confirm shows the progress dialog and passes the adapter's whole data list to
        // deletePresenter. Cancel leaves edit mode: it clears articleEditing, resets the host's
        // edit button, deselects everything and hides the delete bar. The cast means the host must
        // be a CollectActivity.
        dialogBuilder.setMessage("是否确认删除?").setPositiveButton("确定",
                new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        showDialog();
                        deletePresenter.deleteCollects(adapter.getDataList());
                    }
                }).setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                CollectActivity.articleEditing = false;
                ((CollectActivity) getActivity()).editButton.setText("编辑");
                CollectManager.unselectAll(adapter.getDataList(),adapter);
                deleteLayout.setVisibility(View.GONE);
                refreshDeleteLayout();
            }
        }).show();
    }

    /**
     * 删除收藏对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        // Acts only on COLLECT_ARTICLE and runs on the main thread because of ThreadMode.MAIN. Its
        // cancel button only deselects items, leaving articleEditing and the delete bar as they
        // are.
        if (event == CollectEvent.COLLECT_ARTICLE) {
            dialogBuilder.setMessage("是否确认删除?").setPositiveButton("确定",
                    new AlertDialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            showDialog();
                            deletePresenter.deleteCollects(adapter.getDataList());
                        }
                    }).setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
                @Override
                public void onClick(DialogInterface dialog) {
                    CollectManager.unselectAll(adapter.getDataList(), adapter);
                }
            }).show();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showDialog();
        // The first load shows the progress dialog; the list callbacks dismiss it.
        listPresenter.refresh("context");
    }

    /**
     * The null checks let this run before initValue or initWidget have created the adapter and the
     * delete bar.
     */
    public void refreshDeleteLayout() {
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
        if (deleteLayout != null) {
            if (CollectActivity.articleEditing) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flips allSelected, marks every row through CollectManager and swaps the icon; the first tap
     * sets allSelected to true and shows collect_icon_check.
     */
    private void toggleSelectAll() {
        if (!allSelected) {
            allSelected = true;
            CollectManager.selectAll(adapter.getDataList(),adapter);
            selectAllImage.setImageResource(R.mipmap.collect_icon_check);
        } else {
            allSelected = false;
            CollectManager.unselectAll(adapter.getDataList(),adapter);
            selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
        }
    }

    @Override
    public void onDataLoaded(List<AttentionCollectBean> list, int type) {
        dismissDialog();
        refreshLayout.finishRefresh();
        networkErrorLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);
        // 第一页时清空旧数据
        if (listPresenter.currentPage == 1) {
            adapter.getDataList().clear();
            collectList.clear();
        }
        collectList.addAll(list);
        // A page shorter than pageSize means the last page was reached. With a pageSize of 10, a
        // 7-row page turns load-more off and a 10-row page keeps it on.
        if (list.size() < listPresenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }

        // The empty placeholder appears only when the first page comes back empty. An empty later
        // page keeps the existing rows and still posts COLLECT_SHOW_TEXT.
        if (list.size() == 0 && listPresenter.currentPage == 1) {
            defaultRoot.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(CollectEvent.COLLECT_HIDE_TEXT);
        } else {
            defaultRoot.setVisibility(View.GONE);
            EventBus.getDefault().post(CollectEvent.COLLECT_SHOW_TEXT);
        }
        // A non-empty page adds unselected rows, so the select-all state is reset to off.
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
            selectAllImage.setImageResource(R.mipmap.collect_icon_check);
            if (adapter != null && adapter.getDataList() != null) {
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
        listPresenter.refresh("context");
        CollectActivity.articleEditing = false;
        ((CollectActivity) getActivity()).editButton.setText("编辑");
        deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String code, String message) {
        dismissDialog();
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(getContext(), message);
    }
}
