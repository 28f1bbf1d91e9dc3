/*
 * Shows a paged, pull-to-refresh list of the user's collected goods, with an edit mode for
 * selecting and deleting entries. Setup is split across BaseFragment's initValue, initWidget,
 * initListener and initData hooks: the list, adapter, presenters and EventBus subscription are
 * built first, then views are bound, listeners wired and the first load started. Every list
 * request passes the type key "comm", and results come back through the CollectListView,
 * CollectDeleteView and AttentionView callbacks further down. Edit mode lives in the static
 * CollectActivity.goodEditing flag, which is shared with the host activity, and several paths cast
 * the host to CollectActivity. Each load result decides which of the list, empty, service-failure
 * and network-error layouts is shown.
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
 * One instance is handed to the adapter and to both presenters, so list results, delete results
 * and row selection changes all arrive here.
 */
public class GoodFragment extends BaseFragment implements CollectListView, CollectDeleteView, AttentionView {
    AttentionCollectAdapter adapter;

    LoadMoreWithHorRecycleView recyclerView;
    /**
     * Backing list given to the adapter at construction. It is cleared on a first-page result and
     * appended on every page, and its size decides which text event setUserVisibleHint posts.
     */
    List<AttentionCollectBean> beanList;

    PullToRefreshWithHorFrameLayout refreshLayout;

    LinearLayout emptyLayout;

    TextView shopButton;

    TextView emptyText;

    CollectListPresenter listPresenter;
    CollectDeletePresenter deletePresenter;

    TextView deleteText;

    LinearLayout deleteLayout;

    LinearLayout selectAllLayout;

    ImageView selectAllImage;

    LinearLayout serviceFailureLayout;//服务器异常布局
    LinearLayout networkErrorLayout;//网络断开布局

    TextView refreshText;
    TextView failureRefreshText;

    /**
     * State of the select-all toggle. toggleSelectAll flips it, and a non-empty page result resets
     * it to false.
     */
    boolean allSelected;
    /**
     * A single builder reused by showDeleteDialog and onCollectEvent. Each use sets the message
     * and both buttons again before calling show.
     */
    private AlertDialogBuilder dialog;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // The adapter made here is attached to the RecyclerView in initWidget, so this hook has to
        // run first. Registering with EventBus here is paired with the unregister in onDestroy.
        beanList = new ArrayList<>();
        adapter = new AttentionCollectAdapter(getContext(), beanList, this);
        listPresenter = new CollectListPresenter(getContext(), this);
        deletePresenter = new CollectDeletePresenter(getContext(), this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        refreshLayout.disableWhenHorizontalMove(true);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        findViewById(R.id.ll_collect_market).setVisibility(View.VISIBLE);
        emptyText = (TextView) findViewById(R.id.tv_2);
        shopButton = (TextView) findViewById(R.id.tv_3);
        // Only this fragment sets the empty-state text in code.
        emptyText.setText("没有收藏任何商品，不如去逛逛吧");
        deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        deleteLayout.setVisibility(View.GONE);
        deleteText = (TextView) findViewById(R.id.tv_del);
        selectAllImage = (ImageView) findViewById(R.id.img_all);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_all);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshText = (TextView) findViewById(R.id.tv_failure_refresh);
        // Casts mContext to Activity, so the fragment must be attached to an Activity context when
        // widgets are built.
        dialog = new AlertDialogBuilder((Activity) mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page of the "comm" list. onCollectListSuccess appends the
                // result unless the presenter's currentPage is 1.
                listPresenter.loadMore("comm");
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads from the first page. Each list callback calls refreshComplete to end the
                // pull state.
                listPresenter.refresh("comm");
            }
        });

        shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Opens MainActivity with request_pay_key set to 1. What that value selects is
                // decided by the receiving activity.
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
                // Retry: shows the loading dialog, which every list callback dismisses, then
                // reloads page one.
                showDialog();
                listPresenter.refresh("comm");
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        failureRefreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same retry path as refreshText, bound to the second retry view.
                showDialog();
                listPresenter.refresh("comm");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * On confirm, raises the loading dialog and hands the whole adapter list, not a filtered
     * selection, to the delete presenter. On cancel, leaves edit mode: it clears the static flag,
     * resets the host's edit button text, unselects all rows, hides the delete bar and redraws.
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
                CollectActivity.goodEditing = false;
                ((CollectActivity) getActivity()).editButton.setText("编辑");
                CollectManager.unselectAll(adapter.getDataList(), adapter);
                deleteLayout.setVisibility(View.GONE);
                // Redraws every row and sets the delete bar's visibility again from the now-false
                // goodEditing flag.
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
        // Only COLLECT_GOOD opens the dialog. Other CollectEvent values, including the show and
        // hide text events this class posts itself, fall through. Unlike showDeleteDialog, cancel
        // here only unselects rows and stays in edit mode.
        if (event == CollectEvent.COLLECT_GOOD) {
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
        // First load of page one, with the loading dialog up until a list callback dismisses it.
        showDialog();
        listPresenter.refresh("comm");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before initValue has created beanList. A missing or
        // empty list posts COLLECT_HIDE_TEXT, and one or more entries posts COLLECT_SHOW_TEXT.
        if (beanList != null && beanList.size() != 0) {
            EventBus.getDefault().post(CollectEvent.COLLECT_SHOW_TEXT);
        } else {
            EventBus.getDefault().post(CollectEvent.COLLECT_HIDE_TEXT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * The null checks let this run before the adapter or the delete bar exist. The delete bar
     * follows the shared static goodEditing flag.
     */
    public void updateEditMode() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }

        if (deleteLayout != null) {
            if (CollectActivity.goodEditing) {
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
        // Decides from the stored flag, not from the rows' current isSelect values. CollectManager
        // updates the rows and the adapter, and the icon is set to match.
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

        // A currentPage of 1 means a refresh, so both the adapter list and beanList are emptied
        // before the new page is added. Later pages append.
        if (listPresenter.currentPage == 1) {
            adapter.getDataList().clear();
            beanList.clear();
        }
        beanList.addAll(list);
        // A short page ends paging. With pageSize 10, a page of 7 turns load-more off, while a
        // page of 10 leaves it on, and the next request then returns an empty page that turns it
        // off.
        if (list.size() < listPresenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        // The empty layout appears only for an empty first page. An empty later page keeps the
        // existing rows and still posts COLLECT_SHOW_TEXT.
        if (list.size() == 0 && listPresenter.currentPage == 1) {
            emptyLayout.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(CollectEvent.COLLECT_HIDE_TEXT);
        } else {
            emptyLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(CollectEvent.COLLECT_SHOW_TEXT);
        }
        // Any non-empty page resets the select-all state and icon. An empty page leaves them as
        // they were.
        if (list.size() > 0) {
            allSelected = false;
            selectAllImage.setImageResource(R.mipmap.cart_icon_uncheck);
        }
        // The page is added to the adapter's own list as well as to beanList, and then every row
        // is redrawn.
        adapter.getDataList().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectListFailure(String code, String message, int page) {
        // A server-side failure shows only the service-failure layout. Rows already in the adapter
        // are left in place.
        dismissDialog();
        refreshLayout.refreshComplete();

        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkError(int code) {
        // The network-error layout replaces the empty and service-failure layouts. Loaded rows are
        // kept.
        dismissDialog();
        refreshLayout.refreshComplete();

        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelectChanged() {
        // Recomputes the select-all icon. It starts as checked and switches to unchecked at the
        // first row whose isSelect is false. For example, rows true, false, true stop at index 1
        // with the unchecked icon, and an empty list keeps the checked icon.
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
        // Reloads page one so deleted rows drop out, then leaves edit mode. The cast assumes the
        // host is a CollectActivity.
        dismissDialog();
        listPresenter.refresh("comm");
        CollectActivity.goodEditing = false;
        ((CollectActivity) getActivity()).editButton.setText("编辑");
        deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteFailure(String code, String message) {
        // Edit mode and the current selection are kept, so the user can confirm again. A toast
        // appears only when the server returned a non-empty message.
        dismissDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(getContext(), message);
        }
    }

}
