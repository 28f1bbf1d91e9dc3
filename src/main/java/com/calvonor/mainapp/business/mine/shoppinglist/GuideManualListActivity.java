/*
 * Shows guide manuals in a two-column grid, loaded page by page, with an edit mode for deleting
 * them. The presenter is asked for pages of pageSize items starting at offset; onManualListLoaded
 * appends each page, moves offset forward, and turns load-more on while offset is below the
 * server's total. offset == 0 together with the pull-refresh state decides whether an empty or
 * failed result replaces the whole screen or only stops the refresh indicator. A delete is
 * confirmed in a dialog, and onManualDeleted removes the row at deletePosition and shifts offset
 * back by one. Empty and failure screens share one container inflated from a ViewStub.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.Events;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.GuideManualAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.mine.shop.GluideManualBean;
import com.calvonor.mainapp.frame.mvp.shoppinglist.presenter.GuideManualPresenter;
import com.calvonor.mainapp.frame.mvp.shoppinglist.view.GuideManualView;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.ItemOffsetDecoration;
import com.calvonor.mainapp.frame.view.StatusView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 导购手册画报列表界面
 *
 */
public class GuideManualListActivity extends BaseActivity2 implements View.OnClickListener, GuideManualAdapter.OnDeleteListener, GuideManualView, OnLoadMoreListener {

    public static final String titleExtra = "title"; // 带入到页面的标题
    private Button editButton;
    private GuideManualAdapter adapter;
    LoadMoreRecyclerView recyclerView;
    GuideManualPresenter presenter;
    private LinearLayout deleteLayout;
    private Button cancelButton;
    private Button saveButton;
    LinearLayout emptyViewGroup;
    private StatusView emptyStatusView;
    private StatusView loadFailStatusView;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Index of the next item to request: 0 means the first page, it rises by pageSize per loaded
     * page and drops by one per delete.
     */
    private int offset;
    private int pageSize = 10;
    private int totalCount;
    ArrayList<GluideManualBean.DataBean> dataList;
    /**
     * True while the delete controls show; onClick sets it, and nothing in this class reads it.
     */
    boolean editMode;
    /**
     * Row that onManualDeleted removes; this class never writes it, so it must be set before a
     * delete succeeds, and it starts at 0.
     */
    int deletePosition;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_notes_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        presenter = new GuideManualPresenter(this, this);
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
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new GuideManualPtrHandler(this));
        recyclerView.setOnItemClickListener(new GuideManualItemClickListener(this));
    }

    /**
     * Resets paging and asks for items 0 to pageSize - 1; onManualListLoaded clears the list when
     * offset is 0.
     */
    final void loadFirstPage() {
        offset = 0;
        presenter.loadManualList(offset, pageSize);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        dataList = new ArrayList<>();
        // Two equal columns; ItemOffsetDecoration adds the spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        adapter = new GuideManualAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.recycler_decoration_goods_list));
        adapter.setOnDeleteListener(this);
        String titleString = getIntent().getStringExtra(titleExtra);
        if (TextUtils.isEmpty(titleString)) {
            setTitle(getString(R.string.guide_manual));
        } else {
            setTitle(titleString);
        }
        loadFirstPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Mode 1 shows the delete controls. Cancel and save both return to mode 0 and send no
            // request.
            case R.id.btn_edit:
                editMode = true;
                deleteLayout.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
                adapter.setMode(1);
                break;
            case R.id.cancel:
            case R.id.save:
                deleteLayout.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                adapter.setMode(0);
                editMode = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteFailed(String code, String msg) {
        refreshLayout.refreshComplete();
        ToastUtils.show(this, msg);
    }

    @Override
    public void onLoadMore() {
        presenter.loadManualList(offset, pageSize);
    }

    @Override
    public void onDelete(int position) {
        // Confirmation only: the delete happens in DeleteManualClickListener, which receives the
        // position; the negative button just closes the dialog.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setMessage("您确定要删除该宣传手册").setPositiveButton(getString(R.string.confirm), new DeleteManualClickListener(this, position)).setNegativeButton(getString(R.string.cancel), null).show();
    }

    /**
     * Only a first load that is not a pull refresh replaces the screen with the empty view; in
     * every other case the refresh indicator is simply stopped.
     */
    private void showEmptyOrFinish() {
        if (offset == 0 && !refreshLayout.isRefreshing()) {
            showEmptyView();
        } else {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onManualListLoaded(GluideManualBean data) {
        if (data != null) {
            refreshLayout.refreshComplete();
            if (offset == 0) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            List<GluideManualBean.DataBean> list = data.getData();
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyOrFinish();
            }
            totalCount = data.getTotalCount();
            offset += pageSize;
            if (offset < totalCount) {
                recyclerView.setHasLoadMore(true);
            } else {
                recyclerView.setHasLoadMore(false);
            }
            // The edit button shows only when there are items and the delete bar is not already
            // open.
            if (dataList.size() > 0 && deleteLayout.getVisibility() != View.VISIBLE) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
        } else {
            showEmptyOrFinish();
        }
    }

    @Override
    public void onManualListFailed(String code, String msg) {
        ToastUtils.show(this, msg);
        // 刷新失败，需要替换界面
        if (offset == 0 && !refreshLayout.isRefreshing()) {
            showLoadFailView();
        } else {
            refreshLayout.refreshComplete();
            recyclerView.loadMoreFailed();
        }
    }

    @Override
    public void onManualDeleted() {
        ToastUtils.show(this, getString(R.string.deleted));
        // 删除成功
        if (deletePosition >= 0 && deletePosition < dataList.size()) {
            dataList.remove(deletePosition);
            // The server list moves left by one. With offset 20, deleting a row gives 19, so the
            // next page starts at the item that slid into index 19.
            if (offset > 0) {
                offset--;
            }
            adapter.notifyItemRemoved(deletePosition);
            // Rebinds the rows after the removed one, since each row's position shifts down by
            // one.
            adapter.notifyItemRangeChanged(deletePosition, dataList.size() - deletePosition);
            // Other screens are notified with SHOPPING_LIST; deleting the last row shows the empty
            // view.
            EventBus.getDefault().post(Events.SHOPPING_LIST);
            if (dataList.size() == 0) {
                showEmptyView();
            }
        }
    }

    private void showLoadFailView() {
        prepareEmptyContainer();

        // Built once and then reused; GuideManualRetryListener handles the retry click.
        if (loadFailStatusView == null) {
            loadFailStatusView = new StatusView(this, true);
            loadFailStatusView.setImageStatusResource(R.mipmap.not_content);
            loadFailStatusView.setStatusDecText(getString(R.string.loading_fail));
            loadFailStatusView.setStatusClickText(getString(R.string.refersh));
            loadFailStatusView.setOnStatusClickListener(new GuideManualRetryListener(this));
        }
        emptyViewGroup.addView(loadFailStatusView);
    }

    private void showEmptyView() {
        prepareEmptyContainer();

        if (emptyStatusView == null) {
            emptyStatusView = new StatusView(this);
            emptyStatusView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyStatusView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        emptyViewGroup.addView(emptyStatusView);
    }

    /**
     * The ViewStub inflates once and is then cached. Clearing the container detaches any reused
     * StatusView, so addView does not reject it for already having a parent.
     */
    private void prepareEmptyContainer() {
        if (emptyViewGroup == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_viewgroup);
            emptyViewGroup = (LinearLayout) viewStub.inflate();
        }
        emptyViewGroup.removeAllViews();
        emptyViewGroup.setVisibility(View.VISIBLE);
    }
}
