/*
 * Displays the user's shopping notes in a two-column grid and loads them page by page through
 * ShoppingNotesListPresenter, which reports back through the ShoppingNotesListView callbacks in
 * this class. pageOffset and pageSize drive the paging: the first page resets the offset to zero
 * and replaces the list, while each load-more request asks for the next offset and appends to the
 * list. Edit mode is switched by the edit, cancel and save buttons, and it tells the adapter to
 * show a delete control on each item. A delete goes through a confirmation dialog and records
 * deletePosition, and the row is removed only when the presenter reports success. Empty and
 * failure states share one container that is inflated from a ViewStub the first time it is needed.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.Events;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingNotesListAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNotesListBean;
import com.calvonor.mainapp.frame.mvp.mine.presenter.ShoppingNotesListPresenter;
import com.calvonor.mainapp.frame.mvp.mine.view.ShoppingNotesListView;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.ItemOffsetDecoration;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.StatusView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 导购笔记列表界面
 */
public class ShoppingNotesListActivity extends BaseActivity2 implements View.OnClickListener,
        ShoppingNotesListAdapter.OnDeleteClickListener, ShoppingNotesListView, OnLoadMoreListener {
    /**
     * Request code for a child screen. When a RESULT_OK reply carries this code, onActivityResult
     * starts a pull-to-refresh, which reloads the list from the first page.
     */
    public static final int REQUEST_CODE = 291;
    LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout refreshLayout;
    ShoppingNotesListAdapter adapter;
    ArrayList<ShoppingNotesListBean.DataBean> notes;
    private Button editButton;
    private LinearLayout deleteLayout;
    private Button cancelButton;
    private Button saveButton;

    ShoppingNotesListPresenter presenter;
    /**
     * Row whose delete request is in flight. DeleteConfirmListener sets it just before calling the
     * presenter, and onDeleteSucceeded reads it back, so only one pending delete is tracked at a
     * time.
     */
    int deletePosition;
    boolean editMode;
    /**
     * Number of notes asked for in each request; pageOffset advances by this amount after every
     * non-null response.
     */
    int pageSize = 10;
    /**
     * Offset of the next page to request. Zero means the next response replaces the list instead
     * of appending to it.
     */
    int pageOffset;
    /**
     * Total count reported by the last response. It is compared against pageOffset to decide
     * whether load-more stays enabled.
     */
    private int totalCount;
    LinearLayout emptyViewGroup;
    private StatusView emptyView;
    private StatusView loadFailView;
    public static final String EXTRA_TITLE = "title";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_notes_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        presenter = new ShoppingNotesListPresenter(this, this);
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        editButton = (Button) findViewById(R.id.btn_edit);
        deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        cancelButton = (Button) findViewById(R.id.cancel);
        saveButton = (Button) findViewById(R.id.save);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnClickListener(this);
        recyclerView.setOnLoadMoreListener(this);
        editButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // 拉动标题栏更新相关
        refreshLayout.setLastUpdateTimeRelateObject(this);
        // 此处进行一些列表的初始化，一些刷新的操作
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Edit mode is left before reloading because the first page replaces every row
                // that showed delete controls.
                adapter.setEditMode(0);
                editMode = false;
                deleteLayout.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                requestFirstPage();
            }
        });

        recyclerView.setOnItemClickListener(new LoadMoreRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (editMode) return;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        notes = new ArrayList<>();
        // Two columns per row. The adapter holds this same notes list, so each later change to the
        // list is followed by a notify call.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new ShoppingNotesListAdapter(this, notes);
        //添加分割线
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.recycler_decoration_goods_list));
        adapter.setOnDeleteClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasLoadMore(true);
        // A null or empty title extra falls back to the default shopping-notes string.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            setTitle(getString(R.string.shopping_notes));
        } else {
            setTitle(title);
        }
        // The dialog shown here is dismissed in every presenter callback, whether the call
        // succeeded or failed.
        showDialog();
        requestFirstPage();
    }

    final void requestFirstPage() {
        pageOffset = 0;
        presenter.loadNotes(pageOffset, pageSize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                //Edit
                if (adapter != null && notes.size() >= 1) {
                    deleteLayout.setVisibility(View.VISIBLE);
                    editButton.setVisibility(View.GONE);
                    adapter.setEditMode(1);
                    editMode = true;
                }
                break;

            case R.id.cancel:
            // Save and cancel behave the same way. Each delete is sent on its own as soon as it is
            // confirmed, so leaving edit mode has nothing left to commit.
            case R.id.save:
                //Cancel/Save
                deleteLayout.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                adapter.setEditMode(0);
                editMode = false;
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // autoRefresh starts the refresh header, whose onRefreshBegin calls
                    // requestFirstPage. Other request codes and non-OK results are ignored.
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }


    @Override
    public void showNotesList(ShoppingNotesListBean noteBean) {
        dismissDialog();
        if (noteBean != null) {
            refreshLayout.refreshComplete();
            List<ShoppingNotesListBean.DataBean> dataList = noteBean.getData();
            if (dataList != null && dataList.size() > 0) {
                if (emptyViewGroup != null) {
                    emptyViewGroup.setVisibility(View.GONE);
                }
                // On the first page the old rows are dropped, so a refresh does not duplicate
                // them.
                if (pageOffset == 0) {
                    notes.clear();
                    editButton.setVisibility(View.VISIBLE);
                }
                notes.addAll(dataList);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyOrStopRefresh();
            }
            totalCount = noteBean.getTotalCount();
            // Paging trace with pageSize 10 and totalCount 25: after the first page the offset is
            // 10, and 10 < 25 keeps load-more on. After the second page it is 20. After the third
            // it is 30, which turns load-more off. The offset advances even when a page comes back
            // empty.
            pageOffset += pageSize;
            if (pageOffset < totalCount) {
                recyclerView.setHasLoadMore(true);
            } else {
                recyclerView.setHasLoadMore(false);
            }
        } else {
            showEmptyOrStopRefresh();
        }
    }

    private void showEmptyOrStopRefresh() {
        // The empty view is shown only for an initial load that pull-to-refresh did not start.
        // Otherwise the existing rows stay and only the refresh indicator is closed.
        if (pageOffset == 0 && !refreshLayout.isRefreshing()) {
            showEmptyView();
        } else {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onLoadFailed(String errorCode, String errorMsg) {
        dismissDialog();
        // A failed initial load replaces the list area with a retry view. A failed refresh or
        // load-more keeps the rows and tells the recycler view that the load-more attempt failed.
        // The error toast appears in both cases.
        if (pageOffset == 0 && !refreshLayout.isRefreshing()) {
            showLoadFailView();
        } else {
            refreshLayout.refreshComplete();
            recyclerView.loadMoreFailed();
        }
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onDeleteSucceeded() {
        dismissDialog();
        ToastUtils.show(this, getString(R.string.deleted));
        // The bounds check guards against the list having been reloaded or shortened while the
        // delete request was pending.
        if (deletePosition >= 0 && deletePosition < notes.size()) {
            notes.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            // Rows after the removed one move up by one place, so they are rebound. For example,
            // deleting index 1 of five notes leaves four and rebinds the range that starts at 1
            // with a length of 3.
            adapter.notifyItemRangeChanged(deletePosition, notes.size() - deletePosition);
            // Posted only after a row has actually been removed.
            EventBus.getDefault().post(Events.SHOPPING_LIST);
            // Removing the last note hides the edit button and shows the empty view.
            if (notes.size() == 0) {
                editButton.setVisibility(View.GONE);
                showEmptyView();
            }
        }
    }

    @Override
    public void onDeleteFailed(String errorCode, String errorMsg) {
        dismissDialog();
        refreshLayout.refreshComplete();
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onLoadMore() {
        // LoadMoreRecyclerView calls this when it wants more rows. The request uses the current
        // pageOffset without resetting it.
        dismissDialog();
        presenter.loadNotes(pageOffset, pageSize);
    }

    @Override
    public void onDeleteClick(int position) {
        final ShoppingNotesListBean.DataBean noteBean = notes.get(position);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // The position is captured in the listener when the dialog is built. The negative button
        // only closes the dialog.
        builder.setMessage(getString(R.string.delete_note_warn))
                .setPositiveButton(getString(R.string.confirm), new DeleteConfirmListener(this, position))
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Static nested class that holds the activity through a WeakReference, so the dialog's
     * listener does not keep a destroyed activity alive. If the activity has been collected, the
     * click does nothing.
     */
    static class DeleteConfirmListener implements DialogInterface.OnClickListener {
        private WeakReference<ShoppingNotesListActivity> activityRef;
        private int position;

        DeleteConfirmListener(ShoppingNotesListActivity activity, int position) {
            this.activityRef = new WeakReference<>(activity);
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            ShoppingNotesListActivity activity = activityRef.get();
            if (activity != null) {
                activity.showDialog();
                activity.deletePosition = position;
                // deletePosition has to be set before the request is sent, because
                // onDeleteSucceeded uses it to find the row to remove.
                activity.presenter.deleteNote(activity.notes.get(position).getId());
            }
        }
    }

    /**
     * 加载失败页面
     * Load failed page
     */
    private void showLoadFailView() {
        // Clears any status view already in the container, so the failure view is the only one
        // shown.
        ensureEmptyContainer();
        // Built once and reused. Its retry action shows the dialog and restarts from the first
        // page.
        if (loadFailView == null) {
            loadFailView = new StatusView(this, true);
            loadFailView.setImageStatusResource(R.mipmap.not_content);
            loadFailView.setStatusDecText(getString(R.string.loading_fail));
            loadFailView.setStatusClickText(getString(R.string.refersh));
            loadFailView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    showDialog();
                    requestFirstPage();
                }
            });
        }
        emptyViewGroup.addView(loadFailView);
    }

    private void showEmptyView() {
        ensureEmptyContainer();
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        emptyViewGroup.addView(emptyView);
    }

    private void ensureEmptyContainer() {
        if (emptyViewGroup == null) {
            // A ViewStub can be inflated only once, and its content then takes its place in the
            // layout. The inflated container is therefore cached, and the stub is looked up only
            // on the first call.
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_viewgroup);
            emptyViewGroup = (LinearLayout) viewStub.inflate();
        }
        // Each caller shows exactly one status view, so old children are removed first.
        // showNotesList hides the container again when data arrives.
        emptyViewGroup.removeAllViews();
        emptyViewGroup.setVisibility(View.VISIBLE);
    }
}
