/*
 * Shows a paged, pull-to-refresh list of collected entries for the type key "shop", with an edit
 * mode for selecting and deleting entries. BaseFragment's hooks build state in initValue, bind
 * views in initWidget, wire listeners in initListener and start the first load in initData. List
 * results, delete results and selection changes come back through the CollectListView,
 * CollectDeleteView and AttentionView callbacks below. Edit mode is held in the static
 * CollectActivity.marketEditing flag, which is shared with the host, and several paths cast the
 * host to CollectActivity. Each load result decides which of the list, empty, service-failure and
 * network-error layouts is visible.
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
import com.calvonor.mainapp.frame.presenter.mine.track.view.AttentionView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectDeleteView;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectListView;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectDeletePresenter;
import com.calvonor.mainapp.frame.presenter.mine.track.CollectListPresenter;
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

/**
 * The adapter and both presenters all receive this instance as their callback target.
 */
public class MarketFragment extends BaseFragment implements CollectListView, CollectDeleteView, AttentionView {
    AttentionCollectAdapter adapter;

    LoadMoreWithHorRecycleView recyclerView;
    /**
     * Backing list handed to the adapter at construction. It is emptied on a first-page result and
     * extended on every page, and setUserVisibleHint reads its size.
     */
    List<AttentionCollectBean> beanList;

    LinearLayout emptyLayout;

    TextView shopButton;

    PullToRefreshWithHorFrameLayout refreshLayout;

    TextView deleteText;

    LinearLayout deleteLayout;

    LinearLayout selectAllLayout;

    ImageView selectAllImage;

    CollectDeletePresenter deletePresenter;

    LinearLayout serviceFailureLayout;//服务器异常布局
    LinearLayout networkErrorLayout;//网络断开布局

    TextView refreshText;
    TextView failureRefreshText;

    /**
     * Select-all state. toggleSelectAll flips it, and any non-empty page result clears it.
     */
    boolean allSelected;
    private CollectListPresenter listPresenter;
    /**
     * Shared by showDeleteDialog and onCollectEvent. Both set the message and both buttons again
     * before showing it.
     */
    private AlertDialogBuilder dialog;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // The adapter created here is attached in initWidget, so initValue has to run before it.
        // The EventBus registration is undone in onDestroy.
        beanList = new ArrayList<>();
        adapter = new AttentionCollectAdapter(getContext(), beanList, this);
        listPresenter = new CollectListPresenter(getContext(), this);
        deletePresenter = new CollectDeletePresenter(getContext(), this);
        //订阅
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setAdapter(adapter);
        // Load-more starts off and is switched on only when onCollectListSuccess receives a full
        // page.
        recyclerView.setHasLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        refreshLayout.disableWhenHorizontalMove(true);

        emptyLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        findViewById(R.id.ll_collect_market).setVisibility(View.VISIBLE);
        shopButton = (TextView) findViewById(R.id.tv_3);

        deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        deleteLayout.setVisibility(View.GONE);
        deleteText = (TextView) findViewById(R.id.tv_del);
        selectAllImage = (ImageView) findViewById(R.id.img_all);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_all);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshText = (TextView) findViewById(R.id.tv_failure_refresh);
        // The cast requires mContext to be an Activity at the time widgets are built.
        dialog = new AlertDialogBuilder((Activity) mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next "shop" page. The result is appended unless the presenter's
                // currentPage is 1.
                listPresenter.loadMore("shop");
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads page one. refreshComplete in every list callback ends
                // the gesture.
                listPresenter.refresh("shop");
            }
        });

        shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Starts MainActivity with request_pay_key set to 1. The meaning of that value
                // lies with the receiving activity.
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

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDeleteDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Retry: the loading dialog goes up and is dismissed by whichever list callback
                // answers.
                showDialog();
                listPresenter.refresh("shop");
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        failureRefreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same retry as refreshText, on the other retry view.
                showDialog();
                listPresenter.refresh("shop");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Confirm sends the entire adapter list, not a filtered selection, to the delete presenter
     * while the loading dialog shows. Cancel exits edit mode: it resets marketEditing and the
     * host's edit button, unselects every row, hides the delete bar and redraws.
     */
    private void showDeleteDialog() {
        dialog.setMessage("是否确认删除?")
                .setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        showDialog();
                        deletePresenter.delete(adapter.getDataList());
                    }
                }).setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                CollectActivity.marketEditing = false;
                ((CollectActivity) getActivity()).editButton.setText("编辑");
                CollectManager.unselectAll(adapter.getDataList(), adapter);
                deleteLayout.setVisibility(View.GONE);
                // Redraws all rows and sets the delete bar again from the now-false marketEditing
                // flag.
                updateEditMode();
            }
        }).show();
    }

    /**
     * 收到本页的删除事件时弹出确认框
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        // Reacts only to COLLECT_MARKET. The show and hide text events this class posts itself
        // also reach this method and are ignored. Here cancel just unselects rows and does not
        // leave edit mode.
        if (event == CollectEvent.COLLECT_MARKET) {
            dialog.setMessage("是否确认删除?")
                    .setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            showDialog();
                            deletePresenter.delete(adapter.getDataList());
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
        // First page load, shown with the loading dialog.
        showDialog();
        listPresenter.refresh("shop");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // beanList can still be null if this runs before initValue. A null or empty list posts
        // COLLECT_HIDE_TEXT, otherwise COLLECT_SHOW_TEXT.
        if (beanList != null && beanList.size() != 0) {
            EventBus.getDefault().post(CollectEvent.COLLECT_SHOW_TEXT);
        } else {
            EventBus.getDefault().post(CollectEvent.COLLECT_HIDE_TEXT);
        }
    }

    /**
     * Safe to call before the views exist because of the null checks. The delete bar mirrors the
     * shared static marketEditing flag.
     */
    public void updateEditMode() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }

        if (deleteLayout != null) {
            if (CollectActivity.marketEditing) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 全选还是全不选
     */
    private void toggleSelectAll() {
        // Switches on the stored flag rather than on the rows' isSelect values. CollectManager
        // changes the rows and the adapter, and the icon follows.
        if (!allSelected) {
            allSelected = true;
            CollectManager.selectAll(adapter.getDataList(), adapter);
            selectAllImage.setImageResource(R.mipmap.collect_icon_check);
        } else {
            allSelected = false;
            CollectManager.unselectAll(adapter.getDataList(), adapter);
            selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
        }
    }

    @Override
    public void onCollectListSuccess(List<AttentionCollectBean> list, int page) {
        dismissDialog();
        refreshLayout.refreshComplete();

        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);

        // Page 1 is a refresh, so both lists are emptied first. Any later page appends to what is
        // already shown.
        if (listPresenter.currentPage == 1) {
            adapter.getDataList().clear();
            beanList.clear();
        }
        beanList.addAll(list);
        // Fewer rows than pageSize means no further pages. With pageSize 10, 4 rows turn load-more
        // off, and exactly 10 keep it on for one more request.
        if (list.size() < listPresenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        // Only an empty first page shows the empty layout and posts COLLECT_HIDE_TEXT. An empty
        // later page keeps the rows and posts COLLECT_SHOW_TEXT.
        if (list.size() == 0 && listPresenter.currentPage == 1) {
            emptyLayout.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(CollectEvent.COLLECT_HIDE_TEXT);
        } else {
            emptyLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(CollectEvent.COLLECT_SHOW_TEXT);
        }

        // New rows reset the select-all state and icon. An empty page changes neither.
        if (list.size() > 0) {
            allSelected = false;
            selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
        }
        // The adapter's list is extended here, separately from beanList, and every row is then
        // redrawn.
        adapter.getDataList().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectListFailure(String code, String message, int page) {
        // Shows the service-failure layout alone. Rows already in the adapter stay as they were.
        dismissDialog();
        refreshLayout.refreshComplete();

        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError(int code) {
        // The network-error layout replaces the empty and failure layouts, and existing rows are
        // kept.
        dismissDialog();
        refreshLayout.refreshComplete();

        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelectChanged() {
        // Sets the checked icon, then downgrades it at the first row with isSelect false. For
        // example, rows true, true, false end unchecked at index 2, all true stays checked, and an
        // empty list also stays checked.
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
    public void onDeleteSuccess() {
        // Reloads page one to drop deleted entries, then exits edit mode. The cast requires a
        // CollectActivity host.
        dismissDialog();
        listPresenter.refresh("shop");
        CollectActivity.marketEditing = false;
        ((CollectActivity) getActivity()).editButton.setText("编辑");
        deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteFailure(String code, String message) {
        // Leaves edit mode and the selection untouched, so the delete can be confirmed again. A
        // toast appears only for a non-empty message.
        dismissDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(getContext(), message);
        }
    }

}
